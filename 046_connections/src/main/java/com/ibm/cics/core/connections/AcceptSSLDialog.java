/*
 * Builds a blocking JFace dialog with Yes and No buttons that shows a connection's name, host and
 * port in disabled text fields and asks whether to connect to an SSL server that is not trusted.
 * The button_id passed in does not create a button; it only chooses between two wordings for the
 * title-area message and for the question label. show() runs open() on the display thread through
 * syncExec, so a non-UI thread can call it and wait for the answer. It returns the id of the
 * pressed button, or whatever open() yields if the shell is closed another way.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.internal.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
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

/**
 * Dialog to ask whether you should connect to an untrusted SSL server
 *
 */
public class AcceptSSLDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example CSZE (c) Copyright Example Corp. 2008, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
			"ADP Schedule Contract with Example Corp."; //$NON-NLS-1$ 
	
	private static final Debug debug = new Debug(AcceptSSLDialog.class);

	/**
	 * Supplies the name, host and port shown in the fields; it is read once, when the widgets are
	 * built.
	 */
	private ConnectionConfiguration connectionConfig;

	/**
	 * YES_ID selects message2 and message4; any other value selects message1 and message3.
	 */
	private int button_id;

	public AcceptSSLDialog(Shell parentShell, ConnectionConfiguration connectionConfig, int button_id) {
		super(parentShell);
		this.connectionConfig = connectionConfig;
		this.button_id = button_id;
		setBlockOnOpen(true);
		setTitleImage(ConnectionsImages.getImage("SECURITY_QUESTION_WIZ_BAN")); //$NON-NLS-1$
		// create() runs createDialogArea immediately, so connectionConfig and button_id must
		// already be set, and the title and message can only be set after it.
		create();
		setTitle(Messages.AcceptSSLDialog_title);
		setMessage(button_id == IDialogConstants.YES_ID ? Messages.AcceptSSLDialog_message2
				: Messages.AcceptSSLDialog_message1);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		debug.enter("createDialogArea"); //$NON-NLS-1$

		getShell().setText(Messages.AcceptSSLDialog_shell_title);

		// Set the help
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.ibm.cics.explorer.connection_ssl_dialog"); //$NON-NLS-1$

		Composite composite = (Composite) super.createDialogArea(parent);

		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createHostAndPort(composite);

		debug.exit("createDialogArea", composite); //$NON-NLS-1$
		return composite;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		debug.enter("createButtonsForButtonBar"); //$NON-NLS-1$

		// create Yes and No buttons, Yes is the default
		createButton(parent, IDialogConstants.YES_ID, IDialogConstants.YES_LABEL, true);
		// Yes and No replace the default OK and Cancel buttons.
		createButton(parent, IDialogConstants.NO_ID, IDialogConstants.NO_LABEL, false);

		debug.exit("createButtonsForButtonBar"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		debug.enter("buttonPressed", buttonId); //$NON-NLS-1$

		// The base Dialog only maps OK_ID and CANCEL_ID to actions, so without this override Yes
		// and No would not close the dialog; the stored id becomes open()'s result.
		setReturnCode(buttonId);
		close();
	}

	/**
	 * Host and port group
	 * @param c the parent of this group
	 */
	private void createHostAndPort(Composite c) {
		debug.enter("createHostAndPort");//$NON-NLS-1$

		Composite serverGroup = new Composite(c, SWT.NONE);
		GridData data;
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		serverGroup.setLayoutData(data);
		// Three columns: a label, then a field spanning two columns; the port row fills its third
		// cell with an empty label, and the question spans all three.
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.horizontalSpacing = 10;
		serverGroup.setLayout(gridLayout);

		new Label(serverGroup, SWT.NONE).setText(Messages.ConnectionPreferencePage_name);
		final Text nameText = new Text(serverGroup, SWT.BORDER);
		nameText.forceFocus();
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		nameText.setLayoutData(data);
		// Each field is disabled, so the dialog shows the values but does not let the user change
		// them.
		nameText.setEnabled(false);

		new Label(serverGroup, SWT.NONE).setText(Messages.ConnectionPreferencePage_host);
		final Text hostText = new Text(serverGroup, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		hostText.setLayoutData(data);
		// Keeps the name field lined up with the host field and the same size whenever the host
		// field moves or is resized.
		hostText.addControlListener(new ControlListener() {
			public void controlMoved(ControlEvent e) {
				nameText.setLocation(hostText.getLocation().x, nameText.getLocation().y);
				nameText.setSize(hostText.getSize());
			}

			public void controlResized(ControlEvent e) {
				nameText.setLocation(hostText.getLocation().x, nameText.getLocation().y);
				nameText.setSize(hostText.getSize());
			}
		});
		hostText.setEnabled(false);

		new Label(serverGroup, SWT.NONE).setText(Messages.ConnectionPreferencePage_port);
		final Text portText = new Text(serverGroup, SWT.BORDER);
		data = new GridData();
		data.widthHint = 90;
		portText.setLayoutData(data);
		portText.setEnabled(false);

		// Empty filler that completes the port row so the question starts on a new row.
		new Label(serverGroup, SWT.NONE);
		final Label question = new Label(serverGroup, SWT.WRAP);
		question.setText(button_id == IDialogConstants.YES_ID ? Messages.AcceptSSLDialog_message4
				: Messages.AcceptSSLDialog_message3);
		GridData labelData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		labelData.horizontalSpan = 3;
		question.setLayoutData(labelData);

		hostText.setText(StringUtil.toDisplayString(connectionConfig.getHost()));
		portText.setText(String.valueOf(connectionConfig.getPort()));
		nameText.setText(StringUtil.toDisplayString(connectionConfig.getName()));

		debug.exit("createHostAndPort"); //$NON-NLS-1$

	}

	/**
	 * Method to open the dialog
	 */
	public int show() {
		debug.enter("show"); //$NON-NLS-1$

		// A one-element array lets the anonymous Runnable store the result, because captured
		// locals must be effectively final.
		final int[] returnCode = new int[1];
		returnCode[0] = Dialog.CANCEL;

		// syncExec blocks the calling thread until run finishes, and because block-on-open is set,
		// open() returns only after the dialog is closed.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				returnCode[0] = open();
			}
		});

		debug.exit("show", returnCode[0]); //$NON-NLS-1$

		return returnCode[0];
	}

}
