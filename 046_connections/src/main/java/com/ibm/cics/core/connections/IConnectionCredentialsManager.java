package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.CredentialsConfiguration;

/**
 * Which credentials each connection signs on with.
 */
public interface IConnectionCredentialsManager {

	/**
	 * Makes the connection sign on with the credentials of the given ID (none for null).
	 */
	void associate(String connectionId, String credentialsId);

	/**
	 * @return the credentials of the connection, or null
	 */
	CredentialsConfiguration getCredentials(String connectionId);

	/**
	 * The manager whose credentials the stored IDs refer to.
	 */
	ICredentialsManager getCredentialsManager();
}
