/*
 * Dispatches on the model class of an object, calling caseApplication or caseDocumentRoot. A
 * subclass overrides the cases it needs; a case that returns null falls through to defaultCase,
 * whose result is then returned. Every case here returns null, so an unextended switch yields null
 * for any object.
 */
package com.ibm.cics.application.model.application.util;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class ApplicationSwitch<T> extends Switch<T> {
	/**
	 * Static and shared by all instances; set from the package's singleton by the first
	 * constructor call.
	 */
	protected static ApplicationPackage modelPackage;

	public ApplicationSwitch() {
		if (modelPackage == null) {
			modelPackage = ApplicationPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Only objects whose class belongs to this model's package reach the classifier-ID
		// dispatch below; others are handled by the superclass.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ApplicationPackage.APPLICATION: {
				Application application = (Application)theEObject;
				T result = caseApplication(application);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ApplicationPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseApplication(Application object) {
		return null;
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
