/*
 * Keeps a wizard page's buttons enabled only while the z/OS connection from the connection service
 * is connected, and checks again on every connection service event.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Button;

public class ZosFtpConnectionListener extends ConnectionServiceListener {
	
	private WizardPage wizardPage;
	private Button[] buttons;	

	public ZosFtpConnectionListener(WizardPage wizardpage, Button[] buttons) {
		super();
		this.wizardPage = wizardpage;
		this.buttons = buttons;
	}

	@Override
	public void event(final ConnectionServiceEvent event) {
		// When the page's control is disposed there are no widgets left to update, so the event is
		// dropped.
		if (!wizardPage.getControl().isDisposed()) {
			// The update is queued on the display's UI thread, where SWT widgets must be touched,
			// and the connection state is read when the update runs rather than taken from the
			// event.
			wizardPage.getControl().getDisplay().asyncExec(new Runnable() {
				public void run() {
					final IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection");
		            if(connectable != null && connectable.isConnected()){
		            	buttonsSetEnabled(true);
		            }else{
		            	buttonsSetEnabled(false);
		            }
				}
			});
		}
		
	}

	private void buttonsSetEnabled(boolean enabled) {
		for (Button btn : buttons) {
			// Null entries in the array are skipped.
			if (btn != null) {
				btn.setEnabled(enabled);
			}
		}
	}

}
