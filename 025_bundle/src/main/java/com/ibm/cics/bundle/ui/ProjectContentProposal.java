/*
 * Wraps a project as a field-assist proposal whose inserted text is the project name, with the
 * cursor placed after its last character.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.fieldassist.IContentProposal;

public class ProjectContentProposal implements IContentProposal {
	
	private int position;
	private IProject project;

	public ProjectContentProposal(IProject aProject, int aPosition) {
		
		this.project = aProject;
		this.position = aPosition;
	}

	public String getContent() {
		return project.getName();
	}

	public int getCursorPosition() {
		// For example, a project named "core" puts the cursor at offset 4.
		return project.getName().length();
	}

	public String getDescription() {
		return null;
	}

	public String getLabel() {
		return null;
	}

	public IProject getProject() {
		return project;
	}
}
