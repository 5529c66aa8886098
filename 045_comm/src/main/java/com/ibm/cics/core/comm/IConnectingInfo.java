/*
 * Bundles a connection's configuration, descriptor and credentials, with a flag saying whether
 * credentials are used.
 */
package com.ibm.cics.core.comm;

public interface IConnectingInfo {

	ConnectionConfiguration getConnectionConfiguration();

	IConnectionDescriptor getDescriptor();

	CredentialsConfiguration getCredentialsConfiguration();

	boolean isUsingCredentials();
}
