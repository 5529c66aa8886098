/*
 * Dispatches on the model class of a bundle list object. doSwitch picks a case method by
 * classifier id, and a null result from that method falls through to defaultCase. Every method
 * here returns null, so a subclass overrides the cases it handles to produce a T.
 */
package com.ibm.cics.management.model.bundlelist.util;

import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.DocumentRoot;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class BundlelistSwitch<T> extends Switch<T> {
	/**
	 * Shared by all instances; the first constructor call sets it from
	 * BundlelistPackage.eINSTANCE.
	 */
	protected static BundlelistPackage modelPackage;

	public BundlelistSwitch() {
		if (modelPackage == null) {
			modelPackage = BundlelistPackage.eINSTANCE;
		}
	}

	/**
	 * Only objects whose class belongs to this exact package instance get the classifier dispatch
	 * below.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Example: a CICSBundle with id CICS_BUNDLE goes to caseCICSBundle; if that returns null,
		// defaultCase answers; an unknown id goes straight to defaultCase.
		switch (classifierID) {
			case BundlelistPackage.BUNDLE_LIST: {
				BundleList bundleList = (BundleList)theEObject;
				T result = caseBundleList(bundleList);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BundlelistPackage.CICS_BUNDLE: {
				CICSBundle cICSBundle = (CICSBundle)theEObject;
				T result = caseCICSBundle(cICSBundle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BundlelistPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseBundleList(BundleList object) {
		return null;
	}

	public T caseCICSBundle(CICSBundle object) {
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
