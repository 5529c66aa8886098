package com.ibm.cics.server.internal.invocation.processor;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

/**
 * A problem found while processing an annotated element, with the element, annotation and
 * annotation value the compiler's message is attached to (the last two may be null).
 */
public class AnnotationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * These fields are transient because javax.lang.model objects need not be serializable. After
     * deserialization the getters return null.
     */
    private final transient Element element;
    private final transient AnnotationMirror annotation;
    private final transient AnnotationValue value;

    public AnnotationException(String message, Element element, AnnotationMirror annotation, AnnotationValue value) {
        super(message);
        this.element = element;
        this.annotation = annotation;
        this.value = value;
    }

    public Element getElement() {
        return element;
    }

    public AnnotationMirror getAnnotation() {
        return annotation;
    }

    public AnnotationValue getValue() {
        return value;
    }
}
