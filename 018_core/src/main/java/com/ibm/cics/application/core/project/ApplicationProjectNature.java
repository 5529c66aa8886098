/*
 * Eclipse project nature for application projects. When Eclipse adds the nature to a project it
 * calls configure, which passes the application builder ID to the inherited build-spec helper;
 * when the nature is removed it calls deconfigure, which passes the same ID to remove that
 * builder.
 */
package com.ibm.cics.application.core.project;

import com.ibm.cics.management.core.project.ManagementProjectNature;

import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * Project nature for CICS Application projects.
 */
public class ApplicationProjectNature extends ManagementProjectNature implements IProjectNature {
	
	static final String COPYRIGHT =
	         "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 " + //$NON-NLS-1$
	         "All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
	         "- Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
	         "Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static String APPLICATION_NATURE_ID = "com.ibm.cics.application.ui.applicationbundlenature"; //$NON-NLS-1$

	public void configure() throws CoreException {
		addToBuildSpec("com.ibm.cics.application.ui.applicationbuilder"); //$NON-NLS-1$
	}

	public void deconfigure() throws CoreException {
		// This ID must match the one added in configure so that removal undoes what configure
		// added.
		removeFromBuildSpec("com.ibm.cics.application.ui.applicationbuilder"); //$NON-NLS-1$

	}

}
