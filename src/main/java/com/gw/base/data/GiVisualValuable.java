/*
 * Pairs a human-readable display name with an underlying code value.
 */
package com.gw.base.data;

/**
 * 可显示的取值：display为显示名，value为代码。
 */
public interface GiVisualValuable {

    String display();

    Object value();
}
