/*
 * Groups the AnnotatedMethod instances found in one type, added through addMethod. validate() then
 * checks that no two of them share a program name, throwing ValidationException located at a
 * duplicate's annotation value. All methods should be added before validate is called, since it
 * checks only the list as it stands.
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

    private static final String ERROR__PROGRAM_NAME__DUPLICATE_PROGRAM_NAME = MessageFormat.format(Messages.getString("AnnotatedType.ERROR__PROGRAM_NAME__DUPLICATE_PROGRAM_NAME"), CICSProgram.class.getSimpleName()); //$NON-NLS-1$

    /**
     * Kept in insertion order. getMethods exposes it only as a read-only view.
     */
    private List<AnnotatedMethod> methods = new ArrayList<>();

    private TypeElement type;

    public AnnotatedType(TypeElement type) {
        this.type = type;
    }

    public void addMethod(AnnotatedMethod method) {
        this.methods.add(method);
    }

    public List<AnnotatedMethod> getMethods() {
        return Collections.unmodifiableList(this.methods);
    }

    public TypeElement getType() {
        return type;
    }

    public void validate() throws ValidationException {
        validateUniqueProgramNames();
    }

    /**
     * Names are compared exactly, so case matters. For example, PROGA, PROGB and PROGA give a
     * PROGA bucket of size two, and the method throws. When several names are duplicated, which
     * one is reported depends on HashMap iteration order.
     */
    private void validateUniqueProgramNames() throws ValidationException {
        Map<String, List<AnnotatedMethod>> methodsByProgramName = new HashMap<>();

        for (AnnotatedMethod method : this.methods) {
            String programName = method.getProgramName();
            List<AnnotatedMethod> methodsWithThisName = methodsByProgramName.get(programName);
            if (methodsWithThisName == null) {
                methodsWithThisName = new ArrayList<AnnotatedMethod>();
                methodsByProgramName.put(programName, methodsWithThisName);
            }
            methodsWithThisName.add(method);
        }

        for (Map.Entry<String, List<AnnotatedMethod>> methodNameEntry : methodsByProgramName.entrySet()) {
            List<AnnotatedMethod> methodsWithDuplicateName = methodNameEntry.getValue();
            if (methodsWithDuplicateName.size() > 1) {

                // The error is attached to the first method added with the duplicated name.
                ExecutableElement methodElement = methodsWithDuplicateName.get(0).getAnnotatedMethodElement();

                final AnnotationMirror methodNameAnnoMirror = AnnotatedMethod.retrieveAnnotationMirror(methodElement,
                        AnnotatedMethod.ANNOTATION_CLASS);
                final AnnotationValue programNameAnnoValue = AnnotatedMethod.retrieveAnnotationValue(
                        methodNameAnnoMirror, AnnotatedMethod.PROGRAM_NAME_ANNOTATION_VALUE);

                throw new ValidationException(ValidationException.Type.PROGRAM_NAME_DUPLICATED,
                        ERROR__PROGRAM_NAME__DUPLICATE_PROGRAM_NAME, methodElement, methodNameAnnoMirror,
                        programNameAnnoValue);

            }
        }
    }

}
