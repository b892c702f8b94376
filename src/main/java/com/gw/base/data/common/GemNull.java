package com.gw.base.data.common;

/**
 * 空枚举：GaModelField.em的默认值，表示没有指定枚举。
 */
public enum GemNull {
}
