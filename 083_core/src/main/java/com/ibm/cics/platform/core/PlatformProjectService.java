package com.ibm.cics.platform.core;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.WrappedException;

public class PlatformProjectService {
			
	static final String COPYRIGHT = 
    "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2012, 2016 " //$NON-NLS-1$
    + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "
	+ "restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private final static Debug DEBUG = new Debug(PlatformProjectService.class);
	
	/**
	 * Returns platform projects in the workspace.
	 * 
	 * @return list of {@link IProject}s that are CICS platform projects in the workspace
	 */
	public static List<IProject> getPlatformProjects() {
		DEBUG.enter("getPlatformProjects"); //$NON-NLS-1$
		List<IProject> platformProjects = new ArrayList<IProject>();
		
		// Builds on getPlatforms, so only projects whose platform model loads and is non-null are
		// returned.
		List<IPlatformProject> platformBundleProjects = getPlatforms();
		
		for (IPlatformProject platformBundleProject : platformBundleProjects) {
			platformProjects.add(platformBundleProject.getProject());
		}
		
		DEBUG.exit("getPlatformProjects");		 //$NON-NLS-1$

		return platformProjects;
	}
		
	
	/**
	 * Get {@link IPlatformProject}'s in the workspace.
	 * 
	 * @return a list of {@link IPlatformProject}'s
	 */
	public static List<IPlatformProject> getPlatforms() {
		DEBUG.enter("getPlatforms"); //$NON-NLS-1$

		List<IPlatformProject> platformBundleProjects = new ArrayList<IPlatformProject>();

		// All projects in the workspace
		IProject[] allProjects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		
		// Projects that do not adapt to IPlatformProject are skipped without error.
		for (IProject project : allProjects) {
			IPlatformProject platformProject = project.getAdapter(IPlatformProject.class);
			if (platformProject != null) {
				
				// A model that fails to load throws WrappedException; it is logged and the project
				// is left out, so one broken project does not stop the scan.
				try {
					Platform platform = platformProject.getPlatform();
					if (platform != null) {
						platformBundleProjects.add(platformProject);
					}
				}
				catch (WrappedException e) {
					// Catch a wrapped Ecore exception
					DEBUG.event("getPlatforms", e);   //$NON-NLS-1$
				}
			}
		}

		DEBUG.exit("getPlatforms", platformBundleProjects); //$NON-NLS-1$

		return platformBundleProjects;
	}
	
	/**
	 * Returns the name of the platform reference by the project 
	 * @param project
	 * @return platform reference by the project
	 */
	public static String getCICSPlatformProjectName(IProject project) {
		// Stays null when the project is not a platform project or has no platform model; callers
		// using it as a file name get "null".
		String name = null;
		
		IPlatformProject prj = project.getAdapter(IPlatformProject.class);
		if (prj != null) {
			Platform p = prj.getPlatform();
			if (p != null) { 
		        name = p.getName();    
			}
		}
		
		return name;
	}
}
