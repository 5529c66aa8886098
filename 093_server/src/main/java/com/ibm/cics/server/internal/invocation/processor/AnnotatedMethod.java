package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.CICSProgram;

import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.NestingKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementKindVisitor7;

public class AnnotatedMethod {

    final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
	    + "@PID###@" + " (c) Copyright Examplesoft Corp. " //$NON-NLS-1$ //$NON-NLS-2$
	    + "2016 All Rights Reserved. US Government Users Restricted Rights -" //$NON-NLS-1$
	    + " Use, duplication or disclosure restricted by GSA ADP Schedule" //$NON-NLS-1$
	    + " Contract with Examplesoft Corp."; //$NON-NLS-1$

    private static final SecureRandom generator = new SecureRandom();

    private static final String PROGRAM_NAME_PATTERN = "[A-Za-z0-9$@#]+"; //$NON-NLS-1$

    private static final String CICS_RESERVED_PREFIX = "DFH"; //$NON-NLS-1$

    public static final Class<CICSProgram> ANNOTATION_CLASS = CICSProgram.class;

    public static final String PROGRAM_NAME_ANNOTATION_VALUE = "value"; //$NON-NLS-1$

    // Error/warning messages
    private static final String ERROR__ANNOTATION__DISALLOWED_LOCATION = MessageFormat.format(
	    Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__DISALLOWED_LOCATION"), //$NON-NLS-1$
	    CICSProgram.class.getSimpleName());

    private static final String ERROR__ANNOTATION__METHOD_NOT_PUBLIC = MessageFormat.format(
	    Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__METHOD_NOT_PUBLIC"), //$NON-NLS-1$
	    CICSProgram.class.getSimpleName());

    private static final String ERROR__ANNOTATION__METHOD_NOT_CONCRETE = MessageFormat.format(
	    Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__METHOD_NOT_CONCRETE"), //$NON-NLS-1$
	    CICSProgram.class.getSimpleName());

    private static final String ERROR__ANNOTATION__METHOD_HAS_ARGS = MessageFormat.format(
	    Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__METHOD_HAS_ARGS"), //$NON-NLS-1$
	    CICSProgram.class.getSimpleName());

    private static final String ERROR__ANNOTATION__TYPE_NOT_TOP_LEVEL = MessageFormat
	    .format(
		    Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__TYPE_NOT_TOP_LEVEL"), //$NON-NLS-1$
		    CICSProgram.class.getSimpleName());

    private static final String ERROR__ANNOTATION__TYPE_MISSING_NO_ARGS_CONSTRUCTOR = MessageFormat
	    .format(
		    Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__TYPE_MISSING_NO_ARGS_CONSTRUCTOR"), //$NON-NLS-1$
		    CICSProgram.class.getSimpleName());

    private final ExecutableElement annotatedMethodElement;

    private final String programName; // only set once we believe it's valid

    private final byte[] uuid = new byte[16];


    /**
     * Create a class to encapsulate a method that had CICSProgram on it. If the method is not valid the
     * appropriate ValidationException will be thrown. NB: Program name checking for duplicates is done
     * by AnnotatedType at a later time.
     * 
     * @param annotatedElement
     *            The "AnnotatedElement" annotated method as returned by the annotation processing
     *            environment
     * @throws ValidationException
     */
    public AnnotatedMethod(Element annotatedElement) throws ValidationException {

	// Sixteen random bytes drawn once per instance; getUUID renders them as 32 lowercase hex
	// characters, which name the generated proxy class and its class file.
	generator.nextBytes(uuid);

	// Validation must run before the cast below, so a non-method element is rejected with a
	// ValidationException rather than failing with a ClassCastException.
	prepareAnnotatedElementSave(annotatedElement);
	this.annotatedMethodElement = (ExecutableElement) annotatedElement;

	CICSProgram annotation = annotatedMethodElement.getAnnotation(ANNOTATION_CLASS);
	String programName = annotation.value();

	// Any failure here throws before the field is assigned, so a constructed instance always holds
	// a program name that passed every check.
	prepareProgramNameSave(programName);

	// We believe that the name is ok
	this.programName = programName;
    }

    // The first thing to do is to make sure we are dealing with a valid annotated element/method

    private void prepareAnnotatedElementSave(Element annotatedElement) throws ValidationException {

	// Our input parameter must be the right "kind" of element
	AnnotationMirror annotationMirror = retrieveAnnotationMirror(annotatedElement, ANNOTATION_CLASS);
	// Checked before the cast to ExecutableElement that follows.
	validateAnnotationIsOnMethod(annotatedElement, annotationMirror);

	// We need to be sure that this is a legal method
	ExecutableElement methodElement = (ExecutableElement) annotatedElement;
	validateMethodIsPublic(methodElement, annotationMirror);
	validateMethodIsConcrete(methodElement, annotationMirror);
	// Must precede the no-args constructor check, which casts the enclosing element to
	// TypeElement.
	validateMethodIsNotNested(methodElement, annotationMirror);
	validateMethodHasNoArgs(methodElement, annotationMirror);
	// Only instance methods need the class to be constructible; static methods are called without
	// an instance.
	if (!isStaticMethod(methodElement)) {
	    validateClassHasNoArgsConstructor(methodElement, annotationMirror);
	}
    }

    private boolean isStaticMethod(ExecutableElement methodElement) {
	Set<Modifier> modifiers = methodElement.getModifiers();

	return modifiers.contains(Modifier.STATIC);
    }

    private void validateClassHasNoArgsConstructor(ExecutableElement methodElement, AnnotationMirror annotationMirror)
	    throws ValidationException {

	TypeElement typeElement = (TypeElement) methodElement.getEnclosingElement();
	NoArgsConstructorDetectionResult constructorDetectionResult = new NoArgsConstructorDetectionResult();

	typeElement.accept(new NoArgsDetectionVisitor(), constructorDetectionResult);

	// A class that declares no constructors at all passes, because it gets an implicit no-args
	// constructor.
	if (constructorDetectionResult.isConstructorDefined() && !constructorDetectionResult.isNoArgConstructorDefined()) {
	    throw new ValidationException(ValidationException.Type.CLASS_MISSING_NO_ARGS_CONSTRUCTOR,
		    ERROR__ANNOTATION__TYPE_MISSING_NO_ARGS_CONSTRUCTOR, methodElement, annotationMirror);
	}
    }

    /**
     * Walks only the executable members of a type, so that constructors reach
     * visitExecutableAsConstructor; other executables fall through to the default and are ignored.
     */
    private final class NoArgsDetectionVisitor extends ElementKindVisitor7<Void, NoArgsConstructorDetectionResult> {

	@Override
	public Void visitType(TypeElement e, NoArgsConstructorDetectionResult p) {
	    for (Element element : e.getEnclosedElements()) {
		// Once a no-args constructor is found the result cannot change, so the remaining members
		// are skipped.
		if (p.isNoArgConstructorDefined()) {
		    // terminate more quickly
		    break;
		}

		if (element instanceof ExecutableElement) {
		    element.accept(this, p);
		}
	    }
	    return null;
	}

	@Override
	public Void visitExecutableAsConstructor(ExecutableElement e, NoArgsConstructorDetectionResult p) {
	    if (e.getParameters().isEmpty()) {
		p.foundNoArgsConstructor();
	    } else {
		p.foundConstructor();
	    }
	    return null;
	}
    }

    private class NoArgsConstructorDetectionResult {
	private boolean constructorDefined = false;
	private boolean noArgConstructorDefined = false;

	public void foundConstructor() {
	    this.constructorDefined = true;
	}

	public void foundNoArgsConstructor() {
	    // A no-args constructor also counts as a constructor, keeping isConstructorDefined true
	    // whenever isNoArgConstructorDefined is.
	    this.constructorDefined = true;
	    this.noArgConstructorDefined = true;
	}

	public boolean isConstructorDefined() {
	    return constructorDefined;
	}

	public boolean isNoArgConstructorDefined() {
	    return noArgConstructorDefined;
	}
    }

    private void validateMethodHasNoArgs(ExecutableElement methodElement, AnnotationMirror annotationMirror)
	    throws ValidationException {
	if (!methodElement.getParameters().isEmpty()) {
	    throw new ValidationException(ValidationException.Type.METHOD_HAS_ARGS,
		    ERROR__ANNOTATION__METHOD_HAS_ARGS, methodElement, annotationMirror);
	}
    }

    private void validateMethodIsNotNested(ExecutableElement methodElement, AnnotationMirror annotationMirror)
	    throws ValidationException {
	Element enclosingElement = methodElement.getEnclosingElement();

	// A method inside something other than a type is reported as nested as well.
	if (!(enclosingElement instanceof TypeElement)) {
	    throw new ValidationException(ValidationException.Type.CLASS_IS_NESTED,
		    ERROR__ANNOTATION__TYPE_NOT_TOP_LEVEL, methodElement, annotationMirror);
	}

	TypeElement typeElement = (TypeElement) enclosingElement;
	NestingKind nestingKind = typeElement.getNestingKind();

	// Member, local and anonymous classes are rejected; only top-level classes pass.
	if (nestingKind.isNested()) {
	    throw new ValidationException(ValidationException.Type.CLASS_IS_NESTED,
		    ERROR__ANNOTATION__TYPE_NOT_TOP_LEVEL, methodElement, annotationMirror);
	}
    }

    private void validateMethodIsPublic(ExecutableElement methodElement, AnnotationMirror annotationMirror)
	    throws ValidationException {
	Set<Modifier> modifiers = methodElement.getModifiers();

	if (!modifiers.contains(Modifier.PUBLIC)) {
	    throw new ValidationException(ValidationException.Type.METHOD_NOT_PUBLIC,
		    ERROR__ANNOTATION__METHOD_NOT_PUBLIC, methodElement, annotationMirror);
	}
    }

    private void validateMethodIsConcrete(ExecutableElement methodElement, AnnotationMirror annotationMirror)
	    throws ValidationException {
	Set<Modifier> modifiers = methodElement.getModifiers();

	if (modifiers.contains(Modifier.ABSTRACT)) {
	    throw new ValidationException(ValidationException.Type.METHOD_NOT_CONCRETE,
		    ERROR__ANNOTATION__METHOD_NOT_CONCRETE, methodElement, annotationMirror);
	}
    }

    private void validateAnnotationIsOnMethod(Element annotatedElement, AnnotationMirror annotationMirror)
	    throws ValidationException {
	ElementKind elementKind = annotatedElement.getKind();

	if (elementKind != ElementKind.METHOD) {
	    throw new ValidationException(ValidationException.Type.ANNOTATION_NOT_ON_METHOD, ERROR__ANNOTATION__DISALLOWED_LOCATION,
		    annotatedElement, annotationMirror);
	}
    }

    // The next thing is to make sure that the program name associated with this method is ok

    private void prepareProgramNameSave(String programName) throws ValidationException {

	// The mirror and value are looked up only so that errors can point at the annotation value in
	// the source.
	AnnotationMirror annotationMirror = retrieveAnnotationMirror(annotatedMethodElement, ANNOTATION_CLASS);
	AnnotationValue programAnnotationValue = retrieveAnnotationValue(annotationMirror, PROGRAM_NAME_ANNOTATION_VALUE);

	if (programName == null) {
	    throw new ValidationException(ValidationException.Type.PROGRAM_NAME_MISSING,
		    Messages.getString("AnnotatedMethod.ERROR__PROGRAM_NAME_MISSING"), //$NON-NLS-1$
		    annotatedMethodElement, annotationMirror, programAnnotationValue);
	}

	// Must be non-empty String

	if (programName.isEmpty()) {
	    throw new ValidationException(ValidationException.Type.PROGRAM_NAME_BAD_LENGTH,
		    Messages.getString("AnnotatedMethod.ERROR__PROGRAM_NAME__LENGTH"), //$NON-NLS-1$
		    annotatedMethodElement, annotationMirror, programAnnotationValue);
	}

	// Must be non-greater than 8 chars

	if (programName.length() > 8) {
	    throw new ValidationException(ValidationException.Type.PROGRAM_NAME_BAD_LENGTH,
		    Messages.getString("AnnotatedMethod.ERROR__PROGRAM_NAME__LENGTH"), //$NON-NLS-1$
		    annotatedMethodElement, annotationMirror, programAnnotationValue);
	}

	// Must contain only the characters from the permitted set a-z, A-Z, 0-9, $, @, #

	if (!programName.matches(PROGRAM_NAME_PATTERN)) {
	    throw new ValidationException(ValidationException.Type.PROGRAM_NAME_BAD_CHARS,
		    Messages.getString("AnnotatedMethod.ERROR__PROGRAM_NAME__PERMITTED_CHARACTERS"), //$NON-NLS-1$
		    annotatedMethodElement, annotationMirror, programAnnotationValue);
	}

	// Later we must check for duplicates within a Type
    }

    /**
     * Reported as a ValidationException for the caller to treat as a warning; names passing
     * construction may still start with the reserved prefix.
     */
    public void throwProgramNameWarning() throws ValidationException {

	AnnotationMirror annotationMirror = retrieveAnnotationMirror(annotatedMethodElement, ANNOTATION_CLASS);
	AnnotationValue programAnnotationValue = retrieveAnnotationValue(annotationMirror, PROGRAM_NAME_ANNOTATION_VALUE);

	// Might be reserved for CICS use

	if (programName.startsWith(CICS_RESERVED_PREFIX)) {
	    throw new ValidationException(ValidationException.Type.PROGRAM_NAME_RESERVED_FOR_CICS, MessageFormat.format(
		    Messages.getString("AnnotatedMethod.WARNING__PROGRAM_NAME__CICS_RESERVED_PREFIX"), //$NON-NLS-1$
		    CICS_RESERVED_PREFIX), annotatedMethodElement, annotationMirror, programAnnotationValue);
	}
    }

    /**
     * Loop through the set of annotations on the element. Return the one that is the
     * desired annotation.
     * 
     * @param element
     *            The element to check for annotations
     * @param inputAnnotationClass
     *            The annotation that is required
     * @return AnnotationMirror for this element for this class or null if it is not on the element
     */
    public static AnnotationMirror retrieveAnnotationMirror(Element element, Class<?> inputAnnotationClass) {

	List<? extends AnnotationMirror> annotationMirrors = element.getAnnotationMirrors();
	AnnotationMirror annotationMirror = null;
	for (AnnotationMirror tempAnnotationMirror : annotationMirrors) {

	    if (((TypeElement) tempAnnotationMirror.getAnnotationType().asElement()).getQualifiedName()
		    .contentEquals(inputAnnotationClass.getCanonicalName())) {

		annotationMirror = tempAnnotationMirror;
		break;
	    }
	}

	return annotationMirror;
    }

    /**
     * Retreive the annotation value for the annotation
     * 
     * @param annotationMirror
     * @param valueName
     *            The name that you want to get the value for
     * @return AnnotationValue for this name
     */
    public static AnnotationValue retrieveAnnotationValue(AnnotationMirror annotationMirror, String valueName) {

	AnnotationValue programAnnotationValue = null;

	if (annotationMirror != null) {
	    for (ExecutableElement tempExecutableElement : annotationMirror.getElementValues().keySet()) {
		if (tempExecutableElement.getSimpleName().contentEquals(valueName)) {
		    programAnnotationValue = annotationMirror.getElementValues().get(tempExecutableElement);
		    break;
		}
	    }
	}

	return programAnnotationValue;
    }

    public TypeElement getEnclosingTypeElement() {
	return (TypeElement) annotatedMethodElement.getEnclosingElement();
    }

    public boolean isStaticMethod() {
	return isStaticMethod(annotatedMethodElement);
    }

    /**
     * @return the annotatedMethodElement
     */
    public ExecutableElement getAnnotatedMethodElement() {
	return annotatedMethodElement;
    }

    /**
     * @return the programName
     */
    public String getProgramName() {
	return programName;
    }

    public String getUUID() {
	StringBuilder builder = new StringBuilder();
	for (byte b : uuid) {
	    // Each byte is masked by the formatter to two hex digits, so a byte of -1 gives "ff", not
	    // a sign.
	    builder.append(String.format("%02x", b));
	}
	return builder.toString();
    }
}
