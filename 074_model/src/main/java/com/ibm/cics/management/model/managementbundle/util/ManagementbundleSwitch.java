/*
 * Dispatches a management bundle model object by its classifier ID to caseDocumentRoot or
 * caseManifest. Subclasses override those methods to return a result, and a null from a case falls
 * through to defaultCase.
 */
package com.ibm.cics.management.model.managementbundle.util;

import com.ibm.cics.management.model.managementbundle.DocumentRoot;
import com.ibm.cics.management.model.managementbundle.ManagementbundlePackage;
import com.ibm.cics.management.model.managementbundle.Manifest;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class ManagementbundleSwitch<T> extends Switch<T> {
	/**
	 * Static, so the first constructor call sets it for every later instance.
	 */
	protected static ManagementbundlePackage modelPackage;

	public ManagementbundleSwitch() {
		if (modelPackage == null) {
			modelPackage = ManagementbundlePackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison; Switch uses it to decide whether doSwitch handles an object's
		// package.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ManagementbundlePackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ManagementbundlePackage.MANIFEST: {
				Manifest manifest = (Manifest)theEObject;
				T result = caseManifest(manifest);
				// Example: for a Manifest, if caseManifest is not overridden it returns null, so
				// defaultCase runs, and it also returns null unless overridden.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T caseManifest(Manifest object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
