/*
 * Dispatches an EObject of this package to a type-specific case method chosen by its classifier
 * ID. EMF's Switch base class calls isSwitchFor to check that an object's class belongs to this
 * package before calling the int doSwitch here. Each case method returns null unless overridden,
 * and a null result falls through to defaultCase, which also returns null. Subclasses therefore
 * override only the cases they need.
 */
package com.ibm.cics.platform.model.smw2int.util;

import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.model.smw2int.DocumentRoot;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class CICSRegionDefinitionSwitch<T> extends Switch<T> {
	protected static CICSRegionDefinitionPackage modelPackage;

	public CICSRegionDefinitionSwitch() {
		// The package is cached in a static field shared by all switches and set by the first
		// constructor call.
		if (modelPackage == null) {
			modelPackage = CICSRegionDefinitionPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison: only this exact package instance is handled.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE: {
				CicsregiondefinitionType cicsregiondefinitionType = (CicsregiondefinitionType)theEObject;
				T result = caseCicsregiondefinitionType(cicsregiondefinitionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case CICSRegionDefinitionPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other classifier ID goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseCicsregiondefinitionType(CicsregiondefinitionType object) {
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
