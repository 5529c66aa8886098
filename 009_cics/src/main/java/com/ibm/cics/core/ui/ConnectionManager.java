package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionAuthenticationProvider;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.internal.PasswordDialogAuthenticationProvider;
import com.ibm.cics.core.ui.internal.ConnectionManagerListenerAdapter;
import com.ibm.cics.core.ui.preferences.CredentialsManager;
import com.ibm.cics.core.ui.preferences.CredentialsManagerVisibilityHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.osgi.service.prefs.BackingStoreException;

/**
 * Provides access to the configured connections.
 * 
 * 
 * @deprecated
 */
@Deprecated
public class ConnectionManager implements IConnectionConfigurationStore {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * Maps each caller's listener to the single adapter registered for it, so adding the same
	 * listener twice reuses one adapter and removal can find it again. Guarded by synchronizing on
	 * the map itself.
	 */
	private Map<IConnectionManagerListener, ConnectionManagerListenerAdapter> listeners = new HashMap<IConnectionManagerListener, ConnectionManagerListenerAdapter>();

	private final IConnectionManager newConnectionManager;

	/**
	 * Create an instance of the ConnectionManager using a qualifier.
	 * This qualifier disambiguates the AbsractUIPlugin.getPreferenceStore otherwise AbstractUIPlugin.getPreferenceStore of different plugins
	 * all point to the same place, which can cause problems for "import connections" 
	 * since it means that Connection descriptors with the same name and connection type can overwrite each other when imported.
	 * This qualifier must be unique within an eclipse instance. Using the plugin symbolic name should be good enough.
	 * 
	 * @param qualifier the qualifier
	 */
	public ConnectionManager(String qualifier) {
		//actually create the new manager
		//every time this is instantiated there is a new connection manager as before
		//rather effective singleton
		this(qualifier, new PasswordDialogAuthenticationProvider(
				ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager()));
	}

	/**
	 * Wraps a freshly built internal manager, so each instance has its own manager keyed by the
	 * qualifier, while the credentials manager is the shared one from the connection service.
	 */
	ConnectionManager(String qualifier, IConnectionAuthenticationProvider authenticationProvider) {
		this(new com.ibm.cics.core.connections.internal.ConnectionManager(qualifier, 
				authenticationProvider,
				ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager()));
	}

	/**
	 * All public methods forward to this manager; it is final, so the delegate never changes after
	 * construction.
	 */
	ConnectionManager(IConnectionManager newConnectionManager) {
		this.newConnectionManager = newConnectionManager;
	}

	/**
	 * Add a listener for connection events.
	 * 
	 * @param listener
	 *            a {@link IConnectionManagerListener}
	 */
	public void addListener(IConnectionManagerListener listener) {
		// Reuses any adapter already made for this listener, so repeated adds hand the same
		// adapter to the underlying manager.
		ConnectionManagerListenerAdapter listenerAdapter = getListenerAdapter(listener);
		getNewConnectionManager().addListener(listenerAdapter);
	}

	/**
	 * Remove a listener from the list
	 * 
	 * @param listener
	 *            a {@link IConnectionManagerListener}
	 */
	public void removeListener(IConnectionManagerListener listener) {
		// Only marks the adapter stale and forgets it; the adapter is not removed from the
		// underlying manager here, so it depends on the stale flag to stop passing events on.
		synchronized (listeners) {
			if (listeners.containsKey(listener)) {
				ConnectionManagerListenerAdapter removedAdapter = listeners.remove(listener);
				// Never null here, because the map only ever holds adapters created in
				// getListenerAdapter.
				removedAdapter.makeStale();
			}
		}
	}

	/**
	 * Checks and inserts under one lock so two threads adding the same listener cannot end up with
	 * two different adapters.
	 */
	private ConnectionManagerListenerAdapter getListenerAdapter(IConnectionManagerListener oldListener) {
		synchronized (listeners) {
			if (listeners.containsKey(oldListener)) {
				return listeners.get(oldListener);
			} else {
				ConnectionManagerListenerAdapter listenerAdapter = new ConnectionManagerListenerAdapter(oldListener);
				listeners.put(oldListener, listenerAdapter);
				return listenerAdapter;
			}
		}
	}

	/**
	 * Retrieve the user credential manager to be used by all connection parts
	 * 
	 * @return the credentials manager
	 */
	public CredentialsManager getCredentialsManager() {
		// Wraps the underlying credentials manager in the public CredentialsManager type this
		// class has always returned.
		return CredentialsManagerVisibilityHelper
				.getNewCredentialsManager(getNewConnectionManager().getCredentialsManager());
	}

	/**
	 * Request a connection and use the given {@link IConnectable} for the connection status
	 * 
	 * @param connectable
	 * @return boolean true if the connection is good
	 * @throws ConnectionException
	 */
	public boolean connect(IConnectable connectable) throws ConnectionException {
		return getNewConnectionManager().connect(connectable);
	}

	/**
	 * @param aConnectionConfiguration
	 * @param descriptor
	 * @param useCredentials
	 * @return
	 * @see com.ibm.cics.core.connections.IConnectionManager#getConnectingInfo(com.ibm.cics.core.comm.ConnectionConfiguration, com.ibm.cics.core.comm.IConnectionDescriptor, boolean)
	 */
	public IConnectingInfo getConnectingInfo(ConnectionConfiguration aConnectionConfiguration,
			IConnectionDescriptor descriptor,
			boolean useCredentials) {
		return getNewConnectionManager().getConnectingInfo(aConnectionConfiguration, descriptor, useCredentials);
	}

	/**
	 * @param connectionType
	 * @return
	 * @see com.ibm.cics.core.connections.IConnectionManager#getConnectingInfo(java.lang.Class)
	 */
	public IConnectingInfo connecting(Class<? extends IConnection> connectionType) {
		// Only the connection type is supplied, so the underlying manager picks the configuration.
		return getNewConnectionManager().getConnectingInfo(connectionType);
	}

	/**
	 * @param connectingInfo
	 * @return
	 * @throws ConnectionException
	 * @see com.ibm.cics.core.connections.IConnectionManager#connect(com.ibm.cics.core.comm.IConnectingInfo)
	 */
	public IConnection connect(IConnectingInfo connectingInfo) throws ConnectionException {
		return getNewConnectionManager().connect(connectingInfo);
	}

	/**
	 * @param connectionDescriptorId
	 * @param defaults
	 * @return
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#getConfigurationIDs(java.lang.String, boolean)
	 */
	public String[] getConfigurationIDs(String connectionDescriptorId, boolean defaults) {
		return getNewConnectionManager().getConfigurationIDs(connectionDescriptorId, defaults);
	}

	/**
	 * @param connectionId
	 * @param newConfigurations
	 * @throws BackingStoreException
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#updateConfigurations(java.lang.String, java.util.Map)
	 */
	public void updateConfigurations(String connectionId, Map<String, ConnectionConfiguration> newConfigurations)
			throws BackingStoreException {
		getNewConnectionManager().updateConfigurations(connectionId, newConfigurations);
	}

	/**
	 * @param connectionId
	 * @param configuration
	 * @see com.ibm.cics.core.connections.IConnectionManager#createConfiguration(java.lang.String, com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	public void createConfiguration(String connectionId, ConnectionConfiguration configuration) {
		getNewConnectionManager().createConfiguration(connectionId, configuration);
	}

	/**
	 * @param connectionId
	 * @param newName
	 * @param configuration
	 * @param savePassword
	 * @deprecated
	 * @see com.ibm.cics.core.connections.IConnectionManager#updateConfiguration(java.lang.String, com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	@Deprecated
	public void updateConfiguration(String connectionId, String newName, ConnectionConfiguration configuration, boolean savePassword) {
		// The new name and savePassword flag are ignored; only the configuration is passed on.
		getNewConnectionManager().updateConfiguration(connectionId, configuration);
	}

	/**
	 * @param connectionId
	 * @param newName
	 * @param configuration
	 * @deprecated
	 * @see com.ibm.cics.core.connections.IConnectionManager#updateConfiguration(java.lang.String, com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	@Deprecated
	public void updateConfiguration(String connectionId, String newName, ConnectionConfiguration configuration) {
		// The new name is ignored; only the configuration is passed on.
		getNewConnectionManager().updateConfiguration(connectionId, configuration);
	}

	/**
	 * @param connectionId
	 * @param configuration
	 * @see com.ibm.cics.core.connections.IConnectionManager#updateConfiguration(java.lang.String, com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	public void updateConfiguration(String connectionId, ConnectionConfiguration configuration) {
		getNewConnectionManager().updateConfiguration(connectionId, configuration);
	}

	/**
	 * @param connectionDescriptorId
	 * @param name
	 * @return
	 * @see com.ibm.cics.core.connections.IConnectionManager#isConnected(java.lang.String, java.lang.String)
	 */
	public boolean isConnected(String connectionDescriptorId, String name) {
		// Always returns false whatever the arguments; the underlying manager is not consulted.
		return false;
	}

	/**
	 * @param connectionId
	 * @param configurationID
	 * @throws BackingStoreException
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#removeConfiguration(java.lang.String, java.lang.String)
	 */
	public void removeConfiguration(String connectionId, String configurationID) throws BackingStoreException {
		getNewConnectionManager().removeConfiguration(connectionId, configurationID);
	}

	/**
	 * @deprecated
	 * @param should
	 */
	@Deprecated
	public void setShouldSavePassword(boolean should) {
		// Stored in this UI plugin's own preference store under the "savePassword" key, separate
		// from the credentials manager.
		UIPlugin.getDefault().getPreferenceStore().setValue("savePassword", should);
	}

	/**
	 * @deprecated
	 * @return
	 */
	@Deprecated
	public boolean shouldSavePassword() {
		// Reads false when the key has never been set, which is the default for boolean
		// preferences.
		boolean should = UIPlugin.getDefault().getPreferenceStore().getBoolean("savePassword");
		return should;
	}

	/**
	 * @return descriptors
	 */
	public IConnectionDescriptor[] getConnectionDescriptors() {
		// The cast is redundant but harmless; the result holds the descriptor map's values in
		// whatever order the map iterates them.
		return (IConnectionDescriptor[]) getNewConnectionManager().getConnectionDescriptors().values()
				.toArray(new IConnectionDescriptor[0]);
	}

	/**
	 * @param connectionType
	 * @return
	 * @see com.ibm.cics.core.connections.IConnectionManager#getLastConnectionDescriptor(java.lang.Class)
	 */
	public IConnectionDescriptor getLastConnectionDescriptor(Class connectionType) {
		return getNewConnectionManager().getLastConnectionDescriptor(connectionType);
	}

	/**
	 * @param connectionCategory
	 * @return
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#getLastConnectionId(java.lang.String)
	 */
	public String getLastConnectionId(String connectionCategory) {
		return getNewConnectionManager().getLastConnectionId(connectionCategory);
	}

	/**
	 * @param connectionDescriptorID
	 * @return
	 * @see com.ibm.cics.core.connections.IConnectionManager#getLastName(java.lang.String)
	 */
	public String getLastName(String connectionDescriptorID) {
		return getNewConnectionManager().getLastName(connectionDescriptorID);
	}

	/**
	 * @param connectionDescriptorID
	 * @return
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#getDefaultLastName(java.lang.String)
	 */
	public String getDefaultLastName(String connectionDescriptorID) {
		return getNewConnectionManager().getDefaultLastName(connectionDescriptorID);
	}

	/**
	 * set the last category and connection id
	 * 
	 * @param connectionCategory
	 *            the last connection name
	 * @param connectionDescriptorID
	 *            the connection ID
	 * 
	 */
	public void setLastDescriptor(String connectionCategory, String connectionDescriptorID) {
		getNewConnectionManager().setLastDescriptor(connectionCategory, connectionDescriptorID);
	}

	/**
	 * set the last connection name
	 * 
	 * @param connectionId
	 * @param configID
	 * 
	 */
	public void setLastName(String connectionId, String configID) {
		getNewConnectionManager().setLastName(connectionId, configID);
	}

	/**
	 * Get all {@link ConnectionConfiguration} s defined for all registered
	 * connections of the class type. A Map of Lists is returned one list of
	 * Connect Configurations per connection.
	 * 
	 * @return the list
	 */
	public Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> getConnectionConfigurations() {
		return getNewConnectionManager().getConnectionConfigurations();
	}

	/**
	 * Get all {@link ConnectionConfiguration} s defined for all registered
	 * connections of the class type. A Map of Lists is returned one list of
	 * Connect Configurations per connection.
	 * 
	 * @param categoryID
	 *            the category ID
	 * @return the list
	 */
	public Map<IConnectionDescriptor, Collection<ConnectionConfiguration>> getConnectionConfigurationsForCategory(String categoryID) {
		return getNewConnectionManager().getConnectionConfigurationsForCategory(categoryID);
	}

	/**
	 * Get the ConnectionConfiguration specific to the connection id
	 * 
	 * @param connectionId
	 *            the connectionID
	 * 
	 * @return the list
	 */
	public Map<String, ConnectionConfiguration> getConnectionConfigurations(String connectionId) {
		return getNewConnectionManager().getConnectionConfigurations(connectionId);
	}

	/**
	 * Get the Default ConnectionConfiguration specific to the connection id
	 * 
	 * @param connectionId
	 *            the connectionID
	 * 
	 * @return the list
	 */
	public Map<String, ConnectionConfiguration> getDefaultConnectionConfigurations(String connectionId) {
		return getNewConnectionManager().getDefaultConnectionConfigurations(connectionId);
	}

	/**
	 * Disconnect the configuration from the connection descriptor
	 * 
	 * @param aConnectionDescriptor
	 * @param aConnectionConfiguration
	 */
	public void disconnect(IConnectionDescriptor aConnectionDescriptor, ConnectionConfiguration aConnectionConfiguration) {
		getNewConnectionManager().disconnect(aConnectionDescriptor, aConnectionConfiguration);
	}

	/**
	 * Reconnect the configuration to the connection descriptor
	 * 
	 * @param aConnectionDescriptor
	 * @param aConnectionConfiguration
	 */
	public void connect(IConnectionDescriptor aConnectionDescriptor, ConnectionConfiguration aConnectionConfiguration) {
		getNewConnectionManager().connect(aConnectionDescriptor, aConnectionConfiguration);
	}

	/**
	 * Get the Connection for the details specified.
	 * 
	 * @return Connection
	 * @param connectionId
	 *            the connection id
	 * @param connConfigName
	 *            configuration name
	 * @throws ConnectionException
	 *             on any problem
	 */
	public IConnection findConnection(String connectionId, String connConfigName)
			throws ConnectionException {
		return getNewConnectionManager().findConnection(connectionId, connConfigName);
	}

	/**
	 * Get the Connection for the details specified.
	 * 
	 * @return Connection
	 * @param connectionId
	 *            the connection id
	 * @param configID
	 *            connection configuration ID
	 * @throws ConnectionException
	 *             on any problem
	 */
	public IConnection findConnectionByIds(String connectionId, String configID) throws ConnectionException {
		return getNewConnectionManager().findConnectionByIds(connectionId, configID);
	}

	/**
	 * @param connectionCategory
	 * @return
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#getLastConnectionDescriptor(java.lang.String)
	 */
	public IConnectionDescriptor getLastConnectionDescriptor(String connectionCategory) {
		return getNewConnectionManager().getLastConnectionDescriptor(connectionCategory);
	}

	/**
	 * @return
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#getDescriptorIds()
	 */
	public Collection<String> getDescriptorIds() {
		return getNewConnectionManager().getDescriptorIds();
	}

	/**
	 * @param descriptorId
	 * @return
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#getConfigurations(java.lang.String)
	 */
	public Collection<ConnectionConfiguration> getConfigurations(String descriptorId) {
		return getNewConnectionManager().getConfigurations(descriptorId);
	}

	/**
	 * @param descriptorId
	 * @param configurationId
	 * @return
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#findConfiguration(java.lang.String, java.lang.String)
	 */
	public ConnectionConfiguration findConfiguration(String descriptorId, String configurationId) {
		return getNewConnectionManager().findConfiguration(descriptorId, configurationId);
	}

	/**
	 * @param descriptorId
	 * @param conf
	 * @throws BackingStoreException
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#update(java.lang.String, com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	public void update(String descriptorId, ConnectionConfiguration conf) throws BackingStoreException {
		getNewConnectionManager().update(descriptorId, conf);
	}

	/**
	 * @param descriptorId
	 * @param configurationId
	 * @throws BackingStoreException
	 * @see com.ibm.cics.core.comm.IConnectionConfigurationStore#remove(java.lang.String, java.lang.String)
	 */
	public void remove(String descriptorId, String configurationId) throws BackingStoreException {
		getNewConnectionManager().remove(descriptorId, configurationId);
	}

	//not implemented
	@Deprecated
	void deleteSavedPassword(String aConnectionCategory) {
	}

	/**
	 * @param state
	 * @deprecated
	 */
	@Deprecated
	void setConnectedStateInfo(IConnectingInfo state) {
	}

	/**
	 * Package-visible so the rest of the package can reach the underlying manager behind this
	 * deprecated wrapper.
	 */
	IConnectionManager getNewConnectionManager() {
		return newConnectionManager;
	}
}
