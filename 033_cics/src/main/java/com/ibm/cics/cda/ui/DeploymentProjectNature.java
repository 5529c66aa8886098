package com.ibm.cics.cda.ui;

import com.ibm.cics.eclipse.common.Utilities;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * The Deployment Project Nature adds the Deployment Assistant builder to the
 * project.
 *
 */
public class DeploymentProjectNature implements IProjectNature {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final String ID = "com.ibm.cics.cda.ui.cicsdeployment"; //$NON-NLS-1$

	/**
	 * Create the nature.
	 */
	public DeploymentProjectNature() {
	}
	
	private IProject project;

	public void configure() throws CoreException {
		// The builder ID is the same string as the nature ID. configure is only meaningful after
		// setProject has supplied the project.
		Utilities.addBuilderToProject(project, "com.ibm.cics.cda.ui.cicsdeployment"); //$NON-NLS-1$
	}

	/**
	 * Deconfiguring leaves the builder on the project.
	 */
	public void deconfigure() throws CoreException {
		// Do nothing
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject aProject) {
		project = aProject;
	}
	
	/**
	 * Get the currently set connectionconfig ID for this project
	 * 
	 * @param aProject
	 *            the project to get the connectionconfig from
	 * @return the id, or null if one is not set
	 */
	public static String getConnectionConfigurationID(IProject aProject){
		// Reads from project-scoped preferences under the nature ID, so the value is stored with
		// the project itself. Returns null when no CONNECTIONCONFIG key exists, whether or not the
		// nature is applied.
		ProjectScope projectScope = new ProjectScope(aProject);
		IEclipsePreferences node = projectScope.getNode(ID);
		String existingID = node.get("CONNECTIONCONFIG", null); //$NON-NLS-1$
		return existingID;
	}

}
