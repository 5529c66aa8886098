package com.ibm.cics.management.ui.internal.project;

import com.ibm.cics.management.ui.project.IManagementProject;

import org.eclipse.core.resources.IProject;

/**
 * A management project under the UI-side name the application (021) and platform (087) projects
 * extend: the core management project (073), which reads the project's manifest.
 */
public class ManagementProject extends com.ibm.cics.management.core.project.ManagementProject implements IManagementProject {

	/**
	 * Adds nothing to the core project; this form is what also carries the UI interface.
	 */
	public ManagementProject(IProject project) {
		super(project);
	}
}
