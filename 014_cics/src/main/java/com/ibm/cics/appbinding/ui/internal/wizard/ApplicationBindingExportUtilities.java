/*
 * Static helpers for exporting application binding projects. One builds the upload runnable for a
 * platform home directory. One derives the binding's folder name from the binding model's name and
 * version. One finds the workspace application project that the binding names. All of them read
 * the binding model through the project's IApplicationBindingProject adapter and assume that
 * adapter is present.
 */
package com.ibm.cics.appbinding.ui.internal.wizard;

import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.application.core.project.ApplicationProjectNature;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.ui.project.ApplicationUploadProjectRunnable;
import com.ibm.cics.bundle.ui.ExportUtilities;
import com.ibm.cics.zos.model.HFSFolder;

import org.eclipse.core.resources.IProject;

public class ApplicationBindingExportUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static ApplicationUploadProjectRunnable createPlatformUploadProjectRunnable(IProject project, HFSFolder platformHome) {
		String folderName= getAppbindingBundleProjectFolderName(project);
		// The target is the bindings child of the platform home, then a folder named by
		// getAppbindingBundleProjectFolderName.
		return new ApplicationUploadProjectRunnable(project, platformHome.createChildFolder("bindings").createChildFolder(folderName), true);
	}
	
	public static String getAppbindingBundleProjectFolderName(IProject project) {
		IApplicationBindingProject applicationBindingProject = project.getAdapter(IApplicationBindingProject.class);
		Appbinding applbinding = applicationBindingProject.getAppbinding();
		// When the binding has no name, the project name is used instead. For example, a project
		// named bind1 at version 1.2.3 gives bind1_1.2.3.
		String id = applbinding.getName();
		if ( id == null ) {
			id = project.getName();
		}

		int majorVersion = applbinding.getMajorVersion();
		int minorVersion = applbinding.getMinorVersion();
		int microVersion = applbinding.getMicroVersion();
		return id + "_" + majorVersion + "." + minorVersion + "." + microVersion;
	}
	
	public static IProject getApplicationBundleProject(IProject appBindingProject) {
		IApplicationBindingProject applicationBindingProject = appBindingProject.getAdapter(IApplicationBindingProject.class);
		Appbinding applbinding = applicationBindingProject.getAppbinding();
		Application specifiedApplication = applbinding.getApplication();
		// Scans every workspace project with the application nature. The first one whose
		// application name matches ignoring case, and whose three version numbers match exactly,
		// is returned. Null is returned when none matches.
		for (IProject applicationProject : ExportUtilities.getProjects(new String[] {ApplicationProjectNature.APPLICATION_NATURE_ID})) {
			IApplicationProject bundleApplicationProject = applicationProject.getAdapter(IApplicationProject.class);
			if (bundleApplicationProject.getApplication().getName().equalsIgnoreCase(specifiedApplication.getName()) &&
				bundleApplicationProject.getApplication().getMajorVersion() == specifiedApplication.getMajorVersion() &&
				bundleApplicationProject.getApplication().getMinorVersion() == specifiedApplication.getMinorVersion() &&
				bundleApplicationProject.getApplication().getMicroVersion() == specifiedApplication.getMicroVersion()) {
					return applicationProject;
			}
		}
		return null;
	}
}
