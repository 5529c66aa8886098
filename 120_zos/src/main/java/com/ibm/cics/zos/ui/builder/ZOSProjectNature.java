package com.ibm.cics.zos.ui.builder;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;

/**
 * The nature com.ibm.cics.zos.ui.nature of the z/OS root project and JCL projects; JCL files are
 * validated only in projects that have it. Its callers add the builder themselves, so configure and
 * deconfigure change nothing.
 */
public class ZOSProjectNature implements IProjectNature {

	/**
	 * Null until the workspace calls setProject, which it does when it creates the nature for a
	 * project.
	 */
	private IProject project;

	public void configure() {
	}

	public void deconfigure() {
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}
}
