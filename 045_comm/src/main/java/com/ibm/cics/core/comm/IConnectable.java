package com.ibm.cics.core.comm;

/**
 * An object that must be or can be connected to the server.
 */
public interface IConnectable {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Software 5655-S97 (c) Copyright Northwind Software 2009, 2010"
		+ " All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Northwind Software.";

	/**
	 * @param connection
	 */
	public void setConnection(IConnection connection);

	/**
	 * @return the connection to the server
	 */
	public IConnection getConnection();

	/**
	 * @return true if this object is connected
	 */
	public boolean isConnected();

	/**
	 * @return the type of the connection expected by this object
	 */
	public Class<? extends IConnection> getConnectionType();

	/**
	 * Disconnect from the server
	 */
	public void disconnect() throws ConnectionException;

	/**
	 * Add a listener to this IConnectable
	 * @param listener
	 */
	public void addListener(IConnectableListener listener);

}
