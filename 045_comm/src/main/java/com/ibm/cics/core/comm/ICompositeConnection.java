package com.ibm.cics.core.comm;

import java.util.Map;

/**
 * A connection made of other connections, which are connected first and handed over with the
 * configuration, keyed by their configuration IDs.
 */
public interface ICompositeConnection extends IConnection {

	/**
	 * The map is keyed by configuration ID, and its connections are already connected.
	 */
	void setConfiguration(ConnectionConfiguration configuration, Map<String, IConnection> componentConnections);
}
