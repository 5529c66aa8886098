package com.ibm.cics.core.connections;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The connections plug-in as its users see it: the services for connecting, the connection
 * profiles and the credentials. The running plug-in is its internal subclass.
 */
public abstract class ConnectionsPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.ibm.cics.core.connections"; //$NON-NLS-1$

	/**
	 * Set by the constructor, so it stays null until the subclass is created. A second instance
	 * replaces the first.
	 */
	private static ConnectionsPlugin plugin;

	protected ConnectionsPlugin() {
		plugin = this;
	}

	/**
	 * @return the running plug-in
	 */
	public static ConnectionsPlugin getDefault() {
		return plugin;
	}

	public abstract IConnectionService getConnectionService();

	public abstract IConnectionManager getConnectionManager();

	public abstract ICredentialsManager getCredentialsManager();

	public abstract IConnectionUserInterfaceService getConnectionUserInterfaceService();

	public abstract IActiveConnectionCategoryService getActiveConnectionCategoryService();

	public abstract IConnectionProviderRegistry getConnectionProviderRegistry();

	public abstract IConnectionCredentialsManager getConnectionCredentialsManager();

	/**
	 * @return a preferences dialog (not yet open) on the connection preference pages: connections,
	 *         credentials, certificates, import and export
	 */
	public static PreferenceDialog createConnectionPreferencesDialog() {
		// No shell and no data are passed. The first ID is the page selected, and the array lists
		// the only pages the dialog shows.
		return PreferencesUtil.createPreferenceDialogOn(null, "com.ibm.cics.core.ui.connectionpreferencepage", //$NON-NLS-1$
				new String[] { "com.ibm.cics.core.ui.connectionpreferencepage", "com.ibm.cics.core.ui.credentialpreferencepage", //$NON-NLS-1$ //$NON-NLS-2$
						"com.ibm.cics.core.connections.certificates", "com.ibm.cics.core.connections.importexport" }, null); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
