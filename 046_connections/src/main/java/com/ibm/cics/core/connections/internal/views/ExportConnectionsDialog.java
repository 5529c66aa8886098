/*
 * Modal dialog that writes the parameters of every connection profile to a .pref file the user
 * picks. createDialogArea prefills the path field with the last successful export path from plugin
 * preferences, or else a default file in the workspace instance location. Pressing OK in
 * buttonPressed adds the extension if needed, asks before replacing an existing file and runs
 * exportPreferencesTo. The dialog closes and remembers the path only if no error message was set.
 * Export failures are reported through the dialog's error message rather than thrown, and that
 * message is the signal buttonPressed checks.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.internal.CollectionUtils;
import com.ibm.cics.core.connections.internal.ConnectionParametersExporter;
import com.ibm.cics.core.connections.internal.FileConnectionXMLSerializer;
import com.ibm.cics.core.connections.internal.Function;
import com.ibm.cics.core.connections.internal.InternalConnectionsPlugin;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ExportConnectionsDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Preference key for the last path that exported without error.
	 */
	public static String LAST_CONNECTIONS_FILE = "LAST_CONNECTIONS_FILE";

	Text locationText;

	private static final Debug DEBUG = new Debug(ExportConnectionsDialog.class);

	private final IConnectionManager connectionManager;

	ExportConnectionsDialog(Shell parentShell, IConnectionManager connectionManager) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
		this.connectionManager = connectionManager;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.ExportConnectionsDialog_text);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// OK starts enabled because the path field is always prefilled; the modify listener below
		// disables it whenever the field is empty.
		getButton(IDialogConstants.OK_ID).setEnabled(true);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Call TitleAreaDialog's createDialogArea
		Composite area = (Composite) super.createDialogArea(parent);
		// Set title and message
		setTitle(Messages.ExportConnectionsDialog_title);
		setMessage(Messages.ExportConnectionsDialog_msg);

		Composite composite;
		Label label;
		GridData layoutData;
		GridLayout layout;

		composite = new Composite(area, SWT.NONE);
		layoutData = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(layoutData);
		// Three columns: the label, a text field that takes the spare width, and the browse
		// button.
		layout = new GridLayout(3, false);
		layout.marginRight = 10;
		layout.marginLeft = 10;
		layout.marginTop = 10;
		composite.setLayout(layout);

		// File to export
		label = new Label(composite, SWT.NONE);
		label.setText(Messages.AddProviderDialog_Location_lbl);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		label.setLayoutData(layoutData);

		locationText = new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(locationText, label);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		locationText.setLayoutData(layoutData);

		Button browseButton = new Button(composite, SWT.PUSH);
		browseButton.setText(Messages.AddProviderDialog_Browse_btn);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		browseButton.setLayoutData(layoutData);
		browseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog fileDialog = new FileDialog(getShell(), SWT.SAVE);
				// The native save dialog asks before replacing a file; a null result, from
				// cancelling, leaves the field unchanged.
				fileDialog.setOverwrite(true);
				fileDialog.setFilterExtensions(new String[] { "*.pref" });
				String locationString = fileDialog.open();
				if (locationString != null) {
					locationText.setText(locationString);
				}
			}
		});

		String lastFile = InternalConnectionsPlugin.getDefault_2().getPreferenceStore().getString(LAST_CONNECTIONS_FILE);
		if (StringUtil.hasContent(lastFile)) {
			locationText.setText(lastFile);
		}
		else {
			// Builds the default by joining the instance location's URL path and
			// "my_connections.pref" with no separator added, so the result depends on that path
			// ending in one; a path of "/home/u/ws/" gives "/home/u/ws/my_connections.pref".
			Location instanceLocation = Platform.getInstanceLocation();
			URL URL = instanceLocation.getURL();
			String path = URL.getPath();
			String fileName = "my_connections";
			File file = new File(path + fileName + ".pref");
			locationText.setText(file.getAbsolutePath());
		}
		locationText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent _e) {
				// OK stays enabled only while StringUtil.hasContent accepts the field's text.
				getButton(IDialogConstants.OK_ID).setEnabled(StringUtil.hasContent(locationText.getText()));
			}
		});
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.explorer.connection_export_dialog");

		return area;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {

			// Clears any earlier error so that the check after the export reflects only this
			// attempt.
			setErrorMessage(null);
			String location = locationText.getText();
			// The suffix check is case-sensitive: "backup" becomes "backup.pref", and "a.PREF"
			// becomes "a.PREF.pref".
			if (!location.endsWith(".pref")) {
				location = location.concat(".pref");
			}

			File file = new File(location);
			if (file.exists()) {
				boolean fileExists = MessageDialog.openQuestion(getShell(), Messages.ExportConnectionsDialog_FileExistsDialog_title, Messages.ExportConnectionsDialog_FileExistDialog_message);
				// Answering no returns without closing, so the user can change the path.
				if (!fileExists) {
					return;
				}


			}
			exportPreferencesTo(location);
			// exportPreferencesTo signals failure only by setting the error message, so a failed
			// export keeps the dialog open and leaves the stored path as it was.
			if (getErrorMessage() == null) {
				super.buttonPressed(buttonId);
				// The stored path includes the added ".pref" suffix.
				InternalConnectionsPlugin.getDefault_2().getPreferenceStore().setValue(LAST_CONNECTIONS_FILE, location);
			}

		}
		else {
			super.buttonPressed(buttonId);
		}
	}

	private void exportPreferencesTo(String location) {
		List<ConnectionProfile> connectionProfiles = connectionManager.getConnectionProfiles();
		List<ConnectionParameters> connections = CollectionUtils.transform(connectionProfiles, new Function<ConnectionProfile, ConnectionParameters>() {
			public ConnectionParameters evaluate(ConnectionProfile object) {
				return object.getConnectionParameters();
			}
		});

		// The list written to the file is whatever the exporter returns for these parameters and
		// the connection registry, not the raw list built above.
		ConnectionParametersExporter exporter = new ConnectionParametersExporter(connections, ConnectionRegistry.getConnectionRegistry());
		List<ConnectionParameters> connectionParameters = exporter.getConnections();

		try {
			IPath newPath = new Path(location);
			FileConnectionXMLSerializer serialiser = new FileConnectionXMLSerializer(newPath);
			serialiser.save(connectionParameters);

		}
		catch (IOException e) {
			// Shows the failure text followed by the exception's localized message, and logs the
			// location and exception through Debug.
			setErrorMessage(Messages.Connection_export_failed_msg + " " + e.getLocalizedMessage()); //$NON-NLS-1$
			DEBUG.event("exportPreferencesTo", location, e);
		}
	}
}
