/*
 * Marks fields with metadata readable at runtime; both members have defaults, so a bare
 * @GaModelField compiles.
 */
package com.gw.base.data.model.annotation;

import com.gw.base.data.common.GemNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模型字段：text为说明，em为取值枚举。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface GaModelField {

    String text() default "";

    /**
     * The bound admits only enum classes here.
     */
    Class<? extends Enum<?>> em() default GemNull.class;
}
