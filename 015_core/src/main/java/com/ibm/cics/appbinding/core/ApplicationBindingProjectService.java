package com.ibm.cics.appbinding.core;

import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.WrappedException;

/**
 * Utility methods for application binding projects.
 * 
 */
public class ApplicationBindingProjectService  {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(ApplicationBindingProjectService.class);
	
	public ApplicationBindingProjectService() {
		// Do nothing
	}
	
	/**
	 * Lists the underlying workspace projects of every binding that getApplicationBindings
	 * accepts, in workspace order.
	 */
	public static List<IProject> getApplicationBindingProjects() {
		DEBUG.enter("getApplicationBindingProjects"); //$NON-NLS-1$
		List<IProject> projects = new ArrayList<IProject>();
		for (IApplicationBindingProject applicationBundleProject : getApplicationBindings()) {
			projects.add(applicationBundleProject.getProject());
		}
		DEBUG.exit("getApplicationBindingProjects"); //$NON-NLS-1$
		return projects;
	}
	
	/**
	 * Get the application binding projects associated with the given application project
	 * 
	 * @param appProject
	 * @return set of associated binding projects
	 */
	public static Set<IProject> getAssociatedBindingProjects(IApplicationProject appProject) {
		// A set, so a binding project is listed once even when several of its fields could match.
		Set<IProject> associatedBindings = new HashSet<IProject>();
		
		for (IApplicationBindingProject bindingProject : getApplicationBindings()) {
			// Compares against the application named inside each binding, not the binding's own
			// name and version.
			Application bindingApp = bindingProject.getAppbinding().getApplication();
			if (ApplicationProjectService.matches(appProject, 
					bindingApp.getName(), 
					bindingApp.getMajorVersion(), 
					bindingApp.getMinorVersion(), 
					bindingApp.getMicroVersion())) {
				associatedBindings.add(bindingProject.getProject());
			}
		}
		return associatedBindings;
	}
	
	/**
	 * Copes with the fact that the validation may fail unexpectedly and we don't validate the meta-data
	 * against the XSD in the build so we cannot guarantee that we only find CICS projects
	 * @return a list of application binding projects
	 */
	public static List<IApplicationBindingProject> getApplicationBindings() {
		// Only projects that adapt to IApplicationBindingProject and yield a non-null model are
		// kept. The adapter factory already returns null for a missing or invalid model.
		DEBUG.enter("getApplicationBindings"); //$NON-NLS-1$
		List<IApplicationBindingProject> projects = new ArrayList<IApplicationBindingProject>();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			// Unchecked exceptions occur in getAppbinding
			// if the schema validation fails.
			IApplicationBindingProject applicationBindingProject = project.getAdapter(IApplicationBindingProject.class);
			if (applicationBindingProject != null) {
				try {
					// If we get this then we have a valid CICS application binding
					if (applicationBindingProject.getAppbinding() != null) {
						projects.add(applicationBindingProject);
					}
				} catch (WrappedException e) {
					DEBUG.event("getApplicationBindings", e); //$NON-NLS-1$
				}
			}
		}
		DEBUG.exit("getApplicationBindings", projects); //$NON-NLS-1$
		return projects;
	}
	
	/**
	 * All four parts must be equal: a null id never matches, and binding "A" 1.0.0 does not match
	 * "A" 1.0.1. Assumes getAppbinding returns non-null.
	 */
	public static boolean matches(IApplicationBindingProject project, String id, int major, int minor, int micro) {
		Appbinding app = project.getAppbinding();
		if (id == null || !id.equals(app.getName()) || major!=app.getMajorVersion() || minor!=app.getMinorVersion() || micro!=app.getMicroVersion()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Gets the name of a binding project including version. The returned string is naming format is: <BINDINGID>_<MAJOR>.<MINOR>.<MICRO>
	 * @param project
	 * @return the id and version string, or the project name if the project is not a binding project with an id
	 */
	public static String getCICSApplicationBindingProjectIdAndVersionString(IProject project) {
		// Any project that does not adapt, or whose binding has no name, falls back to the plain
		// project name.
		IApplicationBindingProject appProject =  project.getAdapter(IApplicationBindingProject.class);
		if (appProject != null) {
			Appbinding binding = appProject.getAppbinding();
			String id = binding.getName();
			if (id != null) {
				int majorVersion = binding.getMajorVersion();
				int minorVersion = binding.getMinorVersion();
				int microVersion = binding.getMicroVersion();
				// For example, name "PAYBIND" at 1.2.3 gives "PAYBIND_1.2.3".
				return id + "_"+ majorVersion + "."+ minorVersion + "." + microVersion; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
			}
		}
		return project.getName(); 
	}
	
	/**
	 * Returns null for a project that is not a binding project. Callers that build paths from it
	 * will then get the text "null".
	 */
	public static String getPlatformName(IProject project) {
		IApplicationBindingProject bindingProj =  project.getAdapter(IApplicationBindingProject.class);
		if (bindingProj != null) {
			return bindingProj.getAppbinding().getPlatform().getName();
		}
		return null;
	}
}
