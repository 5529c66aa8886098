/*
 * Routes a region-type-links model object to the caseX handler for its class, picked by classifier
 * ID. The base Switch calls doSwitch(int, EObject) only after isSwitchFor accepts the object's
 * package. Each branch casts to the matching interface, calls its handler, and uses defaultCase
 * when the handler returns null. Subclasses supply the real behaviour by overriding handlers. Here
 * all of them return null.
 */
package com.ibm.cics.platform.model.regiontypelinks.util;

import com.ibm.cics.platform.model.regiontypelinks.DocumentRoot;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class RegionTypeLinksSwitch<T> extends Switch<T> {
	/**
	 * Filled lazily by the first constructor call and then shared by all instances. The identity
	 * test in isSwitchFor relies on it holding RegionTypeLinksPackage.eINSTANCE.
	 */
	protected static RegionTypeLinksPackage modelPackage;

	public RegionTypeLinksSwitch() {
		if (modelPackage == null) {
			modelPackage = RegionTypeLinksPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The IDs reaching here belong to classes of this package, so the cast in each case
		// expects the object to implement the interface its ID names. For example, an ID of
		// REGION_LINK goes to caseRegionLink.
		switch (classifierID) {
			case RegionTypeLinksPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RegionTypeLinksPackage.REGION_LINK: {
				RegionLink regionLink = (RegionLink)theEObject;
				T result = caseRegionLink(regionLink);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RegionTypeLinksPackage.REGION_TYPE_LINKS: {
				RegionTypeLinks regionTypeLinks = (RegionTypeLinks)theEObject;
				T result = caseRegionTypeLinks(regionTypeLinks);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T caseRegionLink(RegionLink object) {
		return null;
	}

	public T caseRegionTypeLinks(RegionTypeLinks object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
