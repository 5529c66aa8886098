/*
 * Converts ConnectionConfiguration objects to and from an OSGi Preferences subtree that has one
 * child node per configuration ID. Each node stores the name, host, port, provider ID, credentials
 * ID, a security setting and any non-default extended attributes declared by the connection
 * descriptor. Security is kept either as a confirmed CONFIRM_SSL integer (1 means secure, -1 means
 * not secure) or as an unconfirmed OVERRIDE_SSL boolean hint; reading prefers the confirmed form.
 * The write methods only change nodes in memory, while the read path flushes when it deletes a
 * stale node.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.IConnectionProvider;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.internal.preferences.DefaultPreferences;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class ConnectionConfigurationPreferenceStore {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM CSZE (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static Debug debug = new Debug(ConnectionConfigurationPreferenceStore.class);
	
	/**
	 * Returns null when no child node named configID exists. Missing keys fall back to defaults:
	 * the name becomes the configID, the host and credentials ID become empty, and the port
	 * becomes 0.
	 */
	public static ConnectionConfiguration readConnectionConfiguration(Preferences connectionPrefs, String configID, IConnectionDescriptor connectionDescriptor)
			throws BackingStoreException {
		ConnectionConfiguration configuration = null;
		if (connectionPrefs.nodeExists(configID)) {
			Preferences prefs = connectionPrefs.node(configID);
			String name = prefs.get("CONFIG_NAME", configID);
			String host = prefs.get("SERVER_NAME", "");
			int port = prefs.getInt("PORT_NAME", 0);
			String providerId = prefs.get("CONNECTION_PROVIDER_ID", "");
			// A configuration owned by the Explorer provider whose file no longer exists is
			// removed permanently. The parent is flushed so the deletion persists, and the caller
			// receives null as though the node had never existed.
			if (providerId.equals(ExplorerConnectionProvider.getDefault().getId()) && !ExplorerConnectionProvider.fileExists()) {
				// the provider's file is gone, so drop the stored configuration
				prefs.removeNode();
				connectionPrefs.flush();
				return null;
			}

			String credentialsID = prefs.get("CREDENTIAL_ID", "");

			boolean secure = false;
			boolean confirmedSecurity = false;
			// Trace: CONFIRM_SSL=1 gives confirmed and secure; -1 gives confirmed and not secure.
			// An absent or 0 value falls through to OVERRIDE_SSL if that key is present, and
			// otherwise yields not secure and unconfirmed.
			if (prefs.getInt("CONFIRM_SSL", 0) != 0) {
				confirmedSecurity = true;
				secure = prefs.getInt("CONFIRM_SSL", 1) > 0;
			} else if (prefs.get("OVERRIDE_SSL", null) != null) {
				// Default is true (secure)
				secure = prefs.getBoolean("OVERRIDE_SSL", true);
			}
			
			configuration = new ConnectionConfiguration(configID, name, host, port, credentialsID, secure, confirmedSecurity);
			
			// The provider ID is always kept as an extended attribute, but connectionProvider is
			// attached only if the connection manager currently has a provider registered under
			// that ID.
			if (StringUtil.hasContent(providerId)) {
				configuration.setExtendedAttribute("CONNECTION_PROVIDER_ID", providerId);
				
				Map<String, IConnectionProvider> providers = getConnectionProviderMap();
				if (providers.containsKey(providerId)) {
					configuration.connectionProvider = providers.get(providerId);
				}
			}
			
			// Only keys that the descriptor declares are read back, each falling back to its
			// declared default. With a null descriptor no extended attributes are loaded at all.
			if (connectionDescriptor != null) {
				List<IConnectionDescriptor.ExtendedAttribute> extendedAttributes = connectionDescriptor.getExtendedAttributes();
				for (IConnectionDescriptor.ExtendedAttribute extendedAttribute : extendedAttributes) {
					String extendedKey = extendedAttribute.getKey();
					String extendedValue = prefs.get(extendedAttribute.getKey(), extendedAttribute.getDefault());
	
					configuration.setExtendedAttribute(extendedKey, extendedValue);
				}
			}
		}
		return configuration;
	}
	
	/**
	 * Builds a fresh ID-to-provider map on every call; if two providers share an ID, the one
	 * iterated later wins.
	 */
	private static Map<String, IConnectionProvider> getConnectionProviderMap() {
		IConnectionManager connectionManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
		Collection<IConnectionProvider> connectionProviders = connectionManager.getConnectionProviders();
		Map<String, IConnectionProvider> connectionProviderMap = new HashMap<String, IConnectionProvider>();
		for (IConnectionProvider provider : connectionProviders) {
			connectionProviderMap.put(provider.getId(), provider);
		}
		return connectionProviderMap;
	}

	/**
	 * Scans the child nodes in the order the store returns them and delegates the first node whose
	 * CONFIG_NAME equals configName to readConnectionConfiguration. Returns null if no node
	 * matches.
	 */
	public static ConnectionConfiguration readConnectionConfigurationbyName(Preferences connectionPrefs, String configName,
			IConnectionDescriptor connectionDescriptor) throws BackingStoreException {
		String[] configIDs = connectionPrefs.childrenNames();
		for (String configID : configIDs) {
			if (connectionPrefs.nodeExists(configID)) {
				Preferences prefs = connectionPrefs.node(configID);
				String name = prefs.get("CONFIG_NAME", "");
				if (name.equals(configName)) {
					return readConnectionConfiguration(connectionPrefs, configID, connectionDescriptor);
				}
			}
		}
		return null;
	}

	/**
	 * Writes into the node named by the configuration ID, creating it if needed, and returns that
	 * node without flushing. Unlike the read path, connectionDescriptor must not be null here.
	 */
	static Preferences updateConfiguration(ConnectionConfiguration configuration, Preferences connectionPrefs,
			IConnectionDescriptor connectionDescriptor) {
		Preferences configurationPrefs = connectionPrefs.node(configuration.getID());
		String name = configuration.getName();
		configurationPrefs.put("CONFIG_NAME", name);

		String host = configuration.getHost();
		configurationPrefs.put("SERVER_NAME", host);

		int port = configuration.getPort();
		configurationPrefs.putInt("PORT_NAME", port);
		
		boolean ssl= configuration.getSecureHint();
		// Confirmed security is written as 1 or -1 under CONFIRM_SSL so the reader treats it as
		// confirmed; otherwise only the boolean hint is written.
		if (configuration.isSSLConfirmed()) {
			configurationPrefs.putInt("CONFIRM_SSL", ssl ? 1 : -1);
		} else {
			configurationPrefs.putBoolean("OVERRIDE_SSL", ssl);
		}
		
		// Written only when a provider object is attached; an existing CONNECTION_PROVIDER_ID key
		// is otherwise left as it was.
		if (configuration.connectionProvider != null && configuration.connectionProvider.getId() != null) {
			configurationPrefs.put("CONNECTION_PROVIDER_ID", configuration.connectionProvider.getId());
		}
		
		String credentialsID = configuration.getCredentialsID();
		// An empty credentials ID is only logged, and any CREDENTIAL_ID already stored in the node
		// stays in place.
		if (StringUtil.isEmpty(credentialsID)) {
			debug.event("updateConfiguration", new StringBuilder("ConnectionConfiguration=").append(configuration.getID()).append(" credentialsID=")
					.append(credentialsID).toString());
		} else {
			configurationPrefs.put("CREDENTIAL_ID", credentialsID);
		}
		
		List<IConnectionDescriptor.ExtendedAttribute> extendedAttributes = connectionDescriptor.getExtendedAttributes();
		for (IConnectionDescriptor.ExtendedAttribute extendedAttribute : extendedAttributes) {
			String configurationValue = configuration.getExtendedAttribute(extendedAttribute.getKey());
			// Values that are null or equal to the descriptor default are removed, so the node
			// holds only overrides. For example, a default of "false" with value "false" removes
			// the key, and reading later restores "false" from the default.
			if (configurationValue != null && !configurationValue.equals(extendedAttribute.getDefault())) {
				configurationPrefs.put(extendedAttribute.getKey(), configurationValue);
			} else {
				configurationPrefs.remove(extendedAttribute.getKey());
			}
		}
		return configurationPrefs;
	}

	@Deprecated
	public static Preferences storeNew(Preferences connectionTypePrefs, String name, String host, int port, String credentialsID)
			throws BackingStoreException {
		return storeNew(connectionTypePrefs, name, host, port, credentialsID, false);
	}
	
	/**
	 * In default-scope preferences the ID is derived from the name, for example "prod" becomes
	 * "id-prod", so it stays the same across runs; elsewhere a new ID is generated. clear() wipes
	 * stale keys if the node already existed. Security is stored as an unconfirmed hint.
	 */
	public static Preferences storeNew(Preferences connectionTypePrefs, String name, String host, int port, String credentialsID, boolean secure)
			throws BackingStoreException {
		boolean defaultPrefs = connectionTypePrefs instanceof DefaultPreferences;
		String newID = defaultPrefs ? new StringBuilder("id-").append(name).toString() : IDFactory.createNewId();
		Preferences config = connectionTypePrefs.node(newID);
		config.clear();
		config.put("CONFIG_NAME", name);
		config.put("SERVER_NAME", host);
		config.putInt("PORT_NAME", port);
		config.putBoolean("OVERRIDE_SSL", secure);
		config.put("CREDENTIAL_ID", credentialsID);
		return config;
	}

	/**
	 * Changes only an existing node and writes the unconfirmed hint. If the node also has a
	 * non-zero CONFIRM_SSL, the reader ignores this hint. Store failures are logged instead of
	 * thrown.
	 */
	public static void updateConfigurationSecureHint(Preferences connectionPrefs, String configID, boolean secureHint) {
		try {
			if (connectionPrefs.nodeExists(configID)) {
				Preferences configurationPrefs = connectionPrefs.node(configID);
				configurationPrefs.putBoolean("OVERRIDE_SSL", secureHint);
			} else {
				debug.warning("updateConfigurationSecureHint", new StringBuilder("Attempted to update connection preference node \"")
						.append(configID).append("\" but the node does not exist").toString());
			}
		} catch (BackingStoreException ex) {
			debug.error("updateConfigurationSecureHint", ex);
		}
	}
	
	/**
	 * Writes the confirmed form, which readConnectionConfiguration gives precedence over any
	 * OVERRIDE_SSL hint.
	 */
	public static void updateAndConfirmConfigurationSecurity(Preferences connectionPrefs, String configID, boolean secureHint) {
		try {
			if (connectionPrefs.nodeExists(configID)) {
				Preferences configurationPrefs = connectionPrefs.node(configID);
				configurationPrefs.putInt("CONFIRM_SSL", secureHint ? 1 : -1);
			} else {
				debug.warning("updateAndConfirmConfigurationSecurity", new StringBuilder("Attempted to update connection preference node \"")
						.append(configID).append("\" but the node does not exist").toString());
			}
		} catch (BackingStoreException ex) {
			debug.error("updateAndConfirmConfigurationSecurity", ex);
		}
	}

	/**
	 * Same as storeNew, except the security setting is written as a confirmed CONFIRM_SSL value of
	 * 1 or -1.
	 */
	public static Preferences storeNewSecure(Preferences connectionTypePrefs, String name, String host, int port, String credentialsID, boolean secure)
			throws BackingStoreException {
		boolean defaultPrefs = connectionTypePrefs instanceof DefaultPreferences;
		String newID = defaultPrefs ? new StringBuilder("id-").append(name).toString() : IDFactory.createNewId();
		Preferences config = connectionTypePrefs.node(newID);
		config.clear();
		config.put("CONFIG_NAME", name);
		config.put("SERVER_NAME", host);
		config.putInt("PORT_NAME", port);
		config.putInt("CONFIRM_SSL", secure ? 1 : -1);
		config.put("CREDENTIAL_ID", credentialsID);
		return config;
	}
}
