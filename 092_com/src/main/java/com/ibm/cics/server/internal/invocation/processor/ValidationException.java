package com.ibm.cics.server.internal.invocation.processor;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

/**
 * Exception thrown when processing a @CICSProgram-annotated method, with details
 * of any additional annotations to be indicated to the user during annotation
 * processing.
 */
public class ValidationException extends AnnotationException {
    
    /**
     * Serialization version
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Reasons for rejecting a @CICSProgram annotated method
     */
    public enum Type {
        ANNOTATION_NOT_ON_METHOD,
        CLASS_IS_NESTED,
        CLASS_MISSING_NO_ARGS_CONSTRUCTOR,
        METHOD_HAS_ARGS,
        METHOD_NOT_CONCRETE,
        METHOD_NOT_PUBLIC,
        METHOD_HAS_NON_VOID_RETURN_TYPE,
        /**
         * There are separate constants for a bad length, bad characters, a missing name, a
         * duplicate name, and a name reserved for CICS, so callers can tell these program-name
         * failures apart.
         */
        PROGRAM_NAME_BAD_LENGTH,
        PROGRAM_NAME_BAD_CHARS,
        PROGRAM_NAME_MISSING,
        PROGRAM_NAME_DUPLICATED,
        PROGRAM_NAME_RESERVED_FOR_CICS,
        OTHER;
    }
    
    /**
     * The reason for this exception
     */
    private Type reason;

    /**
     * Create a validation exception with an end-user message explaining details of
     * a @CICSProgram that cannot be processed
     * 
     * @param theReason
     *            the reason for the compilation error
     * @param theMessage message explaining the error notification
     * @param theElement element to attach error to
     */
    public ValidationException(Type theReason, String theMessage, Element theElement) {
        // No annotation mirror or value is passed, so the error attaches to the element alone.
        this(theReason, theMessage, theElement, null, null);
    }
    
    /**
     * Create an exception with an end-user message explaining details of
     * a @CICSProgram that cannot be processed
     * @param theReason
     *            the reason for the compilation error
     * @param theMessage message explaining the error notification
     * @param theElement element to attach error to
     * @param theAnnotationMirror to attach error to
     */
    public ValidationException(Type theReason, String theMessage, Element theElement, AnnotationMirror theAnnotationMirror) {
        // Attaches the error to the annotation on the element, without singling out one of its
        // values.
        this(theReason, theMessage, theElement, theAnnotationMirror, null);
    }

    /**
     * Create an exception with an end-user message explaining details of
     * a @CICSProgram that cannot be processed
     * @param theReason
     *            the reason for the compilation error
     * @param theMessage message explaining the error notification
     * @param theElement element to attach error to
     * @param theAnnotationMirror to attach error to
     * @param theAnnotationValue to attach error to
     */
    public ValidationException(Type theReason, String theMessage, Element theElement, AnnotationMirror theAnnotationMirror, AnnotationValue theAnnotationValue) {
        // The element, mirror and value are handed to AnnotationException unchanged, and any of
        // the mirror and value may be null. Only the reason is held here.
        super(theMessage, theElement, theAnnotationMirror, theAnnotationValue);
        reason = theReason;
    }
    
    
    public Type getReason() {
        return reason;
    }

}
