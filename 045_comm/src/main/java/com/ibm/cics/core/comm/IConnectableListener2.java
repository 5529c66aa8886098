package com.ibm.cics.core.comm;

/**
 * A listener that is notified if an exception occurs on an IConnectable
 */
public interface IConnectableListener2 {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Software 5655-S97 (c) Copyright Northwind Software 2010"
		+ " All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Northwind Software.";

	/**
	 * @param connectable
	 * @param exception
	 */
	public void exception(IConnectable connectable, Exception exception);
}
