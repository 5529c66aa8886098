package com.ibm.cics.cda.ui.observer.notifications;

import com.ibm.cics.cda.ui.ProjectManager;

/** A host's project manager was replaced; observers of the old one move to the new one. */
public class ProjectManagerChangedNotification extends DANotification {

	private final ProjectManager oldProjectManager;

	/**
	 * Carries the replaced manager, so observers can leave it for the new one.
	 */
	public ProjectManagerChangedNotification(ProjectManager oldProjectManager) {
		this.oldProjectManager = oldProjectManager;
	}

	public ProjectManager getOldProjectManager() {
		return oldProjectManager;
	}
}
