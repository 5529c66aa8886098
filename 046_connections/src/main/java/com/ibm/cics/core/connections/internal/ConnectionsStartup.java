/*
 * Hooks the connection service to the workbench at startup so that open editors bound to a
 * connection can block its disconnect, and so that connection changes appear on the status line.
 * Setup is posted to the display thread, where it picks a workbench window. Only if one exists
 * does it create a single editor manager and register the listener. The listener vetoes a
 * disconnect when the bound editors cannot be closed, and shows the connection state's message as
 * an error or as information.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.eclipse.common.ViewHelper;

import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class ConnectionsStartup implements IStartup {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final Debug debug = new Debug(getClass());

	@Override
	public void earlyStartup() {

		debug.enter("earlyStartup", this); //$NON-NLS-1$

		final IWorkbench workbench = PlatformUI.getWorkbench();

		// earlyStartup runs outside the UI thread, so asyncExec moves the window lookup and
		// listener setup onto the display thread.
		workbench.getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {

				IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
				// With no active window, fall back to the first open window; if none is open, no
				// listener is ever registered.
				if(workbenchWindow == null && workbench.getWorkbenchWindows().length > 0) {
					workbenchWindow = workbench.getWorkbenchWindows()[0];
				}

				if(workbenchWindow != null) {
					debug.event("earlyStartup", this, workbenchWindow); //$NON-NLS-1$

					// One manager instance is shared by every event this listener receives.
					final ConnectionBoundEditorManager editorManager = new ConnectionBoundEditorManager(InternalConnectionsPlugin.getDefault_2().getWorkbench());
					
					InternalConnectionsPlugin.getDefault_2().getConnectionService().addConnectionServiceListener(new ConnectionServiceListener() {

						@Override
						public void event(ConnectionServiceEvent event) {

							// State is fetched by the event's connection category id; its message
							// is shown for exception, connect and disconnect events.
							IConnectionState state = InternalConnectionsPlugin.getDefault_2()
							.getConnectionService().getConnectionState(
									event.getConnectionProfile().getConnectionDescriptor()
									.getCategory().getId());

							if(event instanceof DisconnectingEvent){
								
								// Veto the disconnect if the bound editors could not be closed
								if(!editorManager.tryCloseEditors(event.getConnectable())) {
									((ConnectionServiceListener.DisconnectingEvent)event).veto();								
								}

							} else if(event instanceof ExceptionEvent) {
								// Event types not matched by any branch are ignored.
								ViewHelper.setDeferredStatusErrorMessage(state.getMessage());
							} else if(event instanceof ConnectedEvent || event instanceof DisconnectedEvent) {
								ViewHelper.setDeferredStatusInformationMessage(state.getMessage());
							}
						}
					});
				}
			}
		});
		
		// Logged before the posted runnable runs, so it does not mean the listener is registered
		// yet.
		debug.exit("earlyStartup"); //$NON-NLS-1$
	}
}
