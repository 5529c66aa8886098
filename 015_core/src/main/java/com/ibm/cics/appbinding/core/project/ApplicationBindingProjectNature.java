package com.ibm.cics.appbinding.core.project;

import com.ibm.cics.management.core.project.ManagementProjectNature;

import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * Eclipse project nature defining an Application Binding Project. Adding this
 * nature to an eclipse project will add the necessary builders to the project
 */
public class ApplicationBindingProjectNature extends ManagementProjectNature implements IProjectNature {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The id of the Application Binding Project nature.
	 */
	public static String APPBINDING_NATURE_ID = "com.ibm.cics.appbinding.ui.applicationbindingbundlenature"; //$NON-NLS-1$

	/**
	 * Adds the builder to the project's build spec when the nature is added; the id must match the
	 * builder declared under that id.
	 */
	@Override
	public void configure() throws CoreException {
		addToBuildSpec("com.ibm.cics.appbinding.ui.applicationbindingbuilder"); //$NON-NLS-1$
	}

	/**
	 * Removes the same builder id that configure added, so both strings must stay identical.
	 */
	@Override
	public void deconfigure() throws CoreException {
		removeFromBuildSpec("com.ibm.cics.appbinding.ui.applicationbindingbuilder"); //$NON-NLS-1$
	}
}
