package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.CredentialsConfiguration;

import java.util.Collection;

/**
 * Keeps the credentials (user ID, and password where it may be saved) that connections sign on
 * with, and which of them were signed on with in this session.
 */
public interface ICredentialsManager {

	void addCredentialsManagerListener(CredentialsManagerListener listener);

	Collection<CredentialsConfiguration> getAllCredentials();

	/**
	 * @return the credentials with the given ID, or null
	 */
	CredentialsConfiguration findCredentialsConfigurationByID(String credentialsID);

	void update(CredentialsConfiguration configuration);

	/**
	 * Stores the credentials; authenticated marks them as signed on with in this session.
	 */
	void update(CredentialsConfiguration configuration, boolean authenticated);

	/**
	 * Removes the credentials with the given ID.
	 */
	void remove(String credentialsConfigurationID);

	/**
	 * @return a name for new credentials that no credentials have yet
	 */
	String createNewName();

	/**
	 * Whether passwords may be stored with the credentials.
	 */
	boolean isPasswordSaveable();

	/**
	 * True if the credentials with this ID were signed on with in this session.
	 */
	boolean isAuthenticatedInthisSession(String configurationID);

	void setAuthenticatedInThisSession(CredentialsConfiguration configuration, boolean success);

	/**
	 * Clears the session mark of one set of credentials.
	 */
	void clearAuthenticated(String credentialsId);

	/**
	 * Clears the session mark of all credentials.
	 */
	void clearAuthenticated();

	/**
	 * Forgets the password of the credentials, so they are asked for again.
	 */
	void invalidate(String credentialsID);
}
