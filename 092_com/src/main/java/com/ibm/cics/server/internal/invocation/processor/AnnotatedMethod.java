/*
 * Wraps one element carrying the CICSProgram annotation during annotation processing. The
 * constructor resolves the target type, reads the program name, creates a random UUID, then checks
 * the element's shape and the name, throwing ValidationException at the first broken rule. The
 * target type is inferred from the enclosing class: a Spring Component, found directly or through
 * a meta-annotation, wins over CDI markers, and a warning is printed when this disagrees with an
 * explicit targetType. The reserved-prefix check runs only when the public validateProgramName()
 * is called. The static lookup helpers find the annotation mirror and attribute value, so each
 * error points at the exact spot in the source.
 */
package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.CICSProgram;
import com.ibm.cics.server.invocation.CICSProgram.TargetType;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.processing.ProcessingEnvironment;
import javax.enterprise.context.NormalScope;
import javax.inject.Inject;
import javax.inject.Qualifier;
import javax.inject.Scope;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.NoType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementKindVisitor7;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;

public class AnnotatedMethod {

	/**
	 * Used with String.matches, so the whole name must match. It allows letters, digits, $, @ and
	 * #, and needs at least one character.
	 */
	private static final String PROGRAM_NAME_PATTERN = "[A-Za-z0-9$@#]+";
	/**
	 * Checked only by the public validateProgramName(), not during construction.
	 */
	private static final String CICS_RESERVED_PREFIX = "DFH";

	/**
	 * Shared with AnnotatedType so that duplicate-name errors can locate the same annotation
	 * mirror and value attribute.
	 */
	public static final Class<CICSProgram> ANNOTATION_CLASS = CICSProgram.class;
	public static final String PROGRAM_NAME_ANNOTATION_VALUE = "value";
	private static final String TARGET_TYPE_ANNOTATION_VALUE = "targetType";

	/**
	 * Each message is formatted once, when the class loads, with the annotation's simple name put
	 * in.
	 */
	private static final String ERROR__ANNOTATION__DISALLOWED_LOCATION = MessageFormat.format(Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__DISALLOWED_LOCATION"), //$NON-NLS-1$
			CICSProgram.class.getSimpleName());
	private static final String ERROR__ANNOTATION__METHOD_NOT_PUBLIC = MessageFormat.format(Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__METHOD_NOT_PUBLIC"), //$NON-NLS-1$
			CICSProgram.class.getSimpleName());
	private static final String ERROR__ANNOTATION__METHOD_NOT_CONCRETE = MessageFormat.format(Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__METHOD_NOT_CONCRETE"), //$NON-NLS-1$
			CICSProgram.class.getSimpleName());
	private static final String ERROR__ANNOTATION__METHOD_HAS_ARGS = MessageFormat.format(Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__METHOD_HAS_ARGS"), //$NON-NLS-1$
			CICSProgram.class.getSimpleName());
	private static final String ERROR__ANNOTATION__TYPE_NOT_TOP_LEVEL = MessageFormat.format(Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__TYPE_NOT_TOP_LEVEL"), //$NON-NLS-1$
			CICSProgram.class.getSimpleName());
	private static final String ERROR__ANNOTATION__TYPE_MISSING_NO_ARGS_CONSTRUCTOR = MessageFormat
			.format(Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__TYPE_MISSING_NO_ARGS_CONSTRUCTOR"), //$NON-NLS-1$
					CICSProgram.class.getSimpleName());
	private static final String ERROR__ANNOTATION__METHOD_NOT_VOID = MessageFormat
			.format(Messages.getString("AnnotatedMethod.ERROR__ANNOTATION__METHOD_NOT_VOID"), //$NON-NLS-1$
					CICSProgram.class.getSimpleName());

	private final ExecutableElement annotatedMethodElement;

	private final String programName;
	/**
	 * Generated once per instance, so getUUID returns the same value on every call.
	 */
	private final UUID uuid;
	private ProcessingEnvironment processingEnv;
	/**
	 * Never UNSPECIFIED once the constructor returns, because determineTargetType maps that case
	 * to POJO.
	 */
	private TargetType targetType;

	/**
	 * The order matters. processingEnv must be set before determineTargetType, which uses it for
	 * lookups and warnings. targetType must be set before validateAnnotatedMethod, because the
	 * constructor check skips Spring and CDI beans.
	 */
	public AnnotatedMethod(Element element, ProcessingEnvironment processingEnv) throws ValidationException {
		this.processingEnv = processingEnv;
		annotatedMethodElement = (ExecutableElement) element;
		CICSProgram annotation = annotatedMethodElement.getAnnotation(ANNOTATION_CLASS);
		this.targetType = determineTargetType(annotation);
		programName = annotation.value();
		uuid = UUID.randomUUID();

		// Shape checks run before name checks, so a badly placed annotation is reported before any
		// problem with its name.
		validateAnnotatedMethod(element);
		validateProgramName(programName);
	}

	/**
	 * If the annotation says POJO but the class carries Component, the result is SPRINGBEAN and a
	 * warning is printed. If the annotation is UNSPECIFIED and the class has no framework markers,
	 * the result is POJO and there is no warning.
	 */
	private TargetType determineTargetType(CICSProgram cicsProgramAnnotation) {
		TargetType finalTargetType = cicsProgramAnnotation.targetType();
		String msgSpecifiedAnnotation = ""; //$NON-NLS-1$

		// Both lookups always run, but a Spring hit takes precedence over a CDI hit.
		Optional<String> springAnnotation = getSpringAnnotations();
		Optional<String> cdiAnnotation = getCDIAnnotations();
		if (springAnnotation.isPresent()) {
			finalTargetType = TargetType.SPRINGBEAN;
			msgSpecifiedAnnotation = springAnnotation.get();
		} else if (cdiAnnotation.isPresent()) {
			finalTargetType = TargetType.CDI;
			msgSpecifiedAnnotation = cdiAnnotation.get();
		}

		// The warning is attached to the targetType attribute so the IDE can highlight the
		// conflicting value.
		if (isResolvedTypeMismatchedFromOriginalType(cicsProgramAnnotation, finalTargetType)) {
			// warn
			AnnotationMirror annotation = AnnotatedMethod.retrieveAnnotationMirror(annotatedMethodElement,
					ANNOTATION_CLASS);
			AnnotationValue annotationValue = AnnotatedMethod.retrieveAnnotationValue(annotation,
					TARGET_TYPE_ANNOTATION_VALUE);
			String warning = MessageFormat.format(Messages.getString("AnnotatedMethod.WARNING__TARGETTPE__MISMATCHED"), //$NON-NLS-1$
					msgSpecifiedAnnotation, cicsProgramAnnotation.targetType().toString(), finalTargetType.toString());
			processingEnv.getMessager().printMessage(Diagnostic.Kind.WARNING, warning, annotatedMethodElement, annotation,
					annotationValue);
		}
		// UNSPECIFIED can only get here when no framework annotation was found. The mismatch check
		// above has already run, so this default never causes a warning.
		if (finalTargetType == TargetType.UNSPECIFIED) {
			finalTargetType = TargetType.POJO;
		}
		return finalTargetType;
	}

	/**
	 * An UNSPECIFIED original is not treated as a conflict, since any resolved type then comes
	 * from inference and was not contradicted.
	 */
	private boolean isResolvedTypeMismatchedFromOriginalType(CICSProgram cicsProgramAnnotation,
			TargetType finalTargetType) {
		TargetType originalType = cicsProgramAnnotation.targetType();
		if (originalType == TargetType.UNSPECIFIED) {
			return false;
		}
		return originalType != finalTargetType;
	}

	/**
	 * The annotation is looked up by name, so the processor needs no Spring classes. It returns
	 * empty when the type cannot be resolved in the processing environment.
	 */
	private Optional<String> getSpringAnnotations() {
		return getAnnotation("org.springframework.stereotype.Component"); //$NON-NLS-1$
	}

	/**
	 * Checks are made in order: Qualifier, Scope and NormalScope on the class, then Inject on any
	 * member of the class. The simple name of the first hit is returned.
	 */
	private Optional<String> getCDIAnnotations() {
		Optional<String> annotation = getAnnotation(Qualifier.class);
		if (annotation.isPresent()) {
			return annotation;
		}

		annotation = getAnnotation(Scope.class);
		if (annotation.isPresent()) {
			return annotation;
		}

		annotation = getAnnotation(NormalScope.class);
		if (annotation.isPresent()) {
			return annotation;
		}

		annotation = getAnnotatedMembers(Inject.class);
		return annotation;
	}

	private <T extends java.lang.annotation.Annotation> Optional<String> getAnnotation(Class<T> clazz) {
		return getAnnotation(clazz, annotatedMethodElement.getEnclosingElement());
	}

	/**
	 * The direct annotation is checked first, then one level of meta-annotations. For example, a
	 * class marked with a custom MyScope that is itself annotated with Scope yields "MyScope".
	 */
	private <T extends java.lang.annotation.Annotation> Optional<String> getAnnotation(Class<T> clazz,
			Element e) {
		T annotation = e.getAnnotation(clazz);
		if (annotation != null) {
			return Optional.of(annotation.annotationType().getSimpleName());
		}

		/**
		 * check meta annotations if processingEnv.getElementUtils is supported in the
		 * given environment
		 */
		Elements elementUtils = processingEnv.getElementUtils();
		// Without element utilities only direct annotations can be seen, so the meta-annotation
		// search is skipped.
		if (elementUtils == null) {
			return Optional.empty();
		}

		for (AnnotationMirror mirror : elementUtils.getAllAnnotationMirrors(e)) {
			T temp = mirror.getAnnotationType().asElement().getAnnotation(clazz);
			if (temp != null) {
				return Optional.of(mirror.getAnnotationType().asElement().getSimpleName().toString());
			}
		}

		return Optional.empty();
	}

	private <T extends java.lang.annotation.Annotation> Optional<String> getAnnotation(String className) {
		return getAnnotation(className, annotatedMethodElement.getEnclosingElement());
	}

	/**
	 * An annotation counts as a match if it is assignable to the named type, or if one of its own
	 * annotations is. Either way the name returned is the one written on the element. For example,
	 * a custom annotation that carries Component yields that custom annotation's simple name.
	 */
	private <T extends java.lang.annotation.Annotation> Optional<String> getAnnotation(String className, Element e) {

		/**
		 * check meta annotations if processingEnv.getElementUtils is supported in the
		 * given environment
		 */
		Elements elementUtils = processingEnv.getElementUtils();
		if (elementUtils == null) {
			return Optional.empty();
		}

		TypeElement annotation = elementUtils.getTypeElement(className);

		// given class is not loaded
		if (annotation == null) {
			return Optional.empty();
		}

		for (AnnotationMirror mirror : elementUtils.getAllAnnotationMirrors(e)) {
			// getAllAnnotationMirrors also includes inherited annotations on the element.
			if (processingEnv.getTypeUtils().isAssignable(mirror.getAnnotationType(), annotation.asType())) {
				return Optional.of(mirror.getAnnotationType().asElement().getSimpleName().toString());
			} else {
				for (AnnotationMirror m : elementUtils
						.getAllAnnotationMirrors(mirror.getAnnotationType().asElement())) {
					if (processingEnv.getTypeUtils().isAssignable(m.getAnnotationType(), annotation.asType())) {
						return Optional.of(mirror.getAnnotationType().asElement().getSimpleName().toString());
					}
				}
			}
		}

		return Optional.empty();
	}

	/**
	 * Scans every enclosed element (fields, constructors, methods) with the direct-then-meta
	 * lookup and returns the first hit in declaration order.
	 */
	private <T extends java.lang.annotation.Annotation> Optional<String> getAnnotatedMembers(Class<T> clazz) {
		Element parent = annotatedMethodElement.getEnclosingElement();
		for (Element e : parent.getEnclosedElements()) {
			Optional<String> annotation = getAnnotation(clazz, e);
			if (annotation.isPresent()) {
				return annotation;
			}
		}
		return Optional.empty();
	}

	/**
	 * Checks run in a fixed order and the first failure is thrown. The nesting check must come
	 * before the constructor check, which casts the enclosing element to TypeElement.
	 */
	private void validateAnnotatedMethod(Element element) throws ValidationException {

		final AnnotationMirror methodNameAnnotationMirror = AnnotatedMethod.retrieveAnnotationMirror(element,
				ANNOTATION_CLASS);

		validateAnnotationIsOnMethod(element, methodNameAnnotationMirror);

		ExecutableElement method = (ExecutableElement) element;
		validateMethodIsPublic(method, methodNameAnnotationMirror);
		validateMethodIsConcrete(method, methodNameAnnotationMirror);
		validateMethodIsNotNested(method, methodNameAnnotationMirror);
		validateMethodHasNoArgs(method, methodNameAnnotationMirror);
		validateMethodHasVoidReturnType(method, methodNameAnnotationMirror);

		// Static methods are invoked without an instance, so the class needs no usable
		// constructor.
		if (!isStaticMethod(method)) {
			validateClassHasNoArgsConstructor(method, methodNameAnnotationMirror);
		}

	}

	private boolean isStaticMethod(ExecutableElement method) {
		return method.getModifiers().contains(Modifier.STATIC);
	}

	/**
	 * Relies on targetType having been resolved already in the constructor.
	 */
	private void validateClassHasNoArgsConstructor(ExecutableElement method, AnnotationMirror methodNameAnnoMirror)
			throws ValidationException {

		/*
		 * do not need to have no-arg constructor for Spring bean or CDI bean since
		 * they're created and instantiated by the frameworks.
		 */
		if (targetType == TargetType.SPRINGBEAN || targetType == TargetType.CDI) {
			return;
		}

		TypeElement classElement = (TypeElement) method.getEnclosingElement();
		NoArgsConstructorDetectionResult result = new NoArgsConstructorDetectionResult();
		// The visitor records what constructors the class declares. If none are declared, the
		// default constructor exists and the check passes. If a no-arg constructor is declared, it
		// passes. If only constructors with parameters exist, for example Foo(int x), it throws
		// CLASS_MISSING_NO_ARGS_CONSTRUCTOR.
		classElement.accept(new NoArgsDetectionVisitor(), result);

		/*
		 * If no-args constructor is defined, then there is nothing to validate. If no
		 * constructor is declared in the class, the default constructor is used, so
		 * again there is nothing to validate.
		 */
		if (!result.isConstructorDefined()) {
			// nothing to validate
		} else if (result.isNoArgConstructorDefined()) {
			// no-args constructor present: nothing to validate
		} else {
			// positive else: no-args constructor is not present, but other constructors
			// are present in the class. This class is going to need a
			// zero-arg constructor.
			throw new ValidationException(ValidationException.Type.CLASS_MISSING_NO_ARGS_CONSTRUCTOR,
					ERROR__ANNOTATION__TYPE_MISSING_NO_ARGS_CONSTRUCTOR, method, methodNameAnnoMirror);
		}

	}

	private void validateMethodHasNoArgs(ExecutableElement method, AnnotationMirror methodNameAnnoMirror)
			throws ValidationException {
		if (!method.getParameters().isEmpty()) {
			throw new ValidationException(ValidationException.Type.METHOD_HAS_ARGS, ERROR__ANNOTATION__METHOD_HAS_ARGS,
					method, methodNameAnnoMirror);
		}
	}

	/**
	 * The check passes only when the enclosing element is a TypeElement whose NestingKind is
	 * TOP_LEVEL. Member, local and anonymous classes, and any non-type enclosing element, all
	 * throw CLASS_IS_NESTED.
	 */
	private void validateMethodIsNotNested(ExecutableElement method, AnnotationMirror methodNameAnnoMirror)
			throws ValidationException {
		Element enclosingElement = method.getEnclosingElement();
		if (enclosingElement instanceof TypeElement) {
			if (!((TypeElement) enclosingElement).getNestingKind().isNested()) {
				return;
			}
		}

		// anything else --> not a top level type
		throw new ValidationException(ValidationException.Type.CLASS_IS_NESTED,
				ERROR__ANNOTATION__TYPE_NOT_TOP_LEVEL, method, methodNameAnnoMirror);
	}

	private void validateMethodIsPublic(ExecutableElement method, AnnotationMirror methodNameAnnoMirror)
			throws ValidationException {
		if (!method.getModifiers().contains(Modifier.PUBLIC)) {
			throw new ValidationException(ValidationException.Type.METHOD_NOT_PUBLIC,
					ERROR__ANNOTATION__METHOD_NOT_PUBLIC, method, methodNameAnnoMirror);
		}

	}

	private void validateMethodIsConcrete(ExecutableElement method, AnnotationMirror methodNameAnnoMirror)
			throws ValidationException {
		if (method.getModifiers().contains(Modifier.ABSTRACT)) {
			throw new ValidationException(ValidationException.Type.METHOD_NOT_CONCRETE,
					ERROR__ANNOTATION__METHOD_NOT_CONCRETE, method, methodNameAnnoMirror);
		}
	}

	/**
	 * Compares the return type with the void NoType, so any primitive or reference return type
	 * fails.
	 */
	private void validateMethodHasVoidReturnType(ExecutableElement method, AnnotationMirror methodNameAnnoMirror)
			throws ValidationException {
		Types typeUtils = processingEnv.getTypeUtils();

		NoType voidType = typeUtils.getNoType(TypeKind.VOID);
		TypeMirror returnType = method.getReturnType();
		if (!typeUtils.isSameType(returnType, voidType)) {
			throw new ValidationException(ValidationException.Type.METHOD_HAS_NON_VOID_RETURN_TYPE,
					ERROR__ANNOTATION__METHOD_NOT_VOID, method, methodNameAnnoMirror);
		}
	}

	private void validateAnnotationIsOnMethod(Element element, AnnotationMirror methodNameAnnoMirror)
			throws ValidationException {
		if (element.getKind() != ElementKind.METHOD) {
			throw new ValidationException(ValidationException.Type.ANNOTATION_NOT_ON_METHOD,
					ERROR__ANNOTATION__DISALLOWED_LOCATION, element, methodNameAnnoMirror);
		}
	}

	/**
	 * Checks run in this order: null, empty, longer than eight characters, then characters.
	 * "PAYROLL1" (8 characters) passes, "PAYROLL12" (9) fails on length, and "PAY-ROLL" fails on
	 * characters. The mirror and value are fetched up front so each error points at the value
	 * attribute.
	 */
	private void validateProgramName(String programName) throws ValidationException {
		final AnnotationMirror methodNameAnnoMirror = AnnotatedMethod.retrieveAnnotationMirror(annotatedMethodElement,
				ANNOTATION_CLASS);
		final AnnotationValue programNameAnnoValue = AnnotatedMethod.retrieveAnnotationValue(methodNameAnnoMirror,
				PROGRAM_NAME_ANNOTATION_VALUE);

		if (programName == null) {
			throw new ValidationException(ValidationException.Type.PROGRAM_NAME_MISSING,
					Messages.getString("AnnotatedMethod.ERROR__PROGRAM_NAME_MISSING"), //$NON-NLS-1$
					annotatedMethodElement, methodNameAnnoMirror, programNameAnnoValue);
		}

		if (programName.isEmpty()) {
			throw new ValidationException(ValidationException.Type.PROGRAM_NAME_BAD_LENGTH,
					Messages.getString("AnnotatedMethod.ERROR__PROGRAM_NAME__LENGTH"), //$NON-NLS-1$
					annotatedMethodElement, methodNameAnnoMirror, programNameAnnoValue);
		}

		if (programName.length() > 8) {
			throw new ValidationException(ValidationException.Type.PROGRAM_NAME_BAD_LENGTH,
					Messages.getString("AnnotatedMethod.ERROR__PROGRAM_NAME__LENGTH"), //$NON-NLS-1$
					annotatedMethodElement, methodNameAnnoMirror, programNameAnnoValue);
		}

		if (!programName.matches(PROGRAM_NAME_PATTERN)) {
			throw new ValidationException(ValidationException.Type.PROGRAM_NAME_BAD_CHARS,
					Messages.getString("AnnotatedMethod.ERROR__PROGRAM_NAME__PERMITTED_CHARACTERS"), //$NON-NLS-1$
					annotatedMethodElement, methodNameAnnoMirror, programNameAnnoValue);
		}
	}

	/**
	 * Flags names that start with the prefix, case-sensitively: "DFHABC" throws but "dfhabc" does
	 * not. It is not called from the constructor.
	 */
	public void validateProgramName() throws ValidationException {
		final AnnotationMirror methodNameAnnoMirror = AnnotatedMethod.retrieveAnnotationMirror(annotatedMethodElement,
				ANNOTATION_CLASS);
		final AnnotationValue programNameAnnoValue = AnnotatedMethod.retrieveAnnotationValue(methodNameAnnoMirror,
				PROGRAM_NAME_ANNOTATION_VALUE);

		/*
		 * Flag names that use the CICS reserved prefix
		 */

		if (programName.startsWith(CICS_RESERVED_PREFIX)) {
			throw new ValidationException(ValidationException.Type.PROGRAM_NAME_RESERVED_FOR_CICS,
					MessageFormat.format(Messages.getString("AnnotatedMethod.WARNING__PROGRAM_NAME__CICS_RESERVED_PREFIX"), CICS_RESERVED_PREFIX), //$NON-NLS-1$
					annotatedMethodElement, methodNameAnnoMirror, programNameAnnoValue);

		}
	}

	/**
	 * Only annotations written directly on the element are searched. The first one whose qualified
	 * name equals the class's canonical name is returned, or null if none matches.
	 */
	public static AnnotationMirror retrieveAnnotationMirror(Element element, Class<?> annotationClass) {
		AnnotationMirror annotation = null;
		for (AnnotationMirror mirror : element.getAnnotationMirrors()) {
			TypeElement mirrorAnnotationElement = (TypeElement) mirror.getAnnotationType().asElement();
			if (mirrorAnnotationElement.getQualifiedName().contentEquals(annotationClass.getCanonicalName())) {
				annotation = mirror;
				break;
			}
		}
		return annotation;
	}

	/**
	 * getElementValues holds only attributes written explicitly in the source, so this returns
	 * null for defaulted attributes as well as for a null mirror.
	 */
	public static AnnotationValue retrieveAnnotationValue(AnnotationMirror methodNameAnnotationMirror,
			String annotationPropertyName) {
		AnnotationValue annotationValue = null;
		if (methodNameAnnotationMirror != null) {
			for (ExecutableElement element : methodNameAnnotationMirror.getElementValues().keySet()) {
				if (element.getSimpleName().contentEquals(annotationPropertyName)) {
					annotationValue = methodNameAnnotationMirror.getElementValues().get(element);
					break;
				}
			}
		}
		return annotationValue;
	}

	/**
	 * The cast holds for any constructed instance, since construction checked that the enclosing
	 * element is a top-level TypeElement.
	 */
	public TypeElement getEnclosingTypeElement() {
		return (TypeElement) annotatedMethodElement.getEnclosingElement();
	}

	public boolean isStaticMethod() {
		return isStaticMethod(annotatedMethodElement);
	}

	public ExecutableElement getAnnotatedMethodElement() {
		return annotatedMethodElement;
	}

	public String getProgramName() {
		return programName;
	}

	/**
	 * Returns the UUID as 32 hex characters with the hyphens removed.
	 */
	public String getUUID() {
		return uuid.toString().replace("-", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public TargetType getTargetType() {
		return targetType;
	}

	/**
	 * Records what the visitor finds. A no-arg constructor also counts as a constructor, so the
	 * no-arg flag implies the constructor flag.
	 */
	private class NoArgsConstructorDetectionResult {
		private boolean constructorDefined = false;
		private boolean noArgConstructorDefined = false;

		public void foundConstructor() {
			this.constructorDefined = true;
		}

		public void foundNoArgsConstructor() {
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

	/**
	 * visitType dispatches each executable member back to this visitor. Only constructors reach
	 * visitExecutableAsConstructor; methods go to the inherited default action, which records
	 * nothing.
	 */
	private final class NoArgsDetectionVisitor extends ElementKindVisitor7<Void, NoArgsConstructorDetectionResult> {
		@Override
		public Void visitType(TypeElement e, NoArgsConstructorDetectionResult p) {
			for (Element enclosedElement : e.getEnclosedElements()) {
				// Once a no-arg constructor is found the outcome cannot change, so the remaining
				// members are skipped.
				if (p.isNoArgConstructorDefined()) {
					break;
				}
				if (enclosedElement instanceof ExecutableElement) {
					enclosedElement.accept(this, p);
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
}
