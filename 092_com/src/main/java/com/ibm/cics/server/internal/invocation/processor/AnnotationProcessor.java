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

/**
 * We have been asked by the compiler about elements in source that we have
 * registered an interest in if they have specific annotations. This class deals
 * with collecting those into groups and allowing the {@link AnnotationMetadataWriter} to write out the
 * metadata for the corresponding element (ie the class) as well as validating it.
 */
@SupportedAnnotationTypes("com.ibm.cics.server.invocation.CICSProgram")
public class AnnotationProcessor extends AbstractProcessor {

    public static final String CICS_PROGRAM_ANNOTATION = "com.ibm.cics.server.invocation.CICSProgram";

    private Messager messager;

    private static Logger logger = Logger.getLogger(AnnotationProcessor.class.getName());

    static {
        // Setting the level to ALL lets the fine and finer messages through whenever a handler is
        // configured to show them.
        logger.setLevel(Level.ALL);
    }

    public AnnotationProcessor() {
        logger.fine("Created " + getClass()); //$NON-NLS-1$
    }

    @Override
    public synchronized void init(ProcessingEnvironment theProcessingEnv) {
        super.init(theProcessingEnv);
        this.messager = theProcessingEnv.getMessager();
        logger.fine("Initialised " + getClass()); //$NON-NLS-1$
    }

    @Override
    /**
     * {@inheritDoc}
     * <br>
     * Input {@code annotations} will always contain only the {@value CICS_PROGRAM_ANNOTATION} annotation type.
     * Input {@code roundEnv} will always contain elements that the annotation has been applied to. Therefore multiple elements
     * may appear because there may be multiple methods annotated in a type.
     */
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {

    	// The compiler may call this once per round; types are grouped afresh each time, so only
    	// the elements in the current round are seen.
    	logger.finer("Processing " + annotations + " with environment " + roundEnv); //$NON-NLS-1$ //$NON-NLS-2$

    	// group annotated elements by containing type
    	Map<TypeElement,AnnotatedType> annotatedTypesByType = new HashMap<>();

        for (Element annotatedElement : roundEnv.getElementsAnnotatedWith(CICSProgram.class)) {

        	logger.finer("Processing element " + annotatedElement); //$NON-NLS-1$
        	
        	try {
        		AnnotatedMethod annotatedMethod = new AnnotatedMethod(annotatedElement, processingEnv);

        		try {
        			// A bad program name only produces a warning, and the method is still grouped
        			// and written.
        			annotatedMethod.validateProgramName();
        		} catch (ValidationException e) {
        			messager.printMessage(Diagnostic.Kind.WARNING, e.getMessage(), e.getElement(), e.getAnnotation(), e.getValue());
        		}
        		
        		TypeElement enclosingTypeElement = annotatedMethod.getEnclosingTypeElement();
        		AnnotatedType annotatedType = annotatedTypesByType.get(enclosingTypeElement);
        		// Grouping is by enclosing type, so all annotated methods of one class end up in a
        		// single metadata file.
        		if (annotatedType == null) {
        			// new annotatedType encountered
        			annotatedTypesByType.put(enclosingTypeElement, annotatedType = new AnnotatedType(enclosingTypeElement));
        		}

        		annotatedType.addMethod(annotatedMethod);

        	} catch (ValidationException e) {
        		logger.fine("Validation problem when processing element " + annotatedElement + " " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
        		// this is a problem with the element itself
                messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage(), e.getElement(), e.getAnnotation(), e.getValue());
        	}
        	
        	logger.finer("Finished processing element " + annotatedElement); //$NON-NLS-1$
        }

        // each group has now been built

        AnnotationMetadataWriter metadataWriter = new AnnotationMetadataWriter(processingEnv);

        // each type can now be validated and its metadata written
        for (AnnotatedType annotatedType : annotatedTypesByType.values()) {
        	try {
        		// Validation runs before anything is written, so a type that fails the checks
        		// across its methods produces no files.
        		annotatedType.validate();

        		metadataWriter.writeMetadata(annotatedType);
        	} catch (WriterException | ValidationException e) {
        		// this is validation across all methods in a type
        		messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage(), e.getElement(), e.getAnnotation(), e.getValue());
        	}
        }
        logger.finer("Finished processing " + annotations + " with environment " + roundEnv); //$NON-NLS-1$ //$NON-NLS-2$
        // Returning true claims the annotation, so later processors are not asked to handle it.
        return true;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        // Returning latest avoids version warnings on newer compilers.
        return SourceVersion.latest();
    }
}
