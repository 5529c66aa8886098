package com.ibm.cics.appbinding.ui;

import com.ibm.cics.appbinding.ui.project.IApplicationBindingProject;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.WrappedException;

/**
 * Service providing utility methods for application binding projects
 *
 */
public class ApplicationBindingProjectService {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Debug DEBUG = new Debug(ApplicationBindingProjectService.class);
	
	
	/**
	 * Return a list of application binding projects in the workspace
	 * 
	 * @return a list of application binding projects in the workspace
	 * @see #getApplicationBindings()
	 */
	public static List<IProject> getApplicationBindingProjects() {
		DEBUG.enter("getApplicationBindingProjects");
		List<IProject> projects = new ArrayList<IProject>();
		
		// Built from getApplicationBindings, so projects whose binding cannot be read are left out
		// here as well.
		for (IApplicationBindingProject applicationBundleProject : getApplicationBindings()) {
			projects.add(applicationBundleProject.getProject());
		}
		
		DEBUG.exit("getApplicationBindingProjects");
		return projects;
	}

	/**
	 * Returns a list of application binding projects in the workspace
	 * whose application binding can be read
	 * 
	 * @return a list of application binding projects in the workspace
	 */
	public static List<IApplicationBindingProject> getApplicationBindings() {
		DEBUG.enter("getApplicationBindings");
		List<IApplicationBindingProject> projects = new ArrayList<IApplicationBindingProject>();
		// Scans every project in the workspace, so cost grows with workspace size and each binding
		// is read on every call.
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			
			// The adapter is only returned for projects whose binding reads and validates, so this
			// null check already filters out invalid ones.
			IApplicationBindingProject applicationBindingProject = project.getAdapter(IApplicationBindingProject.class);
			if (applicationBindingProject != null) {
				
				try {
					// A binding that fails to load is logged as an event and skipped rather than
					// ending the scan.
					if (applicationBindingProject.getAppbinding() != null) {
						projects.add(applicationBindingProject);
					}
				} catch (WrappedException e) {
					// The application binding could not be read
					DEBUG.event("getApplicationBindings", e);
				}
			}
		}
		DEBUG.exit("getApplicationBindings", projects);
		return projects;
	}
	
	
}
