package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.ui.Messages;

/**
 * Wrapper to allow the actions to remain the same between the different origins
 * of the commands - e.g. command from a context menu, command from ready list,
 * etc.
 */
public enum ChangePackageCommand {
	/**
	 * Descriptions are read from Messages once, when the enum is first loaded, so a later change
	 * of locale is not picked up.
	 */
	READY(Messages.getString("ChangePackageActionWizard.ready.description")), // //$NON-NLS-1$
	UNREADY(Messages.getString("ChangePackageActionWizard.unready.description")), // //$NON-NLS-1$
	MIGRATE(Messages.getString("ChangePackageActionWizard.migrate.description")), // //$NON-NLS-1$
	BACKOUT(Messages.getString("ChangePackageActionWizard.backout.description")), // //$NON-NLS-1$
	INSTALL(Messages.getString("ChangePackageActionWizard.install.description")), // //$NON-NLS-1$
	APPROVE(Messages.getString("ChangePackageActionWizard.approve.description")), // //$NON-NLS-1$
	DISAPPROVE(Messages.getString("ChangePackageActionWizard.disapprove.description")); // //$NON-NLS-1$

	private String description;

	/**
	 * Each constant carries the localised text shown for its action.
	 */
	ChangePackageCommand(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
