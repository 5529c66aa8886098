package com.ibm.cics.application.ui.project;

import com.ibm.cics.zos.model.HFSFolder;

import org.eclipse.core.resources.IProject;

public class ExportUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor Inc. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc."; //$NON-NLS-1$

	
	/**
	 * @param project
	 * @param platformHome
	 * @return a new instance of ApplicationUploadProjectRunnable ready to export the given project to the platform home HFS folder
	 */
	public static ApplicationUploadProjectRunnable createApplicationUploadProjectRunnable(IProject project, HFSFolder platformHome) {
		String folderName = getApplicationBundleProjectFolderName(project);
		
		// The upload goes to applications/<folder name> under the platform home. The destination
		// contents are always deleted first.
		return new ApplicationUploadProjectRunnable(project, platformHome.createChildFolder("applications").createChildFolder(folderName), true);
	}
	
	/**
	 * @param project
	 * @return the project folder name for the project
	 */
	public static String getApplicationBundleProjectFolderName(IProject project) {
		// This delegates to the core ExportUtilities class of the same name, so UI and core use
		// one folder-naming rule.
		return com.ibm.cics.application.core.project.ExportUtilities.getApplicationBundleProjectFolderName(project);
	}
}
