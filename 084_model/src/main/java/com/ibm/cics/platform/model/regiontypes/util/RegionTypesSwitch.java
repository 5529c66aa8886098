/*
 * Sends an object of the region-types package to the caseX handler for its class: document root,
 * region model, region type or region types. The base Switch first checks isSwitchFor against the
 * shared static package and then calls doSwitch with the object's classifier ID. Each branch
 * casts, calls its handler and falls back to defaultCase on null. A subclass overrides the
 * handlers it needs. Here all four handlers and defaultCase return null.
 */
package com.ibm.cics.platform.model.regiontypes.util;

import com.ibm.cics.platform.model.regiontypes.DocumentRoot;
import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class RegionTypesSwitch<T> extends Switch<T> {
	/**
	 * Static and set by the first constructor only. Later instances see the same value, and
	 * isSwitchFor accepts only that exact package object.
	 */
	protected static RegionTypesPackage modelPackage;

	public RegionTypesSwitch() {
		if (modelPackage == null) {
			modelPackage = RegionTypesPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each class has its own case, and a null result goes straight to defaultCase without
		// trying any other handler. For example, an object with ID REGION_TYPE for which
		// caseRegionType returns null yields defaultCase's result.
		switch (classifierID) {
			case RegionTypesPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RegionTypesPackage.REGION_MODEL: {
				RegionModel regionModel = (RegionModel)theEObject;
				T result = caseRegionModel(regionModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RegionTypesPackage.REGION_TYPE: {
				RegionType regionType = (RegionType)theEObject;
				T result = caseRegionType(regionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RegionTypesPackage.REGION_TYPES: {
				RegionTypes regionTypes = (RegionTypes)theEObject;
				T result = caseRegionTypes(regionTypes);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T caseRegionModel(RegionModel object) {
		return null;
	}

	public T caseRegionType(RegionType object) {
		return null;
	}

	public T caseRegionTypes(RegionTypes object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		// Catches both unknown classifier IDs and handlers that returned null. Overriding it
		// changes the result for both.
		return null;
	}
}
