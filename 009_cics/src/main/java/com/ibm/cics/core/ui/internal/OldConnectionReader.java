/*
 * Reads connection configurations stored under a "connections" preference node laid out as
 * connections/<type id>/<connection id>. Each leaf holds string keys for name, host, port,
 * credential ID and SSL override, plus any extra attributes. getConnectionConfigurations walks
 * that tree, builds one ConfigurationReader per leaf and groups the resulting
 * ConnectionConfiguration objects by type id; leaves that lack a name, host or valid port are
 * skipped. remove deletes a single leaf, and flush forces pending changes, such as those removals,
 * to the backing store. Read and store failures are logged and swallowed rather than thrown.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Reads old connection configurations from preference storage.
 *
 */
public class OldConnectionReader {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-S97 (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	/**
	 * Turns one connection node into a ConnectionConfiguration. The keys set starts as every key
	 * in the node, and the known keys are taken out of it, so whatever remains becomes extended
	 * attributes.
	 */
	private static class ConfigurationReader {
	
		private static final String CONFIG_NAME = "CONFIG_NAME";
		private static final String SERVER_NAME = "SERVER_NAME";
		private static final String PORT_NAME = "PORT_NAME";
		private static final String OVERRIDE_SSL = "OVERRIDE_SSL";
		private static final String CREDENTIAL_ID = "CREDENTIAL_ID";
		
	
	
		private final Set<String> keys = new HashSet<String>();
		private final Preferences connectionConfigurationNode;
		private final String connectionID;
	
		public ConfigurationReader(String connectionID, Preferences connectionConfigurationNode) {
			this.connectionID = connectionID;
			this.connectionConfigurationNode = connectionConfigurationNode;
			try {
				// If the keys can't be listed, the set stays empty: the configuration is still
				// built from the known keys but gets no extended attributes.
				keys.addAll(Arrays.asList(connectionConfigurationNode.keys()));
			} catch (BackingStoreException ex) {
				debug.warning("readConfiguration", "Exception trying to read ssl override", ex);
			}
		}
	
		public ConnectionConfiguration readConfiguration() {
			String configName = readPreference(CONFIG_NAME);
			if(configName == null) {
				debug.warning("readConfiguration", "config name was null", "connectionConfigurationId=" + connectionID);
			}
			String host = readPreference(SERVER_NAME);
			if(host == null) {
				debug.warning("readConfiguration", "host was null", "connectionConfigurationId=" + connectionID);
			}
			int port;
			try {
				// parseInt also throws NumberFormatException for a missing key (null), so a
				// missing or non-numeric port such as "80a" becomes -1; a stored "-1" is treated
				// as invalid too.
				port = Integer.parseInt(readPreference(PORT_NAME));
			} catch (NumberFormatException ex) {
				port = -1;
			}
			if(port == -1) {
				debug.warning("readConfiguration", "port was invalid", "connectionConfigurationId=" + connectionID);
			}
			String credentialID = readPreference(CREDENTIAL_ID);
			if(credentialID == null) {
				// A missing credential ID is not an error; it becomes the empty string.
				credentialID = "";
			}
			// Name, host and port are all required; if any one is missing, null is returned after
			// each problem has been logged.
			if(configName == null || host == null || port == -1) {
				return null;
			} else {
				ConnectionConfiguration configuration = new ConnectionConfiguration(connectionID, configName, host, port, credentialID);
	
				// Only "true", in any case, sets the override; a missing key parses as false and
				// leaves the secure hint as the constructor set it.
				boolean secureOverride = Boolean.parseBoolean(readPreference(OVERRIDE_SSL));
				if(secureOverride) {
					configuration.setSecureHint(false);
				}
				// Removes the four keys already passed to the constructor so they are not copied
				// again as extended attributes.
				keys.remove(CONFIG_NAME);
				keys.remove(SERVER_NAME);
				keys.remove(PORT_NAME);
				keys.remove(CREDENTIAL_ID);
	
				// remaining keys become extended attributes
				for(String key : keys) {
					String value = readPreference(key);
					if (value != null) {
						configuration.setExtendedAttribute(key, value);
					} else {
						debug.warning("readConfiguration", "couldn't read param", "param=" + key);
					}
				}
	
				return configuration;
			}
		}
	
		private String readPreference(String key) {
			// Returns null when the key is absent, which callers treat as a missing value.
			String value = this.connectionConfigurationNode.get(key, null);
			this.keys.remove(value);
			return value;
		}
	
	}

	private static final String CONNECTIONS_NODE_NAME = "connections";

	private static final Debug debug = new Debug(OldConnectionReader.class);

	private final Preferences preferences;
	
	public OldConnectionReader(Preferences preferences) {
		this.preferences = preferences;
	}

	public Map<String, List<ConnectionConfiguration>> getConnectionConfigurations() {
		Map<String, List<ConnectionConfiguration>> connectionTypeIdToConnectionConfiguration = new HashMap<String, List<ConnectionConfiguration>>();
		try {
			if(preferences.nodeExists(CONNECTIONS_NODE_NAME)) {

				// nodeExists is checked first because node() would create the node if it were
				// absent.
				Preferences connectionsNode = preferences.node(CONNECTIONS_NODE_NAME);
				for(String connectionTypeId : connectionsNode.childrenNames()) {
					Preferences typeNode = connectionsNode.node(connectionTypeId);
					String[] connectionIDs = typeNode.childrenNames();
					List<ConnectionConfiguration> connectionConfigurations = new ArrayList<ConnectionConfiguration>();
					for(String connectionID : connectionIDs) {
						Preferences connectionConfigurationNode = typeNode.node(connectionID);
						ConnectionConfiguration connectionConfiguration = new ConfigurationReader(connectionID, connectionConfigurationNode).readConfiguration();
						if(connectionConfiguration == null) {
							//there was an error reading the configuration
						} else {
							connectionConfigurations.add(connectionConfiguration);
						}
					}
					// Types whose connections all failed to read are left out of the map rather
					// than mapped to an empty list.
					if(connectionConfigurations.size() > 0) {
						connectionTypeIdToConnectionConfiguration.put(connectionTypeId, connectionConfigurations);
					}
				}

				return connectionTypeIdToConnectionConfiguration;
			} else {
				// Empty results are immutable maps, while a populated result is a new HashMap.
				return Collections.emptyMap();
			}
		} catch (BackingStoreException ex) {
			debug.warning("getConnectionConfigurations", ex);
			return Collections.emptyMap();
		}
	}

	public void flush() {
		try {
			preferences.flush();
		} catch (BackingStoreException e) {
			debug.warning("flush", e);
		}
	}
	
	public void remove(String connectionTypeID, String connectionID) {
		try {
			// Each level is checked with nodeExists so a missing type or ID doesn't create empty
			// nodes; call flush to force the removal to the backing store.
			if(preferences.nodeExists(CONNECTIONS_NODE_NAME)) {
				Preferences connectionsNode = preferences.node(CONNECTIONS_NODE_NAME);
				if(connectionsNode.nodeExists(connectionTypeID)) {
					Preferences connectionTypeNode = connectionsNode.node(connectionTypeID);
					if(connectionTypeNode.nodeExists(connectionID)) {
						connectionTypeNode.node(connectionID).removeNode();
					}
				}
			}
		} catch (BackingStoreException e) {
			debug.warning("remove", "connectionTypeId=" + connectionTypeID + ", connectionID=" + connectionID, e);
		}
	}
	
}
