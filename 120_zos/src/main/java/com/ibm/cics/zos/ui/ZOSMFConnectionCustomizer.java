/*
 * Builds an SWT panel with a read-only drop-down that lets a connection configuration pick an FTP
 * connection profile for file access, and moves that choice to and from the configuration's
 * FTP_CONFIGURATION_ID extended attribute. setConfiguration fills the drop-down from the
 * configuration, and updateCurrentConfiguration writes the selection back. Each user selection
 * goes to the customizer's listeners as an ftpConnection property change. After population, entry
 * 0 is the default entry and the other entries are FTP profile names, looked up fresh from the
 * connection manager each time. createControl must run before setConfiguration gets a non-null
 * configuration, because population uses the combo without a null check.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.AbstractConnectionCustomizer;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.connections.IConnectionManager;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Connection Customizer for z/OSMF connections. Provides the possibility to select an FTP connection that should be
 * used for files.
 *
 */
public class ZOSMFConnectionCustomizer extends AbstractConnectionCustomizer {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ZOSMFConnectionCustomizer.class);

	private Combo ftpConnectionsCombo;
	/**
	 * True while setConfiguration is filling the combo; it blocks nested setConfiguration calls
	 * and stops the selections made during population from reaching listeners.
	 */
	private boolean populatingUIFromConfiguration;
	private ConnectionConfiguration connectionConfiguration;
	/**
	 * Assigned only by getFtpConfigurations, so populateUIFromConfiguration must call that method
	 * before it looks up a profile by ID.
	 */
	private IConnectionManager connectionManager;

	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		DEBUG.enter("setConfiguration", connectionConfiguration); //$NON-NLS-1$

		//guard against re-entrant calls while the UI is being populated
		if (!populatingUIFromConfiguration) {

			// The flag is set before any widget change, so selection events raised by removeAll,
			// add or select are ignored by the listener in createControl.
			populatingUIFromConfiguration = true;

			try {
				this.connectionConfiguration = connectionConfiguration;
				if (connectionConfiguration == null) {
					// With no configuration, the combo is emptied without even the default entry;
					// resetFields skips the work if createControl has not built the combo yet.
					resetFields(true);
				} else {
					populateUIFromConfiguration();
				}
			} finally {
				// Resetting in finally means an exception during population does not leave
				// listener notification switched off for good.
				populatingUIFromConfiguration = false;
			}
		}

		DEBUG.exit("setConfiguration"); //$NON-NLS-1$
	}

	private void populateUIFromConfiguration() {
		DEBUG.enter("populateFromConfiguration"); //$NON-NLS-1$

		ftpConnectionsCombo.removeAll();
		ftpConnectionsCombo.add(ZOSCoreUIMessages.ZOSMFCustomizer_ftp_default);

		if (connectionConfiguration != null) {
			// Holds the ID of the chosen FTP profile; an empty or missing value means the default
			// entry.
			String ftpConnID = connectionConfiguration.getExtendedAttribute("FTP_CONFIGURATION_ID"); //$NON-NLS-1$

			Collection<ConnectionConfiguration> ftpConfigurations = getFtpConfigurations();
			for (ConnectionConfiguration ftpConf : ftpConfigurations) {
				ftpConnectionsCombo.add(ftpConf.getName());
			}
			// Default to the first entry
			ftpConnectionsCombo.select(0);

			if (!StringUtil.isEmpty(ftpConnID)) {
				// A profile ID the manager no longer knows gives null here, and the selection
				// stays on the default entry.
				ConnectionConfiguration ftpConf = connectionManager.getConnectionProfile(ftpConnID) == null ? null : connectionManager.getConnectionProfile(ftpConnID).getConnectionConfiguration();
				if (ftpConf != null) {
					String[] items = ftpConnectionsCombo.getItems();
					// Matching is by display name, and the first equal name wins. For example,
					// with items [default, A, B] and a stored ID whose profile is named B, index 2
					// is selected.
					for (int i = 1; i < items.length; i++) { // item 0 is the default entry
						if (items[i].equals(ftpConf.getName())) {
							ftpConnectionsCombo.select(i);
							break;
						}
					}
				}
			}
		}

		DEBUG.exit("populateFromConfiguration"); //$NON-NLS-1$
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		c.setLayoutData(data);
		c.setLayout(new GridLayout(2, false));

		Label description = new Label(c, SWT.WRAP);
		data = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		description.setLayoutData(data);
		description.setText(ZOSCoreUIMessages.ZOSMFConnectionCustomizer_zosmf_use_ftp_for_files);

		final Label ftpLabel = new Label(c, SWT.NONE );
		data = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		ftpLabel.setLayoutData(data);
		ftpLabel.setText(ZOSCoreUIMessages.ZOSMFCustomizer_ftp_hyperlink_label);

		ftpConnectionsCombo = new Combo(c, SWT.DROP_DOWN | SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		ftpConnectionsCombo.setLayoutData(data);

		ftpConnectionsCombo.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (populatingUIFromConfiguration) return; // this event indicates model changes to UI
				// An index of -1 means nothing is selected, so no change is reported.
				if (-1 != ftpConnectionsCombo.getSelectionIndex()) {
					modified("ftpConnection", ftpConnectionsCombo.getText()); //$NON-NLS-1$
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

	}

	/**
	 * Listeners are told only outside population, so filling the combo from a configuration never
	 * looks like a user edit.
	 */
	protected void modified(String propertyID, String text) {
		if (!populatingUIFromConfiguration) {
			for (IConnectionCustomizerListener listener : getListeners()) {
				listener.propertyChanged(propertyID, text);
			}
		}
	}

	protected Collection<ConnectionConfiguration> getFtpConfigurations() {
		connectionManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
		// Every call re-reads the manager from the plugin and builds a new list of the
		// configurations of all profiles with this connection type ID.
		return connectionManager.getConnectionProfiles("com.ibm.cics.zos.comm.connection.ftp").stream().map(p -> p.getConnectionConfiguration()).collect(java.util.stream.Collectors.toList()); //$NON-NLS-1$
	}

	public void clear() {
	}

	public void performDefaults() {
		// no defaults to set
	}

	public void updateCurrentConfiguration() {
		DEBUG.enter("updateCurrentConfiguration"); //$NON-NLS-1$
		if (connectionConfiguration != null) {
			int selectionIndex = ftpConnectionsCombo.getSelectionIndex();
			// Index 0 is the default entry and -1 means no selection; both store an empty string,
			// which population later treats as default. For example, selecting index 1 named A
			// stores the ID of the first FTP configuration named A. If no configuration has that
			// name, the old attribute value is kept.
			if (selectionIndex > 0) {
				String ftpName = ftpConnectionsCombo.getItem(selectionIndex);
				for (Iterator iterator = getFtpConfigurations().iterator(); iterator.hasNext();) {
					ConnectionConfiguration ftpConf = (ConnectionConfiguration) iterator.next();
					if (ftpName.equals(ftpConf.getName())) {
						connectionConfiguration.setExtendedAttribute("FTP_CONFIGURATION_ID", ftpConf.getID()); //$NON-NLS-1$
						break;
					}
				}
			} else {
				connectionConfiguration.setExtendedAttribute("FTP_CONFIGURATION_ID", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		DEBUG.exit("updateCurrentConfiguration"); //$NON-NLS-1$
	}

	/**
	 * Clear the UI fields
	 *
	 * @param empty
	 *            boolean to indicate whether to leave the connection combo box empty instead of adding the default entry
	 */
	private void resetFields(boolean empty) {
		// Only setConfiguration calls this, and always with true, so the combo is left fully
		// empty.
		if (ftpConnectionsCombo != null) {
			ftpConnectionsCombo.removeAll();
			if (!empty) ftpConnectionsCombo.add(ZOSCoreUIMessages.ZOSMFCustomizer_ftp_default);
		}
	}

}
