package com.ibm.cics.platform.ui.project;

import com.ibm.cics.management.ui.project.ManagementProjectNature;

import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The PlatformProjectNature class is used to add or remove the Platform project nature.
 */
public class PlatformProjectNature extends ManagementProjectNature implements IProjectNature {

	/** The copyright notice */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme 2012 All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" +
			" Schedule Contract with Acme."; 

	/** The Platform nature identifier */
	public static final String PLATFORM_BUNDLE_NATURE_ID = "com.ibm.cics.platform.ui.platformbundlenature";

	/**
	 * Adds the platform builder to the project's build spec when this nature is added; the id must
	 * match the one deconfigure removes.
	 */
	public void configure() throws CoreException {
		addToBuildSpec("com.ibm.cics.platform.ui.platformbuilder");
	}

	/**
	 * Removes the same builder id, so the project is no longer built by it.
	 */
	public void deconfigure() throws CoreException {
		removeFromBuildSpec("com.ibm.cics.platform.ui.platformbuilder");
	}
}
