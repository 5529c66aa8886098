/*
 * Tree node that pairs a connection descriptor with the provider it appears under, and optionally
 * holds the profiles listed beneath it.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.IConnectionProvider;

import java.util.Collection;
import java.util.Collections;

public class ConnectionProviderDescriptorNode {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Package-visible so ConnectionConfigurationElementComparer can read the descriptor and
	 * provider directly.
	 */
	IConnectionDescriptor connectionDescriptor;
	IConnectionProvider connectionProvider;
	private Collection<ConnectionProfile> configurations;

	public ConnectionProviderDescriptorNode(IConnectionDescriptor aConnectionDescriptor, IConnectionProvider aConnectionProvider) {
		connectionDescriptor = aConnectionDescriptor;
		connectionProvider = aConnectionProvider;
	}

	public void setConfigurations(Collection<ConnectionProfile> aConfigurationsCollection) {
		// Keeps a reference to the given collection, so later changes to it show through
		// getConfigurations.
		configurations = aConfigurationsCollection;
	}

	public Collection<ConnectionProfile> getConfigurations() {
		// Returns an empty list until configurations are set, so callers never receive null.
		if (configurations == null)
			return Collections.emptyList();
		return configurations;
	}
	
	@Override
	public String toString() {
		// The node's text is the descriptor's name.
		return connectionDescriptor.getName();
	}
}
