/*
 * Shows a dialog that lists the collector connection profiles from the connection manager in a
 * single-selection table sorted by name, and records which one the user picks. createDialogArea
 * builds the label and table and fills it. Each selection event then stores the chosen profile in
 * a field and re-evaluates the OK button, which createButtonBar disables at first. Callers read
 * the choice through getConnectionConfiguration once the dialog closes; it is null unless exactly
 * one row was selected at the last selection event.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.ia.ui.actions.Messages;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A dialog allowing the selection of a collector connection.
 */
public class CollectorConnectionDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Logger named after the package, used only by the Debug enter and exit trace calls.
	 */
	private static final Logger logger = Logger.getLogger(CollectorConnectionDialog.class.getPackage().getName());

	private Table connectionsTable;
	/**
	 * Written only by setSelectedConnection, so it stays null until the user selects a row.
	 */
	private ConnectionProfile connectionProfile;
	
	/**
	 * Dialog to allow choosing an existing collector connection
	 * @param parentShell the owner of the dialog
	 */
	public CollectorConnectionDialog(Shell parentShell) {
		super(parentShell);
		
		setTitle(Messages.getString("CollectorConnectionDialog.title.text")); //$NON-NLS-1$
		setTitleImage(ImageFactory.getConnectionWizardImage());
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Traces entry with the current thread id, paired with the Debug.exit call before the
		// return.
		Debug.enter(logger, CollectorConnectionDialog.class.getName(), "createDialogArea", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.getString("CollectorConnectionDialog.label.text")); //$NON-NLS-1$

		FormToolkit toolkit = EditorHelper.getFormToolkit();
		// SWT.SINGLE limits the selection to one row, so the selection-count checks below only
		// ever see zero or one.
		connectionsTable = toolkit.createTable(composite, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		connectionsTable.setLayoutData(gridData);

		// Each row carries its profile as item data, which setSelectedConnection later reads back.
		fillConnectionsTable();

		connectionsTable.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// A double-click or Enter on a row is handled exactly like a plain selection.
				widgetSelected(e);
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				connectionsTable.getSelection();
				setSelectedConnection();					// set the connection profile that our getter can return
				// updateOkStatus uses the same condition as setSelectedConnection, so OK is
				// enabled exactly when a non-null profile has been stored.
				updateOkStatus();
			}
		});

		Debug.exit(logger, CollectorConnectionDialog.class.getName(), "createDialogArea"); //$NON-NLS-1$
		return composite;
	}

	private void fillConnectionsTable() {
		Debug.enter(logger, CollectorConnectionDialog.class.getName(), "fillConnectionsTable", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$

		// Only profiles registered under the collector connection type are listed.
		List<ConnectionProfile> list = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager()
				.getConnectionProfiles("com.ibm.cics.ia.collectorConnection"); //$NON-NLS-1$
		Iterator<ConnectionProfile> iter = list.iterator();

		// The following code is required to insert the items into the table sorted by name
		while (iter.hasNext()) {
			ConnectionProfile conf = iter.next();
			// Finds the first existing row whose text sorts after the new name, for example
			// inserting "beta" into "alpha","gamma" stops at gamma and gives index 1. Equal names
			// go after existing ones, and String.compareTo is case-sensitive, so uppercase names
			// sort before lowercase.
			int index = 0;
			for (TableItem item : connectionsTable.getItems()) {
				if (conf.getName().compareTo(item.getText()) < 0) {
					break;
				}
				index++;
			}

			// Inserting at index shifts later rows down, keeping the table sorted after every
			// insert.
			TableItem item = new TableItem (connectionsTable, SWT.NONE, index);
			item.setImage(ImageFactory.getConnectionImage());
			item.setText(conf.getName());
			item.setData(conf);
		}

		Debug.exit(logger, CollectorConnectionDialog.class.getName(), "fillConnectionsTable"); //$NON-NLS-1$
	}

	@Override
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		// Set after super.createContents because the title area that shows the message exists only
		// once the contents are built.
		setMessage(Messages.getString("CollectorConnectionDialog.message")); //$NON-NLS-1$
		return result;
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		Control createButtonBar = super.createButtonBar(parent);
		// The OK button exists only after the superclass builds the bar; it stays disabled until a
		// selection enables it.
		getButton(IDialogConstants.OK_ID).setEnabled(false);			// initially it should be disabled.
		return createButtonBar;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The window caption reuses the title-area string.
		newShell.setText(Messages.getString("CollectorConnectionDialog.title.text")); //$NON-NLS-1$
	}

	@Override
	protected void okPressed() {
		super.okPressed();
	}

	/**
	 *	Validate the dialog
	 */
	protected void updateOkStatus() {
		// Enables OK only for an enabled table with exactly one selected row.
		if (connectionsTable.isEnabled() && connectionsTable.getSelectionCount() == 1) {
			getButton(IDialogConstants.OK_ID).setEnabled(true);
	     }
		else {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
	}

	/**
	 * @return The selected collector connection profile
	 */
	public ConnectionProfile getConnectionConfiguration() {
		return connectionProfile;
	}
	
	private void setSelectedConnection(){
		if (connectionsTable.isEnabled() && connectionsTable.getSelectionCount() == 1) {
			// The cast holds because fillConnectionsTable stores a ConnectionProfile as the data
			// of every row.
			connectionProfile=(ConnectionProfile)connectionsTable.getSelection()[0].getData();
		}
		else{
			// Clears any earlier choice, so the getter never returns a stale profile once the
			// selection is lost.
			connectionProfile=null;
		}
	}
}
