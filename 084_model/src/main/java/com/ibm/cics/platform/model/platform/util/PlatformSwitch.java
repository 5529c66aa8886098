/*
 * Dispatches on the model class of an EObject from the platform package to a typed handler. Switch
 * calls doSwitch with the class's classifier ID, doSwitch casts the object and calls the matching
 * case method, and a null answer falls back to defaultCase. Every case method here returns null,
 * so subclasses override only the cases they need.
 */
package com.ibm.cics.platform.model.platform.util;

import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.RegionType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class PlatformSwitch<T> extends Switch<T> {
	/**
	 * Shared by all instances; the first constructor call fills it, and isSwitchFor compares
	 * against it by identity.
	 */
	protected static PlatformPackage modelPackage;

	public PlatformSwitch() {
		if (modelPackage == null) {
			modelPackage = PlatformPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case PlatformPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				// Null means the case was not handled, so the generic fallback gets a chance to
				// answer.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlatformPackage.PLATFORM: {
				Platform platform = (Platform)theEObject;
				T result = casePlatform(platform);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlatformPackage.REGION_TYPE: {
				RegionType regionType = (RegionType)theEObject;
				T result = caseRegionType(regionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T casePlatform(Platform object) {
		return null;
	}

	public T caseRegionType(RegionType object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
