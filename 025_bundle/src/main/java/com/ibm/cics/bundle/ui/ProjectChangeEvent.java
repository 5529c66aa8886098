package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IProject;

/**
 * The projects a model manager saw change.
 */
public class ProjectChangeEvent implements IProjectChangeEvent {

	private final IProject[] projects;

	public ProjectChangeEvent(IProject[] projects) {
		// The array is held as given, not copied, so the caller's later changes show through.
		this.projects = projects;
	}

	public IProject[] getProjects() {
		return projects;
	}
}
