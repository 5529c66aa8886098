/*
 * Compile-time annotation processor. In each round it collects every element annotated with
 * CICSProgram, wraps each in an AnnotatedMethod and groups those methods by their enclosing type
 * into AnnotatedType objects. Once all elements are grouped, each type is validated as a whole and
 * handed to AnnotationMetadataWriter to write its metadata. Problems surface as compiler
 * diagnostics through the Messager captured in init, which the processing framework calls before
 * process. A failure on one element or type is reported, and the loops move on to the rest.
 */
package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.CICSProgram;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

@SupportedAnnotationTypes(AnnotationProcessor.CICS_PROGRAM_ANNOTATION)
public class AnnotationProcessor extends AbstractProcessor {

    static final String COPYRIGHT = 
        "Licensed Materials - Property of Example Vendor @PID###@ (c) Copyright Example Vendor 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
    
    public static final String CICS_PROGRAM_ANNOTATION = "com.ibm.cics.server.invocation.CICSProgram"; //$NON-NLS-1$

    /**
     * Set in init and used by process to report warnings and errors against the offending element,
     * annotation mirror and annotation value.
     */
    private Messager messager;
    private static Logger logger = Logger.getLogger(AnnotationProcessor.class.getName());
    static {
        logger.setLevel(Level.ALL);
    }

    public AnnotationProcessor() {
        logger.fine("Created " + getClass()); //$NON-NLS-1$
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        messager = processingEnv.getMessager();
        logger.fine("Initialised " + getClass()); //$NON-NLS-1$
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        logger.finer("Processing " + annotations + " with environment " + roundEnv); //$NON-NLS-1$ //$NON-NLS-2$
        // Step 1 - get information about the annotations in the class
        Map<TypeElement, AnnotatedType> annotatedTypesByType = new HashMap<TypeElement, AnnotatedType>();
        for (Element annotatedElement : roundEnv.getElementsAnnotatedWith(CICSProgram.class)) {
            logger.finer("Processing element " + annotatedElement); //$NON-NLS-1$
            try {
                // Construction throws ValidationException if the element cannot be used; the outer
                // catch then reports an error, and the element is not grouped into any type.
                AnnotatedMethod annotatedMethod = new AnnotatedMethod(annotatedElement);
                try {
                    // A program-name problem is reported only as a warning and, unlike a
                    // constructor failure, does not stop the method from being grouped and
                    // written.
                    annotatedMethod.throwProgramNameWarning();
                } catch (ValidationException e) {
                    messager.printMessage(Diagnostic.Kind.WARNING, e.getMessage(), e.getElement(), e.getAnnotation(), e.getValue());
                }
                TypeElement enclosingTypeElement = annotatedMethod.getEnclosingTypeElement();
                // Keyed by enclosing type so all annotated methods of one class end up in a single
                // AnnotatedType; the map is local, so grouping only spans the elements of the
                // current round.
                AnnotatedType annotatedType = annotatedTypesByType.get(enclosingTypeElement);
                if (annotatedType == null) {
                    annotatedTypesByType.put(enclosingTypeElement, annotatedType = new AnnotatedType(enclosingTypeElement));
                }
                annotatedType.addMethod(annotatedMethod);
            } catch (ValidationException e) {
                logger.fine("Validation problem when processing element " + annotatedElement + " " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
                messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage(), e.getElement(), e.getAnnotation(), e.getValue());
            }
            logger.finer("Finished processing element " + annotatedElement); //$NON-NLS-1$
        }
        // Step 2 - write the metadata required for the annotations
        AnnotationMetadataWriter metadataWriter = new AnnotationMetadataWriter(processingEnv);
        for (AnnotatedType annotatedType : annotatedTypesByType.values()) {
            try {
                // Validation runs per type after all its methods are collected, so checks spanning
                // several methods of a class can see them all; if it throws, that type's metadata
                // is skipped while other types are still written.
                annotatedType.validate();
                metadataWriter.writeMetadata(annotatedType);
            } catch (WriterException | ValidationException e) {
                messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage(), e.getElement(), e.getAnnotation(), e.getValue());
            }
        }
        logger.finer("Finished processing " + annotations + " with environment " + roundEnv); //$NON-NLS-1$ //$NON-NLS-2$
        // Returning true claims the annotation, so other processors are not asked to handle it.
        return true;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        // Reporting the latest version keeps the compiler from warning that the processor supports
        // an older source level than the one being compiled.
        return SourceVersion.latest();
    }

}
