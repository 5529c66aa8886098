/*
 * Collects the AnnotatedMethod objects found in one type and checks them as a group. Callers add
 * methods with addMethod, then call validate, which rejects the type if two of its methods share a
 * program name. The error is raised as a ValidationException pointing at one offending method's
 * annotation value. getMethods lets writers read the methods afterwards without being able to
 * change the list.
 */
package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.CICSProgram;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;

public class AnnotatedType {

    final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
	    + "@PID###@" + " (c) Copyright Examplesoft Corp. " //$NON-NLS-1$ //$NON-NLS-2$
	    + "2016 All Rights Reserved. US Government Users Restricted Rights -" //$NON-NLS-1$
	    + " Use, duplication or disclosure restricted by GSA ADP Schedule" //$NON-NLS-1$
	    + " Contract with Examplesoft Corp."; //$NON-NLS-1$

    private static final String ERROR__PROGRAM_NAME__DUPLICATE_PROGRAM_NAME = MessageFormat.format(
	    Messages.getString("AnnotatedType.ERROR__PROGRAM_NAME__DUPLICATE_PROGRAM_NAME"), //$NON-NLS-1$
	    CICSProgram.class.getSimpleName());

    /**
     * Methods are kept in the order they were added, and addMethod does no checks; duplicate
     * program names are caught only when validate runs.
     */
    private List<AnnotatedMethod> methods;

    private TypeElement type;

    public AnnotatedType(TypeElement type) {
	super();
	this.methods = new ArrayList<AnnotatedMethod>();
	this.type = type;
    }

    public void addMethod(AnnotatedMethod method) {
	methods.add(method);
    }

    public List<AnnotatedMethod> getMethods() {
	// Returns a read-only view, so callers such as the metadata writer cannot change the list
	// after validation.
	return Collections.unmodifiableList(methods);
    }

    public TypeElement getType() {
	return type;
    }

    public void validate() throws ValidationException {
	validateUniqueProgramNames();
    }

    private void validateUniqueProgramNames() throws ValidationException {

	// Groups methods by program name. For example, names PROG1, PROG2, PROG1 give {PROG1: [m1,
	// m3], PROG2: [m2]}. Keys are compared as exact strings, so PROG1 and prog1 do not count as
	// duplicates here.
	Map<String, List<AnnotatedMethod>> programNamesToMethods = 
		new HashMap<>();
	
	for (AnnotatedMethod annotatedMethod : methods) {
	    String programName = annotatedMethod.getProgramName();
	    
	    List<AnnotatedMethod> methodList = programNamesToMethods.get(programName);
	    if (methodList == null) {
		programNamesToMethods.put(programName, methodList = new ArrayList<>());
	    }
	    methodList.add(annotatedMethod);
	}
	
	// HashMap iteration order is unspecified, so when several names are duplicated, which one gets
	// reported is not fixed.
	for (Map.Entry<String, List<AnnotatedMethod>> entry : programNamesToMethods.entrySet()) {
	    List<AnnotatedMethod> annotatedMethods = entry.getValue();
	    
	    if (annotatedMethods.size() > 1) {
		
		// The diagnostic is tied to the first method added with that name.
		ExecutableElement annotatedElement = annotatedMethods.get(0).getAnnotatedMethodElement();

		AnnotationMirror annotationMirror = AnnotatedMethod.retrieveAnnotationMirror(
			annotatedElement, AnnotatedMethod.ANNOTATION_CLASS);
		AnnotationValue annotationValue = AnnotatedMethod.retrieveAnnotationValue(
			annotationMirror, AnnotatedMethod.PROGRAM_NAME_ANNOTATION_VALUE);

		throw new ValidationException(ValidationException.Type.PROGRAM_NAME_DUPLICATED, ERROR__PROGRAM_NAME__DUPLICATE_PROGRAM_NAME,
			annotatedElement, annotationMirror, annotationValue);
	    }
	}
    }
}
