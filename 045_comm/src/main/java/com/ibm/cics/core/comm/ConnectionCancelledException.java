/*
 * Signals a cancelled connection as a ConnectionException with a fixed message and no cause.
 */
package com.ibm.cics.core.comm;

/**
 * Indicates that the connection has been cancelled
 * 
 */
public class ConnectionCancelledException extends ConnectionException {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems 5655EXP (c) Copyright Example Systems 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems."; //$NON-NLS-1$

	/**
	 * Takes no arguments, so every instance carries the same message.
	 */
	public ConnectionCancelledException() {
		super("Connection cancelled");
	}

}
