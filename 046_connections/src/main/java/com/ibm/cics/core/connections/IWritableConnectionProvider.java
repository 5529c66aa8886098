/*
 * Adds write operations to a connection provider: two factories build connection parameters from a
 * name, a connection type ID and attributes given either as a map or as varargs, and other methods
 * update one configuration, remove one by ID or clear them all.
 */
package com.ibm.cics.core.connections;

import java.util.Map;

/**
 * A connection provider whose connections may be created, changed and removed.
 */
public interface IWritableConnectionProvider extends IConnectionProvider {

	ConnectionParameters createConnectionParameters(String name, String connectionTypeId, Map<String, String> attributes);

	ConnectionParameters createConnectionParameters(String name, String connectionTypeId, ConnectionParameters.AttributeValue... attributes);

	void updateConnectionParameters(ConnectionParameters newConfiguration);

	void removeConfiguration(String id);

	void clear();
}
