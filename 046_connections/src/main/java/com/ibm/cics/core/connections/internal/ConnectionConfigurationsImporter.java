/*
 * Exports connection configurations to an XML memento file and imports them back. The store
 * supplies both the known descriptor IDs and the configurations to export. importFrom reads a
 * local file or an http URL and groups the configurations it finds by descriptor ID. The results
 * must be read through getConfigurationsByDescriptorID after importFrom, because each import
 * clears the previous results. getProviderId reads only the root provider attribute without
 * importing anything.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionConfigurationStore;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;

public class ConnectionConfigurationsImporter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM CSZE (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * CONN names the root element. TYPE and ID serve both as child element names and as attribute
	 * keys, and the remaining constants are attribute keys on each connection element.
	 */
	public static final String CONN = "connections";
	public static final String TYPE = "type";
	public static final String HOST = "host";
	public static final String PORT = "port";
	public static final String NAME = "name";
	public static final String ID = "configID";
	public static final String PROVIDER_ID = "providerID";
	public static final String SSL = "ssl_confirmed";
	public static final String ATTEMPT_SECURE = "ATTEMPT_SECURE";

	/**
	 * Keyed by the trimmed type string. The getter returns this live map, so a later importFrom
	 * clears what callers already hold.
	 */
	private Map<String, List<ConnectionConfiguration>> configurationsById = new HashMap<String, List<ConnectionConfiguration>>();
	private String providerID;

	private static final Debug debug = new Debug(ConnectionConfigurationsImporter.class);

	private final IConnectionConfigurationStore connectionManager;

	/**
	 * 
	 * @param connectionManager
	 *            supplies the known descriptor IDs and the configurations to export.
	 */
	public ConnectionConfigurationsImporter(IConnectionConfigurationStore connectionManager) {
		this.connectionManager = connectionManager;
	}

	/**
	 * @return map between descriptor and configurations.
	 */
	public Map<String, List<ConnectionConfiguration>> getConfigurationsByDescriptorID() {
		return configurationsById;
	}

	/**
	 * @return the ID of the connection provider associated with the import.
	 */
	public String getProviderID() {
		return providerID;
	}
	
	/**
	 * Any path starting with "http", which includes "https", is opened as a URL stream; anything
	 * else is opened as a local file path.
	 */
	private Reader getReader(String filePath) throws IOException {
		if (filePath.startsWith("http")) {
			URL url = new URL(filePath);
			return new InputStreamReader(url.openStream());
		}
		return new FileReader(filePath);
	}
	
	/**
	 * Gets the provider with which the connections to be imported are associated, without fully importing them
	 */
	public String getProviderId(String filePath) throws WorkbenchException, IOException {
		XMLMemento root = XMLMemento.createReadRoot(getReader(filePath));
		return root.getString(PROVIDER_ID);
	}

	public void importFrom(String filePath) throws WorkbenchException, IOException {
		debug.enter("importPreferences", filePath);
		configurationsById.clear();
		XMLMemento root = XMLMemento.createReadRoot(getReader(filePath));
		for (IMemento typeMemento : root.getChildren("type")) {

			for (IMemento connMemento : typeMemento.getChildren(ID)) {

				// Entries are grouped under the trimmed type, while the check against known
				// descriptor IDs uses the attribute as written. Types that are not known are
				// skipped without error.
				String descriptorId = typeMemento.getString(TYPE).trim();
				if (connectionManager.getDescriptorIds().contains(typeMemento.getString(TYPE))) {
					String name = connMemento.getString(NAME);
					Boolean secureHint = connMemento.getBoolean(ATTEMPT_SECURE);
					Boolean confirmed = connMemento.getBoolean(SSL);
					Integer port = connMemento.getInteger(PORT);
					// A missing port aborts the whole import with the connection name in the
					// message, and configurations gathered before that point stay in the map.
					if (port == null) {
						throw new IOException(Messages.ConnectionConfigurationsImporter_6 + name);
					}

					// Imported configurations get an empty credentials ID, and missing security
					// flags default to false.
					ConnectionConfiguration config = new ConnectionConfiguration(connMemento.getString(ID), name, connMemento.getString(HOST),
							port, "", secureHint == null ? false : secureHint, confirmed == null ? false : confirmed);

					// Every attribute except ID, name, host and port becomes an extended
					// attribute, including ssl_confirmed and ATTEMPT_SECURE.
					for (String key : connMemento.getAttributeKeys()) {
						if (!key.equals(ID) && !key.equals(NAME) && !key.equals(HOST) && !key.equals(PORT)) {
							String value = connMemento.getString(key);
							config.setExtendedAttribute(key, value);
						}
					}
					
					if (StringUtil.hasContent(providerID)) {
						config.setExtendedAttribute("CONNECTION_PROVIDER_ID", providerID);
					}

					// Creates the list for a descriptor the first time one of its connections is
					// accepted.
					List<ConnectionConfiguration> configurations = configurationsById.get(descriptorId);
					if (configurations == null) {
						configurations = new ArrayList<ConnectionConfiguration>();
						configurationsById.put(descriptorId, configurations);
					}

					configurations.add(config);

				}
			}
		}
	}

	/**
	 * Configurations with an attached connectionProvider are skipped. A type element is created
	 * only when a descriptor has at least one exportable configuration, so empty types produce no
	 * element.
	 */
	public void exportTo(String filePath, String providerId) throws IOException {
		debug.enter("exportPreferencesTo", filePath);
		final XMLMemento root = XMLMemento.createWriteRoot(CONN);
		
		root.putString(PROVIDER_ID, providerId);

		for (String descriptor : connectionManager.getDescriptorIds()) {
			IMemento typeRoot = null;
			for (final ConnectionConfiguration config : connectionManager.getConfigurations(descriptor)) {
				if (config.connectionProvider != null) {
					continue;
				}
				
				if (typeRoot == null) {
					typeRoot = root.createChild(TYPE);
					typeRoot.putString(TYPE, descriptor);
				}
				final IMemento sub = typeRoot.createChild(ID);
				sub.putString(ID, config.getID());
				sub.putString(NAME, config.getName());
				sub.putInteger(PORT, config.getPort());
				sub.putString(HOST, config.getHost());
				sub.putBoolean(SSL, config.isSSLConfirmed());
				sub.putBoolean(ATTEMPT_SECURE, config.getSecureHint());
				// Extended attributes are written as plain attributes, which importFrom turns back
				// into extended attributes.
				for (Object key : config.getExtendedKeys()) {
					sub.putString((String) key, config.getExtendedAttribute((String) key));
				}
			}
		}

		// Overwrites any existing file, and the writer is closed even if saving fails.
		FileWriter writer = new FileWriter(filePath);
		try {
			root.save(writer);
		} finally {
			writer.close();
		}
		debug.exit("exportPreferencesTo");
	}
}
