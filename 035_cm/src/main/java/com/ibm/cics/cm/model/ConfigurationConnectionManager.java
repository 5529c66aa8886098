package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ListMessageResponse;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.common.util.Debug;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The connections of the configuration server's region, listed from the server on first use after
 * a connection to it is set.
 */
public class ConfigurationConnectionManager {

	private static final Logger logger = Logger.getLogger("com.ibm.cics.cm.model"); //$NON-NLS-1$

	/**
	 * One shared manager, made on the first call to getCurrent.
	 */
	private static ConfigurationConnectionManager current;

	private CMConnection connection;

	private Map<String, ConfigurationConnection> connections;

	public static ConfigurationConnectionManager getCurrent() {
		if (current == null) {
			current = new ConfigurationConnectionManager();
		}
		return current;
	}

	/** Sets the connection to the configuration server, null when it is disconnected. */
	public synchronized void setConnection(CMConnection aConnection) {
		connection = aConnection;
		// Dropping the list makes the next lookup list again from the new server; with a null
		// connection that lookup gives an empty map.
		connections = null;
	}

	/** @return the connection with the given name, or null */
	public ConfigurationConnection getConfigurationConnection(String aName) {
		return getConnections().get(aName);
	}

	/** @return the connection to the region with the given APPLID, or null */
	public ConfigurationConnection getConfigurationConnectionForApplid(String anApplid) {
		for (ConfigurationConnection configurationConnection : getConnections().values()) {
			// A null APPLID never matches, not even a connection that has no NETNAME.
			if (anApplid != null && anApplid.equals(configurationConnection.getApplid())) {
				return configurationConnection;
			}
		}
		return null;
	}

	/**
	 * Synchronized with setConnection, so a lookup never sees a half-filled list or one listed
	 * from an earlier server.
	 */
	private synchronized Map<String, ConfigurationConnection> getConnections() {
		if (connections == null) {
			// LinkedHashMap keeps connections in the order the server listed them.
			Map<String, ConfigurationConnection> listed = new LinkedHashMap<String, ConfigurationConnection>();
			if (connection != null) {
				try {
					ListMessageResponse response = connection.listResources(LocationCriteria.newRepositoryLocationCriteria(),
							ObjectCriteria.newObjectCriteria("CONNECTION"), null); //$NON-NLS-1$
					for (Map<String, String> attributes : response) {
						ConfigurationConnection configurationConnection = new ConfigurationConnection(attributes);
						// A later record with the same name replaces the earlier one but keeps its
						// place in the map.
						listed.put(configurationConnection.getName(), configurationConnection);
					}
				} catch (CMServerException e) {
					Debug.warning(logger, getClass().getName(), "getConnections", "CM Server List Exception", e); //$NON-NLS-1$ //$NON-NLS-2$
					// On a server error the partial list is returned but not kept, so the next
					// lookup asks the server again.
					return listed;
				}
			}
			connections = listed;
		}
		return connections;
	}
}
