package com.ibm.cics.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class, constructor or method whose entry and exit are traced through the named logger
 * field; isEnabled = false leaves the hand-written trace calls as the only ones.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface InjectLogging {
    boolean isEnabled() default true;

    // Defaults to a field called logger, so a class whose field has another name must set this.
    String loggerName() default "logger";
}
