package com.ibm.cics.management.core.project;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import java.util.List;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Provides common operations on the management bundle project and definitions
 */
public class ManagementUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
				+ "5655-Y04 " //$NON-NLS-1$
				+ "(c) Copyright Example Vendor 2013, 2015 " //$NON-NLS-1$
				+ "All Rights Reserved. US Government Users Restricted " //$NON-NLS-1$
				+ "Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
				+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Static helpers only; no instances.
	 */
	private ManagementUtilities(){
		// Defeat instantiation
	}
	
	/**
	 * Resolves a CICS bundle definition to a bundle on the system.
	 * This may return null if the definition is invalid
	 * @param requiredBundle
	 * @param bundleProjects the bundle projects to search
	 * @return the resolved bundle project, or null if none
	 */
	public static ICICSBundleProject resolve(CICSBundle requiredBundle, List<ICICSBundleProject> bundleProjects){		
		// With null diagnostics, validate only reports pass or fail; a definition that fails
		// validation never resolves.
		if (Diagnostician.INSTANCE.validate(requiredBundle, (DiagnosticChain) null)){
			// The first matching project in list order is returned, so duplicates later in the
			// list are ignored.
			for (ICICSBundleProject bundle : bundleProjects){
				if (BundleProjectService.matches(bundle, requiredBundle.getId(), requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMicroVersion())) {
					return bundle;
				}
			}
		}
		return null;
	}

	/**
	 * Copies the id and three version parts from a bundle project's manifest into a new
	 * CICSBundle, so it can be compared with bundles.xml entries.
	 */
	public static CICSBundle convertToCICSBundle(ICICSBundleProject bundleProject) throws CICSBundleException{
		ManifestImpl manifest = bundleProject.getManifestImpl();
		CICSBundle cicsBundle = BundlelistFactory.eINSTANCE.createCICSBundle();
		cicsBundle.setId(manifest.getId());
		// Each version part goes through BundleHelper.getVersionAsInt because the manifest's
		// version values have to be turned into int.
		cicsBundle.setMajorVersion(BundleHelper.getVersionAsInt(manifest.getBundleMajorVer()));
		cicsBundle.setMinorVersion(BundleHelper.getVersionAsInt(manifest.getBundleMinorVer()));
		cicsBundle.setMicroVersion(BundleHelper.getVersionAsInt(manifest.getBundleMicroVer()));
		return cicsBundle;
	}
	

}
