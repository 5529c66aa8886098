package com.ibm.cics.application.ui.project;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.zos.model.HFSFolder;

import org.eclipse.core.resources.IProject;

/**
 * Utility methods used for exporting CICS applications.
 * 
 */
public class ExportUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * @param project
	 * @param platformHome
	 * @return The {@link ApplicationUploadProjectRunnable} used to hfs export the bundle
	 */
	public static ApplicationUploadProjectRunnable createApplicationUploadProjectRunnable(IProject project, HFSFolder platformHome) {
		String folderName = getApplicationBundleProjectFolderName(project);
		
		// The target is platformHome/applications/<name>_<major>.<minor>.<micro>. Contents are
		// deleted first because deleteContents is passed as true.
		return new ApplicationUploadProjectRunnable(project, platformHome.createChildFolder("applications").createChildFolder(folderName), true); //$NON-NLS-1$
	}

	/**
	 * @param project
	 * @return the folder name that the project would be exported to
	 */
	public static String getApplicationBundleProjectFolderName(IProject project) {
		IApplicationProject applicationProject = project.getAdapter(IApplicationProject.class);
		Application application = applicationProject.getApplication();
		String id = application.getName();
		// Only a null name falls back to the project name; an empty name is kept.
		if (id == null) {
			id = project.getName();
		}

		int majorVersion = application.getMajorVersion();
		int minorVersion = application.getMinorVersion();
		int microVersion = application.getMicroVersion();
		
		// For example, id "app" with version 1.0.2 gives "app_1.0.2".
		String folderName = new StringBuilder(id).append("_").append(majorVersion).append(".").append(minorVersion).append(".").append(microVersion).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return folderName;
	}

}
