package com.ibm.cics.platform.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.ui.project.IPlatformProject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.WrappedException;

/**
 * Provides services for interacting with platform projects
 * 
 */
public class PlatformProjectService {
	
    /*
     * Copyright string. 
     */
    final static String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 " + //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
        "Contract with Example Vendor."; //$NON-NLS-1$
    
    private static final Debug DEBUG = new Debug(PlatformProjectService.class);

    /**
     * Returns a list of the projects which are detected to be representing platforms
     * 
     * @return The platform projects in the workspace
     */
    public static List<IProject> getPlatformProjects() {
    	// Keeps the order and filtering of getPlatforms, unwrapping each entry to its IProject.
    	DEBUG.enter("getPlatformProjects");
    	
		List<IPlatformProject> platformBundleProjects = getPlatforms();
		
		List<IProject> results = new ArrayList<IProject>();
		for (IPlatformProject platformBundleProject : platformBundleProjects) {
			results.add(platformBundleProject.getProject());
		}
		DEBUG.exit("getPlatformProjects");
		return results;
	}

    /**
     * Returns a list of the projects which are detected to be representing platforms
     * 
     * @return The platform projects in the workspace
     */
	public static List<IPlatformProject> getPlatforms() {
		DEBUG.enter("getPlatforms");
		
		List<IPlatformProject> results = new ArrayList<IPlatformProject>();

		// get all projects in the workspace
		IProject[] allExistingprojs = ResourcesPlugin.getWorkspace().getRoot().getProjects();

		// Every workspace project is checked, including ones that cannot adapt to a platform
		// project.
		for (IProject project : allExistingprojs) {
			IPlatformProject platformProject = project.getAdapter(IPlatformProject.class);
			if (platformProject != null) {
				try {
					// A project counts only if its platform model loads to a non-null value.
					if (platformProject.getPlatform() != null) {
						results.add(platformProject);
					}
				} catch (WrappedException e) {
					DEBUG.event("getPlatforms", e);
				}
			}
		}
		// Returns an empty list, never null, when no platform projects are found.
		DEBUG.exit("getPlatforms", results);
		return results;
	}

}
