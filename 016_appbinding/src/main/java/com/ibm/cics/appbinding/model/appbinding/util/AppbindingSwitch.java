/*
 * Dispatches a model object to a type-specific case method chosen by its class ID, returning that
 * method's result or, when it is null, the result of defaultCase. Subclasses override the case
 * methods they care about. Every case method here returns null, so an unmodified switch yields
 * null for every object.
 */
package com.ibm.cics.appbinding.model.appbinding.util;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.Platform;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class AppbindingSwitch<T> extends Switch<T> {
	/**
	 * Shared by all instances and filled from the package singleton on the first construction.
	 */
	protected static AppbindingPackage modelPackage;

	public AppbindingSwitch() {
		if (modelPackage == null) {
			modelPackage = AppbindingPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison, so only classes of this exact package instance are routed through
		// doSwitch(int, EObject).
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case AppbindingPackage.APPBINDING: {
				Appbinding appbinding = (Appbinding)theEObject;
				T result = caseAppbinding(appbinding);
				// Each case falls straight to defaultCase when its handler returns null; no
				// supertype cases are tried because none are listed here.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AppbindingPackage.APPLICATION: {
				Application application = (Application)theEObject;
				T result = caseApplication(application);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AppbindingPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case AppbindingPackage.PLATFORM: {
				Platform platform = (Platform)theEObject;
				T result = casePlatform(platform);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID outside the four known classes goes directly to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseAppbinding(Appbinding object) {
		return null;
	}

	public T caseApplication(Application object) {
		return null;
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T casePlatform(Platform object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
