package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.DisconnectVetoedException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;

import java.util.List;

/**
 * Connects the connectable of each connection category with a connection profile, disconnects
 * it, and tells its listeners.
 */
public interface IConnectionService {

	void addConnectionServiceListener(ConnectionServiceListener listener);

	void removeConnectionServiceListener(ConnectionServiceListener listener);

	/**
	 * @return the connectable registered for the category, or null
	 */
	IConnectable getConnectable(String connectionCategoryId);

	/**
	 * Registers the connectable that is used when the category connects.
	 */
	void setConnectable(String connectionCategoryId, IConnectable connectable);

	/**
	 * Connects the category of the profile with the given ID, in this thread.
	 */
	void connect(String configurationId);

	/**
	 * Connects the category of the profile with the given ID in a job.
	 */
	void connectAsync(String configurationId);

	/**
	 * Throws DisconnectVetoedException when the disconnect is refused.
	 */
	void disconnect(String connectionCategoryId) throws DisconnectVetoedException;

	/**
	 * The asynchronous counterpart of disconnect. It throws no veto to the caller.
	 */
	void disconnectAsync(String connectionCategoryId);

	/**
	 * Disconnects every category and forgets the credentials entered in this session.
	 */
	void signOff();

	IConnectionState getConnectionState(String connectionCategoryId);

	/**
	 * Returns the state of the category that the profile belongs to.
	 */
	IConnectionState getConnectionState(ConnectionProfile connectionProfile);

	/**
	 * @return the last failure of the category's connection, or null
	 */
	ConnectionException getConnectionException(String connectionCategoryId);

	List<IConnectionCategory> getConnectionCategories();

	IConnectionManager getConnectionManager();
}
