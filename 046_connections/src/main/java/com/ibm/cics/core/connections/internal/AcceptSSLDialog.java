/*
 * Asks the user, through a modal yes/no dialog, whether a connection should be switched to secure
 * or to clear, and saves the answer in the connection's parameters. showSSLDialog runs on the
 * display thread through syncExec, builds the dialog (its constructor already calls create()), and
 * calls show(). show() opens the dialog, maps the pressed button to a boolean, and passes the
 * updated parameters to the writable provider. The dialog shows the connection name, host and port
 * as disabled fields, above a question whose wording depends on makeSecure. The static forceRc
 * lets open() return a preset code once without showing anything.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.IWritableConnectionProvider;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class AcceptSSLDialog extends TitleAreaDialog {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2008, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(AcceptSSLDialog.class);

	/**
	 * The connection parameters
	 */
	private ConnectionParameters configuration;

	/**
	 * Whether we are actively trying to make a connection secure or clear
	 */
	private boolean makeSecure;

	/**
	 * Receives the updated parameters from show() whichever answer the user gives.
	 */
	private final IWritableConnectionProvider connectionProvider;


	private AcceptSSLDialog(Shell parentShell, ConnectionParameters configuration, boolean makeSecure,
			IWritableConnectionProvider connectionProvider) {
		super(parentShell);
		this.configuration = configuration;
		this.makeSecure = makeSecure;
		this.connectionProvider = connectionProvider;

		setBlockOnOpen(true);
		setTitleImage(ConnectionsImages.getImage("SECURITY_QUESTION_WIZ_BAN")); //$NON-NLS-1$

		// create() builds the shell, dialog area and buttons here, so the title area exists when
		// setTitle and setMessage write into it on the next lines.
		create();
		setTitle(Messages.AcceptSSLDialog_title);
		setMessage(makeSecure ? Messages.AcceptSSLDialog_message2 : Messages.AcceptSSLDialog_message1);
	}

	/**
	 *
	 * Ask whether to use SSL for this connection
	 *
	 * @param configuration
	 * @param makeSecure
	 * @param connectionProvider
	 * @return whether the user answered yes
	 */
	public static boolean showSSLDialog(final ConnectionParameters configuration, final boolean makeSecure,
			final IWritableConnectionProvider connectionProvider) {
		// A one-element array lets the anonymous Runnable hand its answer back. syncExec blocks
		// until run() has finished, so rc[0] is set before it is returned.
		final boolean[] rc = new boolean[1];
		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				AcceptSSLDialog dialog = new AcceptSSLDialog(shell, configuration, makeSecure, connectionProvider);
				rc[0] = dialog.show();
			}
		});
		return rc[0];
	}

	/**
	 * When set, returned once by open() instead of showing the dialog
	 */
	static Integer forceRc;


	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.window.Window#open()
	 */
	@Override
	public int open() {

		// The preset code is cleared before it is returned, so it affects only the next open().
		// For example, forceRc = Window.OK + 2 makes show() return true without any window
		// appearing.
		if (forceRc != null) {
			int rc = forceRc;
			forceRc = null;
			return rc;
		} else {
			return super.open();
		}

	}
	/**
	 * Open the dialog and record the answer in the connection parameters
	 * @return whether the user answered yes
	 */
	protected boolean show() {
		int rc = open();
		// Only the Yes button's id, Window.OK + 2 (that is, 2), counts as agreement. No (3),
		// closing the window, or any other code gives false.
		boolean updateSecureHint = (Window.OK + 2) == rc;
		if(updateSecureHint) {
			// With makeSecure true, ATTEMPT_SECURE becomes "true", otherwise "false". The
			// parameters returned by setAttribute replace the field and are the ones saved below.
			configuration = configuration.setAttribute("ATTEMPT_SECURE", String.valueOf(makeSecure)); //$NON-NLS-1$
		}
		/*
		 * However on either answer we don't ask again
		 */
		configuration = configuration.setAttribute("ssl_confirmed", String.valueOf(true)); //$NON-NLS-1$
		// Saving happens even on No, so the ssl_confirmed flag is stored in every case.
		connectionProvider.updateConnectionParameters(configuration);

		return updateSecureHint;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		debug.enter("createDialogArea"); //$NON-NLS-1$


		getShell().setText(Messages.AcceptSSLDialog_shell_title);


		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.explorer.connection_ssl_dialog"); //$NON-NLS-1$

		Control composite = super.createDialogArea(parent);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Dynamically populate the dialog with stuff
		createHostAndPort((Composite)composite);

		debug.exit("createDialogArea", composite); //$NON-NLS-1$
		return composite;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse
	 * .swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		debug.enter("createButtonsForButtonBar"); //$NON-NLS-1$

		// The super implementation is not called, so the standard OK and Cancel buttons are never
		// created. Only Yes (id 2, the default button) and No (id 3) exist, and show() recognises
		// these ids.
		createButton(parent, Window.OK + 2, IDialogConstants.YES_LABEL,
				true);
		createButton(parent, Window.OK + 3, IDialogConstants.NO_LABEL,
				false);

		debug.exit("createButtonsForButtonBar"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		debug.enter("buttonPressed", buttonId); //$NON-NLS-1$

		// Any button id becomes the dialog's return code and the dialog closes at once. Without
		// this, the base handling would not treat the custom ids 2 and 3 as a way to close the
		// dialog.
		setReturnCode(buttonId);
		close();

	}



	/**
	 * Builds a three-column grid. The name and host rows each have a label and a field spanning
	 * two columns. The port row has a label, a field 90 pixels wide and a blank spacer. The
	 * question label spans all three columns. Every field is disabled and is filled from the
	 * configuration at the end.
	 */
	private void createHostAndPort(Composite c) {
		debug.enter("createHostAndPort"); //$NON-NLS-1$

		Composite serverGroup = new Composite(c, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		serverGroup.setLayoutData(data);

		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.horizontalSpacing = 10;
		serverGroup.setLayout(gridLayout);

		Label l = new Label(serverGroup, SWT.NONE);
		l.setText(Messages.ConnectionPreferencePage_name);
		final Text nameText = new Text(serverGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(nameText, l);

		nameText.forceFocus();
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		nameText.setLayoutData(data);
		nameText.setEnabled(false);

		/*
		 * Host
		 */
		l = new Label(serverGroup, SWT.NONE);
		l.setText(Messages.ConnectionPreferencePage_host);
		final Text hostText = new Text(serverGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(hostText, l);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		hostText.setLayoutData(data);

		/*
		 * Ensure name is the same size as host
		 */
		hostText.addControlListener(new ControlListener() {

			/*
			 * (non-Javadoc)
			 *
			 * @see org.eclipse.swt.events.ControlListener#controlMoved(org.eclipse.swt.events.ControlEvent)
			 */
			public void controlMoved(ControlEvent e) {
				// The name field follows the host field's x position and size whenever the host
				// field moves or is resized. Its own y position is kept.
				nameText.setLocation(hostText.getLocation().x, nameText.getLocation().y);
				nameText.setSize(hostText.getSize());
			}

			/*
			 * (non-Javadoc)
			 *
			 * @see org.eclipse.swt.events.ControlListener#controlResized(org.eclipse.swt.events.ControlEvent)
			 */
			public void controlResized(ControlEvent e) {
				nameText.setLocation(hostText.getLocation().x, nameText.getLocation().y);
				nameText.setSize(hostText.getSize());
			}

		});
		hostText.setEnabled(false);

		l = new Label(serverGroup, SWT.NONE);
		l.setText(Messages.ConnectionPreferencePage_port);
		final Text portText = new Text(serverGroup, SWT.BORDER);
		TextInput.setAccessibleLabel(portText, l);

		data = new GridData();
		data.widthHint = 90;
		portText.setLayoutData(data);
		portText.setEnabled(false);

		// Blank spacer
		new Label(serverGroup, SWT.NONE);

		
		
		/*
		 * Question
		 */
		final Label question = new Label(serverGroup, SWT.WRAP);
		// message4 is the question for making the connection secure, message3 the question for
		// making it clear.
		question.setText(makeSecure ? Messages.AcceptSSLDialog_message4 : Messages.AcceptSSLDialog_message3);
		GridData labelData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		labelData.horizontalSpan = 3;
		question.setLayoutData(labelData);

		// The text values are set only after all widgets exist. The port is converted with
		// String.valueOf, and the host and name go through toDisplayString.
		hostText.setText(StringUtil.toDisplayString(ConfigurationUtils.getHost(configuration)));
		portText.setText(String.valueOf(ConfigurationUtils.getPort(configuration)));
		nameText.setText(StringUtil.toDisplayString(configuration.getName()));
		debug.exit("createHostAndPort"); //$NON-NLS-1$
	}

}
