package com.ibm.cics.core.ui.preferences;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * ConnectionConfigurationPreferenceStore provides functions to
 * read and write details of a connection configuration from/to
 * the Eclipse preferences
 * 
 * @deprecated
 * 
 * ConnectionConfigurationPreferenceStore functionality moved to com.ibm.cics.core.connections
 * 
 *
 */
@Deprecated
public class ConnectionConfigurationPreferenceStore {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Node path is <qualifier>/connections/<descriptor ID>; node() creates missing nodes, so this
	 * never returns null for a new descriptor.
	 */
	private static Preferences getNodeFor(IScopeContext scope, String qualifier, String connDescriptorId) {
		IEclipsePreferences prefs = scope.getNode(qualifier); 
		Preferences connectionsPrefs = prefs.node("connections"); //$NON-NLS-1$
		Preferences connectionTypePrefs = connectionsPrefs.node(connDescriptorId);
		return connectionTypePrefs;
	}
	
	/**
	 * Gets the default-scope Preference node for this connection descriptor ID
	 * @param connDescriptorId
	 * @return the preference node for the connection descriptor
	 * @deprecated
	 */
	@Deprecated
	public static Preferences getCoreUIDefaultPreferenceNodeFor(String connDescriptorId) {
		// Reads from the default scope, so values here are defaults, not user settings, and are
		// not written by the instance-scope converter.
		return getNodeFor(new DefaultScope(), "com.ibm.cics.core.connections", connDescriptorId); //$NON-NLS-1$
	}

	/**
	 * Create a preference node to store the details of a new connection configuration.
	 * 
	 * @param connectionTypePrefs the preference node for the connection type
	 * @param name the (non-null) name of the configuration
	 * @param host the (non-null) hostname for the configuration
	 * @param port the port to use for the host
	 * @param credentialsID the ID of the credentials associated with this configuration, non-null, may be blank if no credentials are associated with the configuration  
	 * @return the new preference node for storing configuration details
	 * @throws BackingStoreException thrown by the underlying eclipse preference store
	 * @deprecated
	 */
	@Deprecated
	public static Preferences storeNew(Preferences connectionTypePrefs, String name, String host, int port, String credentialsID) throws BackingStoreException {		
		// Delegates with a secure hint of false; callers needing a secure connection must call
		// updateConfigurationSecureHint afterwards.
		return com.ibm.cics.core.connections.internal.ConnectionConfigurationPreferenceStore.storeNew(connectionTypePrefs, name, host, port, credentialsID, false);
	}

	/**
	 * Update/store in persistent storage details of the secure hint property for a connection
	 * 
	 * @param connectionPrefs the Preferences node
	 * @param configID the configuration ID
	 * @param secureHint set to true if we want to hint that we want secure definitions (SSL and HTTPS) 
	 * @deprecated
	 */
	@Deprecated
	public static void updateConfigurationSecureHint(Preferences connectionPrefs, String configID, boolean secureHint) {
		// Pure delegation; behaviour, including persistence and flushing, is that of the
		// connections plug-in's store.
		com.ibm.cics.core.connections.internal.ConnectionConfigurationPreferenceStore.updateConfigurationSecureHint(connectionPrefs, configID, secureHint);
	}
	
	/**
	 * Read the connection configuration from the specified node.
	 * 
	 * @param connectionPrefs the preference node, should be of the format returned by storeNew
	 * @param configID the unique ID for this connection configuration
	 * @param connectionDescriptor the connection descriptor
	 * @return a ConnectionConfiguration read from the specified preferences node 
	 * or null if it was not possible to create a ConnectionConfiguration from the supplied configID, connectionDescriptor and preferences
	 * 
	 * @throws BackingStoreException
	 *  
	 * @deprecated
	 */
	@Deprecated
	public static ConnectionConfiguration readConnectionConfiguration(Preferences connectionPrefs, String configID, IConnectionDescriptor connectionDescriptor) throws BackingStoreException {
		// May return null when the node cannot form a configuration, as documented above; callers
		// must check.
		return com.ibm.cics.core.connections.internal.ConnectionConfigurationPreferenceStore.readConnectionConfiguration(connectionPrefs, configID, connectionDescriptor);
	}
	
	/**
	 * Read a ConnectionConfiguration from a child node of the parent node, with the name configName.
	 * 
	 * @param connectionPrefs the parent preferences node of the ConnectionConfiguration
	 * @param configName the name of the ConnectionConfiguration
	 * @param connectionDescriptor the connection descriptor
	 * @return a ConnectionConfiguration read from the parent node's child with the name configName
	 * or null if it was not possible to create a ConnectionConfiguration from the supplied configName, connectionDescriptor and parent preferences 
	 * @throws BackingStoreException
	 * @deprecated
	 */
	@Deprecated
	public static ConnectionConfiguration readConnectionConfigurationbyName(Preferences connectionPrefs, String configName, IConnectionDescriptor connectionDescriptor) throws BackingStoreException {		
		// Same null contract as readConnectionConfiguration, but the configuration is located by
		// child node name.
		return com.ibm.cics.core.connections.internal.ConnectionConfigurationPreferenceStore.readConnectionConfigurationbyName(connectionPrefs, configName, connectionDescriptor);
	}
}
