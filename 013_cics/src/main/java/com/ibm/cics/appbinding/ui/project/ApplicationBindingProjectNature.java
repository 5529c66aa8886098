/*
 * Project nature for application binding projects: configuring it adds the application binding
 * builder to the project's build spec, and deconfiguring removes the same builder ID, both through
 * helpers inherited from ManagementProjectNature.
 */
package com.ibm.cics.appbinding.ui.project;

import com.ibm.cics.management.ui.project.ManagementProjectNature;

import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

public class ApplicationBindingProjectNature extends ManagementProjectNature implements IProjectNature {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-Y04 (c) Copyright ExampleCo 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	public static String APPBINDING_NATURE_ID = "com.ibm.cics.appbinding.ui.applicationbindingbundlenature"; //$NON-NLS-1$

	/**
	 * Eclipse calls configure when the nature is added to a project and deconfigure when it is
	 * removed.
	 */
	@Override
	public void configure() throws CoreException {
		addToBuildSpec("com.ibm.cics.appbinding.ui.applicationbindingbuilder"); //$NON-NLS-1$
	}
	
	@Override
	public void deconfigure() throws CoreException {
		removeFromBuildSpec("com.ibm.cics.appbinding.ui.applicationbindingbuilder"); //$NON-NLS-1$
	}
}
