package com.ibm.cics.core.comm;

/**
 * A listener that is notified when something happens to a connection.
 */
public interface IConnectableListener {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Software 5655-S97 (c) Copyright Northwind Software 2009, 2010"
		+ " All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Northwind Software.";

	/**
	 * Called when the connection goes away.
	 */
	public void disconnected();
	/**
	 * Called with the exception that occurred on the connection.
	 */
	public void exception(Exception exception);

}
