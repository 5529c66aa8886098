package com.ibm.cics.core.connections;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The connections plug-in as its users see it: the services for connecting, the connection
 * profiles and the credentials. The running plug-in is its internal subclass.
 */
public abstract class ConnectionsPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.ibm.cics.core.connections"; //$NON-NLS-1$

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
}
