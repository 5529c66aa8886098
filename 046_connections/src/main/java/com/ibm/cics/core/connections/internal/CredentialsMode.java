package com.ibm.cics.core.connections.internal;

/**
 * The situation a credentials prompt is shown in; each constant says what the user is being asked
 * to do.
 */
public enum CredentialsMode
{
	/**
	 * No credentials exist, so need to create one for the first time.
	 */
	CREATE_FIRST_CREDENTIAL,
	/**
	 * Credentials exist, but not for this server, so need to create one for this server.
	 */
	CREATE_CREDENTIAL,
	/**
	 * There are credentials for this server, so need to authenticate.
	 */
	AUTHENTICATE_CREDENTIAL,
	/**
	 * A credential is being edited
	 */
	EDIT_CREDENTIAL,
	/**
	 * Changing a password
	 */
	CHANGE_PASSWORD;
}
