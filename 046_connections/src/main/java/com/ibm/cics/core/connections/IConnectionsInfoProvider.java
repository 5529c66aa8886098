package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.util.Collection;
import java.util.Map;

/**
 * What a connection customizer may know of the other connections: the connection types, the type
 * being edited and the connections of each type.
 */
public interface IConnectionsInfoProvider {

	Collection<IConnectionDescriptor> getDescriptors();

	IConnectionDescriptor getCurrentDescriptor();

	/**
	 * @return for each connection type, its connections by ID
	 */
	Map<String, ConnectionConfiguration>[] getConfigurationsMap();
}
