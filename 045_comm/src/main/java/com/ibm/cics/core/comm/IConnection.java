package com.ibm.cics.core.comm;

/**
 * <p>
 * A connection to a resource, like a terminal, a region or a CICSPlex.
 * </p>
 *
 */
public interface IConnection {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Software 5655-S97 (c) Copyright Northwind Software 2009, 2011"
		+ " All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Northwind Software.";
	
	/**
	 * Set the complete configuration object.
	 * @param configuration
	 */
	public void setConfiguration(ConnectionConfiguration configuration);

	/**
	 * Returns the configuration last set with setConfiguration.
	 */
	public ConnectionConfiguration getConfiguration();
	
	/**
	 * Does not do anything except connect.
	 * @throws ConnectionException
	 */
	public void connect() throws ConnectionException;

	/**
	 * Does not do anything but disconnect.
	 * @throws ConnectionException
	 */
	public void disconnect() throws ConnectionException;

	public String getName();

	public String getHost();

	public int getPort();

	public String getUserID();

	/** 
	 * @return true when this connection is connected
	 */
	public boolean isConnected();

	/**
	 * @return true if connection is secure, otherwise false
	 */
	public boolean isSecure();
}
