/*
 * Presents a connections-layer info provider through the UI-layer IConnectionsInfoProvider
 * interface. The collection of descriptors is converted to an array. The current descriptor and
 * the configurations map are passed through unchanged.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.IConnectionsInfoProvider;

import java.util.Map;

public class ConnectionsInfoProviderAdapter implements IConnectionsInfoProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final com.ibm.cics.core.connections.IConnectionsInfoProvider cip;
	
	public ConnectionsInfoProviderAdapter(com.ibm.cics.core.connections.IConnectionsInfoProvider cip) {
		this.cip = cip;
	}
	
	@Override
	public IConnectionDescriptor[] getDescriptors() {
		// toArray with a zero-length array returns a new array of the exact size needed; an empty
		// collection gives an empty array.
		return cip.getDescriptors().toArray(new IConnectionDescriptor[0]);
	}

	@Override
	public IConnectionDescriptor getCurrentDescriptor() {
		return cip.getCurrentDescriptor();
	}

	@Override
	public Map<String, ConnectionConfiguration>[] getConfigurationsMap() {
		return cip.getConfigurationsMap();
	}

}
