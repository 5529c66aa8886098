package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.model.runtime.ICMNotificationListener;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Shows the messages of the configuration model to the user, in a dialog on the display thread.
 */
public class CMNotificationListener implements ICMNotificationListener {

	public void event(final String message) {
		// asyncExec queues the dialog for the display thread and returns at once. The caller never
		// waits while the dialog is open.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.getString("CMNotificationListener.title"), message); //$NON-NLS-1$
			}
		});
	}
}
