package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

/**
 * Service for getting information about bundle projects
 * 
 */
public class BundleProjectService {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp 5655-Y04 (c) Copyright Acme Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(BundleProjectService.class);

	/**
	 * Loads the bundle projects in the workspace.
	 * 
	 * @param includeEmptyIdBundles
	 *            whether to include bundle projects that have an empty ID
	 * 
	 * @return the bundle projects
	 */
	public static List<ICICSBundleProject> getBundleProjects(boolean includeEmptyIdBundles) {
		// Projects without a bundle adapter, or whose manifest can't be read, are skipped; a
		// failure only logs a warning.
		List<ICICSBundleProject> bundleProjects = new ArrayList<ICICSBundleProject>();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			ICICSBundleProject bundleProject = project.getAdapter(ICICSBundleProject.class);
			if (bundleProject != null) {
				try {
					ManifestImpl manifest = bundleProject.getManifestImpl();
					// Only an ID that equals "" exactly is excluded. A null ID is still included.
					if (includeEmptyIdBundles || !("".equals(manifest.getId()))) { //$NON-NLS-1$
						bundleProjects.add(bundleProject);
					}
				} catch (CICSBundleException e) {
					debug.warning("Couldn't read CICS Bundle project manifest: " + project, e); //$NON-NLS-1$
				}
			}
		}
		return bundleProjects;
	}

}
