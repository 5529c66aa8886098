package com.ibm.cics.ia.ui;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.wizard.Wizard;

/**
 * Builds affinity reports from report files: its page checks the files (the list handed in is
 * kept in step with the checked items) and sets the context, match and state of the build.
 */
public class BuildAffinityReportsWizard extends Wizard {

	/**
	 * The caller's own list, not a copy, so the page's checks change what the caller holds.
	 */
	private final ArrayList<IResource> resources;

	/**
	 * Context starts empty; match and state stay null until the page sets them.
	 */
	private String context = ""; //$NON-NLS-1$

	private String match;

	private String state;

	public BuildAffinityReportsWizard(ArrayList<IResource> resources) {
		this.resources = resources;
		setWindowTitle(com.ibm.cics.ia.ui.actions.Messages.getString("ReportExplorer.Action.Build.affinity.text")); //$NON-NLS-1$
	}

	public void addPages() {
		addPage(new BuildAffinityReportsSelectionPage(this, resources));
	}

	public boolean performFinish() {
		// Finish only closes the wizard; the chosen files and settings stay in the fields.
		return true;
	}

	public List<IResource> getResources() {
		return resources;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
