package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.MigrationScheme;

/**
 * This is the Runnable that will execute on the display thread in response to a notification arriving through a MigrationSchemeChangeListener.
 */
class UpdateViewerRunnable implements Runnable {
	// The MigrationSchemeChangeListener that created this UpdateViewerRunnable
	final MigrationSchemeChangeListener listener;
	/*
	 * The MigrationScheme that was updated. The 'run' method removes it from or updates it in the view's viewer.
	 */
	private final MigrationScheme scheme;

	/**
	 * @param o the listener that received the notification
	 * @param scheme the MigrationScheme that changed
	 */
	UpdateViewerRunnable(MigrationSchemeChangeListener o, MigrationScheme scheme) {
		this.listener = o;
		this.scheme = scheme;
	}

	@Override
	public void run() {
		// A deleted scheme is taken out of the table; any other change only redraws its row.
		if (this.scheme.isDeleted()) {
			this.listener.job.view.viewer.remove(scheme);
		} else {
			// A null property list makes the viewer refresh the whole label for this element.
			this.listener.job.view.viewer.update(scheme, null);			
		}
	}
}
