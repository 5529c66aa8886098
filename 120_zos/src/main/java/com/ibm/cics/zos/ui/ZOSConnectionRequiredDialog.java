/*
 * Shows a modal title-area dialog asking the user to connect to z/OS. It embeds the connection
 * service's status widget for the z/OS connection and lets the user confirm only while that
 * connection is up. The dialog framework builds the dialog area, which registers a
 * ConnectionListener, and then the button bar, which creates the OK button disabled. Connection
 * events later reach the listener and re-enable or disable OK on the UI thread. Disposing the body
 * composite calls makeStale on the listener.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionUserInterfaceService;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class ZOSConnectionRequiredDialog extends TitleAreaDialog {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2016 " + //$NON-NLS-1$ 
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$

	private static final String CONTEXT_HELP_ID = "com.ibm.cics.zos.ui.ZOSConnectionRequiredDialog"; //$NON-NLS-1$

	/**
	 * Created and registered in createConnectionAreaAndListener and made stale when the dialog
	 * body is disposed.
	 */
	private ConnectionListener connectionListener = null;

	/**
	 * Set in createButtonsForButtonBar. The listener reads it on the UI thread.
	 */
	private Button okButton;
	
	private String message = ZOSCoreUIMessages.ZOSConnectionRequiredDialog_title_area_message;
	
	private String title = ZOSCoreUIMessages.ZOSConnectionRequiredDialog_title;
	
	private IConnectionService connectionService;
	
	/**
	 * Enables the OK button only while the z/OS connection is connected
	 */
	private class ConnectionListener extends ConnectionServiceListener {
		public ConnectionListener() {

		}

		/**
		 * Events may arrive on any thread, so the button update is posted to the dialog's display
		 * with asyncExec rather than done here.
		 */
		public void event(final ConnectionServiceEvent event) {

			Display display = getDialogArea().getDisplay();
			if (display != null) {
				display.asyncExec(new Runnable() {
					public void run() {
						// The runnable can run after the dialog has closed, so a disposed button
						// is left alone.
						if (!okButton.isDisposed()) {
							//Update enabled state of the OK button based on the connected state
							IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService()
									.getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
							// A missing connectable counts as not connected, so OK stays disabled.
							if (connectable != null && connectable.isConnected()) {
								okButton.setEnabled(true);
							}
							else {
								okButton.setEnabled(false);
							}
						}
					}
				});
			}
		}
	}
	
	public ZOSConnectionRequiredDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * A null title or message keeps the default text from ZOSCoreUIMessages, so callers can
	 * override just one of them.
	 */
	public ZOSConnectionRequiredDialog(Shell parentShell, String title, String message) {
		super(parentShell);
		if (title != null) {
			this.title = title;
		}
		if (message != null) {
			this.message = message;
		}
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		setTitleImage(ConnectionsImages.getImage("CONNECTION_WIZ_BAN")); //$NON-NLS-1$
	}

	protected Control createDialogArea(Composite parent) {
		// The shell caption shows the title, while the title-area heading shows the message.
		getShell().setText(title);
		setTitle(message);
		Composite area = (Composite) super.createDialogArea(parent);
		Composite body = new Composite(area, SWT.NONE);
		body.setLayoutData(new GridData(GridData.FILL_BOTH));
		body.setFont(parent.getFont());
		body.setLayout(new GridLayout());
		Label messageLabel = new Label(body, SWT.WRAP);
		messageLabel.setText(ZOSCoreUIMessages.ZOSConnectionRequiredDialog_connection);
		createConnectionAreaAndListener(body);
		return area;
	}
	
	/**
	 * The status widget and the listener both use the id com.ibm.cics.zos.comm.connection, so the
	 * state shown matches the state that drives OK.
	 */
	private void createConnectionAreaAndListener(Composite area) {
		IConnectionUserInterfaceService connectionUserInterfaceService = ConnectionsPlugin.getDefault()
				.getConnectionUserInterfaceService();

		Control connectionStatus = connectionUserInterfaceService.createConnectionWidget(area,
				"com.ibm.cics.zos.comm.connection", true);
		connectionStatus.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		connectionListener = new ConnectionListener();
		// Tying makeStale to the composite's disposal lets the listener drop out when the dialog
		// closes.
		area.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				connectionListener.makeStale();
			}
		});

		connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		connectionService.addConnectionServiceListener(connectionListener);
	}
	
	/**
	 * OK starts disabled, even if the connection is already up, until a connection event reports
	 * it connected.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		GridLayout gridLayout = new GridLayout();
	    gridLayout.numColumns = 3;
	    parent.setLayout(gridLayout);
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		okButton.setEnabled(false);
	}
	
	/**
	 * The help context is attached to the full contents control returned by the superclass, so it
	 * covers both the dialog area and the buttons.
	 */
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);

		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchHelpSystem hs = workbench.getHelpSystem();
		hs.setHelp(result, CONTEXT_HELP_ID);

		return result;
	}

}
