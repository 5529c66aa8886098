/*
 * Sends a model object to a handler chosen by its classifier ID, for the three classes of the
 * regions package. A caller subclasses this, overrides the caseX methods it needs and calls the
 * inherited doSwitch. A handler that returns null falls through to defaultCase, and so does any
 * classifier not listed. As written, every case and defaultCase return null, so an un-overridden
 * switch yields null for any object.
 */
package com.ibm.cics.platform.model.regions.util;

import com.ibm.cics.platform.model.regions.DocumentRoot;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class RegionsSwitch<T> extends Switch<T> {
	/**
	 * Static, so the first switch constructed assigns it and every later instance shares it.
	 * isSwitchFor compares a package against it by identity, so only the eINSTANCE object counts
	 * as this package.
	 */
	protected static RegionsPackage modelPackage;

	public RegionsSwitch() {
		if (modelPackage == null) {
			modelPackage = RegionsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case RegionsPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RegionsPackage.REGION: {
				Region region = (Region)theEObject;
				T result = caseRegion(region);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RegionsPackage.REGIONS: {
				Regions regions = (Regions)theEObject;
				T result = caseRegions(regions);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T caseRegion(Region object) {
		return null;
	}

	public T caseRegions(Regions object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
