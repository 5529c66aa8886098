package com.ibm.cics.server.invocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Development-time annotation to mark a method as CICS program entry point.
 * <p>
 * Each method can only have one {@link CICSProgram} annotation. A method with
 * this annotation is called a &quot;program entry point&quot;.
 * </p>
 * <p>
 * Please note that this annotation is retained on the {@code SOURCE} level
 * only. Other libraries must not rely on this annotation to be accessible at
 * runtime.
 * </p>
 */
@Documented
@Retention(value = RetentionPolicy.SOURCE)
@Target(value = ElementType.METHOD)
public @interface CICSProgram {

    /**
     * The type of the program entry point.
     */
    public enum TargetType {
        /**
         * UNSPECIFIED is what targetType() yields when omitted. As the annotation has SOURCE
         * retention, these constants are visible only to compile-time tooling such as annotation
         * processors, never through reflection at runtime.
         */
        POJO, SPRINGBEAN, CDI, UNSPECIFIED
    }

    /**
     * Name of the program.
     * 
     * @return The name of the program.
     */
    String value();

    /**
     * Defines the kind of class the method is defined in.
     * <p>
     * Defaults to {@link TargetType#UNSPECIFIED}.
     * </p>
     * 
     * @return The target type.
     */
    TargetType targetType() default TargetType.UNSPECIFIED;
}
