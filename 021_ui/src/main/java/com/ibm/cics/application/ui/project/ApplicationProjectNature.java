package com.ibm.cics.application.ui.project;

import com.ibm.cics.management.ui.project.ManagementProjectNature;

import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * Project nature for CICS Application projects, which adds the application
 * builder to the project's build spec.
 */
public class ApplicationProjectNature extends ManagementProjectNature implements IProjectNature {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * ID of this project nature
	 */
	public static String APPLICATION_NATURE_ID = "com.ibm.cics.application.ui.applicationbundlenature"; //$NON-NLS-1$

	public ApplicationProjectNature() {
	}

	/**
	 * The builder id added here must match the one removed in deconfigure, or disabling the nature
	 * leaves the builder in the build spec.
	 */
	public void configure() throws CoreException {
		addToBuildSpec("com.ibm.cics.application.ui.applicationbuilder"); //$NON-NLS-1$
	}

	/**
	 * Removes the same builder id that configure adds.
	 */
	public void deconfigure() throws CoreException {
		removeFromBuildSpec("com.ibm.cics.application.ui.applicationbuilder"); //$NON-NLS-1$
	}

}
