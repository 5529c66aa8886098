/*
 * Exception raised when an annotated element fails validation. It carries a Type reason alongside
 * the message, element, annotation mirror and annotation value held by AnnotationException. The
 * reason lets callers tell kinds of misuse apart without parsing the message. AnnotationProcessor
 * reports the message and location as a compiler diagnostic, as an error or, for the program-name
 * check, a warning.
 */
package com.ibm.cics.server.internal.invocation.processor;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

/**
 * Thrown when there is a problem with the use of the annotations
 * such as the use of annotations on non-public methods,
 * duplicated program names, etc.
 */
public class ValidationException extends AnnotationException {
    
    static final String COPYRIGHT = 
        "Licensed Materials - Property of Example Vendor @PID###@ (c) Copyright Example Vendor 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
    
    private static final long serialVersionUID = 1L;
    /**
     * Set once by the full constructor, to which the two shorter constructors delegate.
     */
    private Type reason;

    public static enum Type {
        ANNOTATION_NOT_ON_METHOD,
        CLASS_IS_NESTED,
        CLASS_MISSING_NO_ARGS_CONSTRUCTOR,
        METHOD_HAS_ARGS,
        METHOD_NOT_CONCRETE,
        METHOD_NOT_PUBLIC,
        PROGRAM_NAME_BAD_LENGTH,
        PROGRAM_NAME_BAD_CHARS,
        PROGRAM_NAME_MISSING,
        PROGRAM_NAME_DUPLICATED,
        PROGRAM_NAME_RESERVED_FOR_CICS,
        OTHER
    }

    public ValidationException(Type reason, String message, Element element) {
        // Missing annotation and value are passed on as null, so the reported location narrows to
        // the element alone.
        this(reason, message, element, null, null);
    }

    public ValidationException(Type reason, String message, Element element, AnnotationMirror annotation) {
        this(reason, message, element, annotation, null);
    }

    public ValidationException(Type reason, String message, Element element, AnnotationMirror annotation, AnnotationValue value) {
        super(message, element, annotation, value);
        this.reason = reason;
    }
    
    public Type getReason() {
        return reason;
    }

}
