/*
 * Links CICSBundle entries of a bundle list model to CICS bundle projects in the workspace by id
 * and by major, minor and micro version. resolve validates the entry and then searches the given
 * projects with matches, which reads each project's manifest. convertToCICSBundle goes the other
 * way, building a new CICSBundle from a project's manifest.
 */
package com.ibm.cics.management.ui.project;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import java.util.List;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.util.Diagnostician;

public class ManagementUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(ManagementUtilities.class);

	private ManagementUtilities() {
		// hiding constructor
	}


	/**
	 * Returns the first matching project in list order. It returns null when the entry fails EMF
	 * validation (checked without collecting diagnostics), when nothing matches, or when the list
	 * is empty.
	 */
	public static ICICSBundleProject resolve(CICSBundle requiredBundle, List<ICICSBundleProject> bundleProjects) {
		
		if (Diagnostician.INSTANCE.validate(requiredBundle, (DiagnosticChain) null)) {
			for (ICICSBundleProject project: bundleProjects) {
				if (matches(project, requiredBundle.getId(), requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMicroVersion())) {
					return project;
				}
			}
		}
		return null;
	}


	/**
	 * A null id never matches. A project whose manifest cannot be read is logged as a warning and
	 * counts as no match, so the search goes on. Example: id "a" with 1, 0, 0 matches only a
	 * manifest with id "a" and versions 1, 0 and 0.
	 */
	public static boolean matches(ICICSBundleProject project, String id, int major, int minor, int micro) {
		try {
			ManifestImpl manifest = project.getManifestImpl();
			return id != null && id.equals(manifest.getId()) && major == manifest.getBundleMajorVer() && minor == manifest.getBundleMinorVer() && micro == manifest.getBundleMicroVer();
		} catch (CICSBundleException e) {
			DEBUG.warning("matches", "Couldn't read bundle manifest for project: " + project, e); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
	}


	/**
	 * Manifest read failures propagate to the caller; the result is a new model object not added
	 * to any resource.
	 */
	public static CICSBundle convertToCICSBundle(ICICSBundleProject bundleProject) throws CICSBundleException {
		ManifestImpl importedManifest = bundleProject.getManifestImpl();
		
		CICSBundle bundleDependency = BundlelistFactory.eINSTANCE.createCICSBundle();
		bundleDependency.setId(importedManifest.getId());
		bundleDependency.setMajorVersion(importedManifest.getBundleMajorVer());
		bundleDependency.setMinorVersion(importedManifest.getBundleMinorVer());
		bundleDependency.setMicroVersion(importedManifest.getBundleMicroVer());
		return bundleDependency;
	}

	
}
