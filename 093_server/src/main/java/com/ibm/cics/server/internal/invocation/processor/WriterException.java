/*
 * Exception for failures while writing metadata for the program annotations. AnnotationProcessor
 * catches it around metadata writing and reports it as a compiler error at its element. It adds no
 * state of its own; its three constructors differ only in how much location detail they hand to
 * AnnotationException.
 */
package com.ibm.cics.server.internal.invocation.processor;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

/**
 * Thrown when there is a problem writing the metadata associated with the program annotations
 */
public class WriterException extends AnnotationException {
    
    static final String COPYRIGHT = 
        "Licensed Materials - Property of Example Vendor @PID###@ (c) Copyright Example Vendor 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
    
    private static final long serialVersionUID = 1L;

    public WriterException(String message, Element element) {
        // Missing annotation and value are passed on as null, so the reported location narrows to
        // the element alone.
        this(message, element, null, null);
    }

    public WriterException(String message, Element element, AnnotationMirror annotation) {
        this(message, element, annotation, null);
    }

    public WriterException(String message, Element element, AnnotationMirror annotation, AnnotationValue value) {
        super(message, element, annotation, value);
    }

}
