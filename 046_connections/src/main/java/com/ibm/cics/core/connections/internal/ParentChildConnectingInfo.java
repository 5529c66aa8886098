/*
 * Implements IConnectingInfo with no fields. Every accessor returns null and isUsingCredentials
 * returns false.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectingInfo;
import com.ibm.cics.core.comm.IConnectionDescriptor;

public class ParentChildConnectingInfo implements IConnectingInfo {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor CSZE (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	@Override
	public ConnectionConfiguration getConnectionConfiguration() {
		// Callers of this class must handle a null configuration, descriptor and credentials
		// configuration.
		return null;
	}

	@Override
	public IConnectionDescriptor getDescriptor() {
		return null;
	}

	@Override
	public CredentialsConfiguration getCredentialsConfiguration() {
		return null;
	}

	/**
	 * Returning false matches getCredentialsConfiguration, which returns null.
	 */
	@Override
	public boolean isUsingCredentials() {
		return false;
	}
}
