package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.MigrationScheme;

import org.eclipse.swt.widgets.Display;

/**
 * This is a subclass of MigrationScheme$MigrationSchemeListener that updates the view when MigrationSchemes are updated or deleted.
 */
class MigrationSchemeChangeListener extends MigrationScheme.MigrationSchemeListener {
	// The MigrationSchemesFetchJob that creates this MigrationSchemeChangeListener
	final MigrationSchemesFetchJob job;

	/**
	 * @param o the job that creates this listener
	 * @param scheme the MigrationScheme the listener is registered with (its enclosing instance)
	 * @param target the MigrationScheme passed to the superclass
	 */
	MigrationSchemeChangeListener(MigrationSchemesFetchJob o, MigrationScheme scheme, MigrationScheme target) {
		scheme.super(target);
		this.job = o;
	}

	@Override
	public void notify(boolean b, MigrationScheme source) {
		// Notifications can come from any thread, so the viewer update is queued onto the display
		// thread.
		Display.getDefault().asyncExec(new UpdateViewerRunnable(this, source));
	}
}
