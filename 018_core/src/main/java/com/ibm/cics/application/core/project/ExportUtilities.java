package com.ibm.cics.application.core.project;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IProject;

/**
 * Utility methods to manage application project exports
 */
public class ExportUtilities {
	
		static final String COPYRIGHT =
		         "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 " + //$NON-NLS-1$
		         "All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
		         "- Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
		         "Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ExportUtilities.class);

	/**
	 * Returns a String to use as a folder name for an project as the application. This will be of the format -applicationID_majorVersion.minorVersion.microVersion
	 * 
	 * @param project
	 * @return A String applicationID_majorVersion.minorVersion.microVersion
	 */
	public static String getApplicationBundleProjectFolderName(IProject project) {

		// Assumes the project adapts to IApplicationProject and has an application XML; otherwise
		// applicationProject or application is null and this throws NullPointerException.
		IApplicationProject applicationProject = project.getAdapter(IApplicationProject.class);
		Application application = applicationProject.getApplication();

		// When the application has no name, the project name is used instead, e.g. project "app1"
		// with version 1.2.3 gives "app1_1.2.3".
		String id = application.getName();
		// fall back to the project name
		if (id == null) {
			id = project.getName();
		}
		int majorVersion = application.getMajorVersion();
		int minorVersion = application.getMinorVersion();
		int microVersion = application.getMicroVersion();
		// The versions are joined major, minor, micro, e.g. name "payroll" at 2.0.1 gives
		// "payroll_2.0.1".
		String folderName = new StringBuilder(id).append("_").append(majorVersion).append(".").append(minorVersion) //$NON-NLS-1$//$NON-NLS-2$
				.append(".").append(microVersion).toString(); //$NON-NLS-1$
		return folderName;
	}
}
