package com.ibm.cics.core.comm;

/**
 * An object that must be or can be connected to the server.
 */
public interface IConnectable2 extends IConnectable {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Software 5655-S97 (c) Copyright Northwind Software 2010, 2011"
		+ " All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Northwind Software.";

	/**
	 * @param listener
	 */
	public void addListener(IConnectableListener2 listener);

	/**
	 * @param listener
	 */
	public void removeListener(IConnectableListener2 listener);
}
