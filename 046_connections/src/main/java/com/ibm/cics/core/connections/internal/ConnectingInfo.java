/*
 * Carries what a connection attempt needs: the connection descriptor, its configuration, the
 * credentials, and whether this connection type uses credentials at all. The descriptor, the
 * configuration and the flag are fixed at construction. The credentials can be replaced afterwards
 * through the setter, so code holding this object sees the replacement.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnectionDescriptor;

/**
 * Information required when connecting: a descriptor, configuration and credentials
 * 
 */
public class ConnectingInfo implements IConnectingInfo {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM CSZE (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final IConnectionDescriptor descriptor;
	private final ConnectionConfiguration connectionConfiguration;
	/**
	 * Not final because setCredentialsConfiguration may swap it after construction; it may also be
	 * null if the caller passes null.
	 */
	private CredentialsConfiguration credentialsConfiguration;
	/**
	 * Fixed per connection type; isUsingCredentials reports it whether or not a credentials
	 * configuration is currently set.
	 */
	private final boolean connectionTypeUsesCredentials;

	public ConnectingInfo(IConnectionDescriptor descriptor, ConnectionConfiguration connectionConfiguration, CredentialsConfiguration credentialsConfiguration,
			boolean connectionTypeUsesCredentials) {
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
	
	public void setCredentialsConfiguration(CredentialsConfiguration aCredentialsConfiguration) {
		this.credentialsConfiguration = aCredentialsConfiguration;
	}

	/**
	 * Produces text such as "descriptor=D, credentials=C, connectionConfig=K", using each object's
	 * own toString, or "null" for a missing one.
	 */
	public String toString() {
		return new StringBuilder("descriptor=").append(descriptor).append(", credentials=").append(credentialsConfiguration)
				.append(", connectionConfig=").append(connectionConfiguration).toString();

	}

	@Override
	public boolean isUsingCredentials() {
		return connectionTypeUsesCredentials;
	}

}
