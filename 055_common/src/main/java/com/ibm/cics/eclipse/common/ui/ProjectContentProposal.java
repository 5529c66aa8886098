package com.ibm.cics.eclipse.common.ui;

import org.eclipse.core.resources.IProject;

/**
 * A content proposal of a project, by its name.
 */
public class ProjectContentProposal extends ResourceContentProposal {

	public ProjectContentProposal(IProject aProject, int aPosition) {
		super(aProject, aPosition);
	}

	public IProject getProject() {
		// The cast holds because the only constructor accepts a project.
		return (IProject) getResource();
	}
}
