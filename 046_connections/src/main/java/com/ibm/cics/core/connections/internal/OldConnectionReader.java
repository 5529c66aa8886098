/*
 * Reads connection definitions from an older preference-tree layout and turns them into
 * ConnectionParameters. Under the given node, each child is a connection type ID, and each
 * grandchild is a connection ID whose keys hold one definition, read by ConfigurationReader.
 * Definitions lacking a name, host or valid port are dropped. The rest become parameters with
 * host, port, secure hint, SSL confirmation and any extra keys as attributes. Duplicate IDs are
 * then corrected by ConnectionsXMLSerializer.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class OldConnectionReader implements IConnectionDeserializer {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Keys of the old layout. These, plus CONFIRM_SSL, are the fixed keys; any other key in a
	 * connection node is copied as an extended attribute.
	 */
	public static final String CONFIG_NAME = "CONFIG_NAME"; //$NON-NLS-1$
	public static final String SERVER_NAME = "SERVER_NAME"; //$NON-NLS-1$
	public static final String PORT_NAME = "PORT_NAME"; //$NON-NLS-1$
	public static final String OVERRIDE_SSL = "OVERRIDE_SSL"; //$NON-NLS-1$
	public static final String CREDENTIAL_ID = "CREDENTIAL_ID"; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(OldConnectionReader.class);

	private final Preferences connectionsNode;
	private final boolean invertSSL;	
	
	public OldConnectionReader(Preferences connectionsNode, boolean invertSSL) {
		this.connectionsNode = connectionsNode;
		this.invertSSL = invertSSL;
	}

	@Override
	public List<ConnectionParameters> load() throws IOException {
		Map<String, List<ConnectionConfiguration>> connectionTypeIdToConnectionConfiguration = new HashMap<String, List<ConnectionConfiguration>>();
		
		try { 
			// A BackingStoreException from any children listing aborts the whole load, and nothing
			// read so far is returned.
			for (String connectionTypeId : connectionsNode.childrenNames()) {
				Preferences typeNode = connectionsNode.node(connectionTypeId);
				String[] connectionIDs = typeNode.childrenNames();
				
				List<ConnectionConfiguration> connectionConfigurations = new ArrayList<ConnectionConfiguration>();
				for (String connectionID : connectionIDs) {
					Preferences connectionConfigurationNode = typeNode.node(connectionID);
					ConnectionConfiguration connectionConfiguration = new ConfigurationReader(
							connectionID, connectionConfigurationNode, invertSSL).readConfiguration();

					if (connectionConfiguration != null) {
						connectionConfigurations.add(connectionConfiguration);
					}
				}

				if (connectionConfigurations.size() > 0) {
					connectionTypeIdToConnectionConfiguration.put(connectionTypeId, connectionConfigurations);
				}
			}
		} catch (BackingStoreException e) {
			debug.warning("getConnectionConfigurations", e); //$NON-NLS-1$
			// Callers get an IOException with no message or cause; the underlying exception is
			// recorded only by the debug warning above.
			throw new IOException();
		}
		
		return parameterify(connectionTypeIdToConnectionConfiguration);
		
	}

	private List<ConnectionParameters> parameterify(Map<String, List<ConnectionConfiguration>> connectionTypeIdToConnectionConfiguration) {
		ArrayList<ConnectionParameters> list = new ArrayList<ConnectionParameters>();
		// Iterates a HashMap, so the order of connection types in the result is not defined.
		// Within one type, the order of preference children is kept.
		for (Map.Entry<String, List<ConnectionConfiguration>> entry : connectionTypeIdToConnectionConfiguration.entrySet()) {
			String connectionTypeId = entry.getKey();
			for (ConnectionConfiguration connectionConfiguration : entry.getValue()) {
				list.add(new ConnectionParameters(connectionConfiguration.getID(), connectionConfiguration.getName(),
						connectionTypeId, getAttributes(connectionConfiguration)));
			}
		}
		
		// Runs after all types are merged, because child names are unique only within one type
		// node, so the same connection ID may appear under two types.
		ConnectionsXMLSerializer.fixDuplicateIDs(list);
		return list;
	}

	private Map<String, String> getAttributes(ConnectionConfiguration connectionConfiguration) {
		HashMap<String, String> attributes = new HashMap<String, String>();
		attributes.put("host", connectionConfiguration.getHost()); //$NON-NLS-1$
		attributes.put("port", String.valueOf(connectionConfiguration.getPort())); //$NON-NLS-1$
		// ATTEMPT_SECURE and ssl_confirmed carry the SSL state worked out in readConfiguration.
		// ssl_confirmed is the attribute MisconfiguredSecurityResolver reads to decide whether to
		// offer the SSL dialog.
		attributes.put("ATTEMPT_SECURE", String.valueOf(connectionConfiguration.getSecureHint())); //$NON-NLS-1$
		attributes.put("ssl_confirmed", String.valueOf(connectionConfiguration.isSSLConfirmed())); //$NON-NLS-1$
		// Extended attributes are put after the fixed ones, so an extended key named host, port,
		// ATTEMPT_SECURE or ssl_confirmed replaces the fixed value.
		for (String key : connectionConfiguration.getExtendedKeys()) {
			attributes.put(key, connectionConfiguration.getExtendedAttribute(key));
		}
		return attributes;
	}
	
	static class ConfigurationReader {
		
		static final Set<String> nonExtendedKeys;
		
		static {
			Set<String> keys = new HashSet<String>();
			keys.add(CONFIG_NAME);
			keys.add(SERVER_NAME);
			keys.add(PORT_NAME);
			keys.add(CREDENTIAL_ID);
			keys.add(OVERRIDE_SSL);
			keys.add("CONFIRM_SSL"); //$NON-NLS-1$
			nonExtendedKeys = Collections.unmodifiableSet(keys);
		}
		
		private final Set<String> keys = new HashSet<String>();		
		private final Preferences connectionConfigurationNode;
		private final String connectionID;
		private final boolean invertSSL;

		public ConfigurationReader(String connectionID, Preferences connectionConfigurationNode, boolean invertSSL) {
			this.connectionID = connectionID;
			this.connectionConfigurationNode = connectionConfigurationNode;
			this.invertSSL = invertSSL;
			// If the key list can't be read, the reader goes on with an empty set, so the
			// connection still loads but without extended attributes.
			try {
				keys.addAll(Arrays.asList(connectionConfigurationNode.keys()));
			} catch (BackingStoreException ex) {
				debug.warning("readConfiguration", "Exception trying to read ssl override", ex); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		public ConnectionConfiguration readConfiguration() {
			String configName = readPreference(CONFIG_NAME);
			if (configName == null) {
				debug.warning("readConfiguration", "config name was null", "connectionConfigurationId=" + connectionID); //$NON-NLS-1$ //$NON-NLS-2$
			}

			String host = readPreference(SERVER_NAME);
			if (host == null) {
				debug.warning("readConfiguration", "host was null", "connectionConfigurationId=" + connectionID); //$NON-NLS-1$ //$NON-NLS-2$
			}

			int port;
			try {
				// An absent PORT_NAME passes null to parseInt, which throws NumberFormatException
				// just as non-numeric text does, so both become -1. A stored "-1" is rejected the
				// same way.
				port = Integer.parseInt(readPreference(PORT_NAME));
			} catch (NumberFormatException e) {
				port = -1;
			}
			if (port == -1) {
				debug.warning("readConfiguration", "port was invalid", "connectionConfigurationId=" + connectionID); //$NON-NLS-1$ //$NON-NLS-2$
			}

			String credentialID = readPreference(CREDENTIAL_ID);
			if (credentialID == null) {
				credentialID = ""; //$NON-NLS-1$
			}

			// Name, host and port are required. The credential ID is not; an absent one has
			// already become an empty string.
			if (configName == null || host == null || port == -1) {
				return null;
			} else {
				ConnectionConfiguration configuration = new ConnectionConfiguration(connectionID, configName, host, port, credentialID);
				// getInt returns the default 0 when CONFIRM_SSL is absent or not a valid integer.
				// A positive value means confirmed secure; a negative value means confirmed
				// insecure.
				int secureConfirmed = connectionConfigurationNode.getInt("CONFIRM_SSL", 0);  // non-zero means confirmed //$NON-NLS-1$
				if (secureConfirmed != 0) {
					configuration.setSecureHint(secureConfirmed > 0);
					configuration.setSslConfirmation(true);
				} else {
					boolean secureOverride = Boolean.parseBoolean(readPreference(OVERRIDE_SSL)); //can be true, false, or null
					// Without confirmation, the hint is invertSSL XOR the override. For example,
					// invertSSL true with no OVERRIDE_SSL (parsed as false) gives true, while
					// invertSSL true with OVERRIDE_SSL "true" gives false.
					configuration.setSecureHint(invertSSL ^ secureOverride);
					configuration.setSslConfirmation(false);
				}
				// The filter predicate keeps only keys outside nonExtendedKeys. A key whose value
				// reads as null is logged and skipped rather than stored.
				for (String key : getExtendedKeys(keys)) {
					String value = readPreference(key);
					if (value != null) {
						configuration.setExtendedAttribute(key, value);
					} else {
						debug.warning("readConfiguration", "couldn't read param", "param=" + key); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				return configuration;
			}
		}

		private List<String> getExtendedKeys(Collection<String> keys) {
			return CollectionUtils.filter(keys, new Function<String, Boolean>() {
				@Override
				public Boolean evaluate(String key){
					return !nonExtendedKeys.contains(key);
				}
			});
 		}

		private String readPreference(String key) {
			String value = connectionConfigurationNode.get(key, null);
			keys.remove(value);
			return value;
		}

	}

}
