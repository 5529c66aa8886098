/*
 * Builds a connection-choosing area on the caller's composite: a six-column instruction label, a
 * connection label, and a status widget spanning the remaining five columns. The status widget is
 * driven by a ConnectionWidgetManager bound to the plug-in's shared connection service and limited
 * to one connection category. The manager is disposed along with the widget. The caller's listener
 * is registered on the service, so the page hears connection changes.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionStatus;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

class CreateDefinitionWithFtpConnectionHelper {

	/**
	 * The composite is expected to use a six-column GridLayout, since the GridData spans add up to
	 * six per row.
	 */
	public static void createFtpConnectionArea(Composite configurationComposite, ConnectionServiceListener connectionServiceListener) {
		Label chooseConnectionLabel = new Label(configurationComposite, SWT.NONE);
		chooseConnectionLabel.setText(Messages.getString("AbstractCreateDefinitionWithFtpConnectionWizardMainPage.chooseConnectionToEnableBrowseBtn")); //$NON-NLS-1$
		chooseConnectionLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		Label connectionLabel = new Label(configurationComposite, SWT.NONE);
		connectionLabel.setText(Messages.getString("AbstractCreateDefinitionWithFtpConnectionWizardMainPage.connectionLabel")); //$NON-NLS-1$
		connectionLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		final IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		final ConnectionWidgetManager connectionWidgetManager = new ConnectionWidgetManager(connectionService, true);
		ConnectionStatus connectionStatus = new ConnectionStatus(configurationComposite, SWT.NONE, connectionWidgetManager.getConnectionStatusController());
		connectionStatus.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1));
		// Tying the manager's disposal to the status widget means it is released when the wizard
		// page's widgets are disposed.
		connectionStatus.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				connectionWidgetManager.dispose();
			}
		});
		// The caller's listener is added to the shared service and receives its connection events
		// from this point on.
		connectionService.addConnectionServiceListener(connectionServiceListener);
		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		// The category is set after the viewer is attached, so the status widget is in place to
		// show the state for this category.
		connectionWidgetManager.setCurrentCategory("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
	}
}
