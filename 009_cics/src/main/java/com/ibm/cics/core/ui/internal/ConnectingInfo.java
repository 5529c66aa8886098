/*
 * Bundles the details for one connection attempt into a single immutable value: the connection
 * descriptor, the connection configuration, the credentials configuration and a flag saying
 * whether credentials apply. Every field is set once in the constructor and only read back through
 * the getters.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnectionDescriptor;

public class ConnectingInfo implements IConnectingInfo {

	/** Connecting information descriptor */
	private final IConnectionDescriptor descriptor;
	private final ConnectionConfiguration connectionConfiguration;
	private final CredentialsConfiguration credentialsConfiguration;
	/**
	 * Fixed at construction and not derived from credentialsConfiguration, so it can be false even
	 * when a credentials configuration is supplied.
	 */
	private final boolean connectionTypeUsesCredentials;

	/**
	 * No argument is null-checked; a null stays null, and toString then prints it as "null".
	 */
	public ConnectingInfo(IConnectionDescriptor descriptor, ConnectionConfiguration connectionConfiguration, CredentialsConfiguration credentialsConfiguration, boolean connectionTypeUsesCredentials) {
		this.descriptor = descriptor;
		this.connectionConfiguration = connectionConfiguration;
		this.credentialsConfiguration = credentialsConfiguration;
		this.connectionTypeUsesCredentials = connectionTypeUsesCredentials;
	}

	public ConnectionConfiguration getConnectionConfiguration() {
		return connectionConfiguration;
	}

	public IConnectionDescriptor getDescriptor() {
		return descriptor;
	}

	public CredentialsConfiguration getCredentialsConfiguration() {
		return credentialsConfiguration;
	}

	/**
	 * Fields appear in the order descriptor, credentials, connection configuration, for example
	 * "descriptor=D, credentials=C, connectionConfig=K".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("descriptor="); //$NON-NLS-1$
		sb.append(descriptor).append(", credentials="); //$NON-NLS-1$
		sb.append(credentialsConfiguration).append(", connectionConfig="); //$NON-NLS-1$
		sb.append(connectionConfiguration);
		return sb.toString();
	}

	public boolean isUsingCredentials() {
		return connectionTypeUsesCredentials;
	}

}
