package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.util.List;
import java.util.Map;

/**
 * The connection profiles of all connection providers, kept up to date, and the credentials they
 * sign on with.
 */
public interface IConnectionManager {

	void addListener(ConnectionManagerListener listener);

	ICredentialsManager getCredentialsManager();

	/**
	 * Returns all profiles of all providers.
	 */
	List<ConnectionProfile> getConnectionProfiles();

	/**
	 * @return the profiles of the connection type with the given ID
	 */
	List<ConnectionProfile> getConnectionProfiles(String connectionTypeId);

	/**
	 * Returns the profiles grouped by the connection type descriptor they belong to.
	 */
	Map<IConnectionDescriptor, List<ConnectionProfile>> getConnectionProfilesByDescriptor();

	/**
	 * @return the profile with the given ID, or null
	 */
	ConnectionProfile getConnectionProfile(String id);
}
