package com.ibm.cics.ia.sm.comm;

import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;

/**
 * CICS resource implementation for the CICS resource management system.
 */
public class IAConnectable extends AbstractConnectable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Created eagerly. getDefault exposes it only as IConnectable.
	 */
	private static IAConnectable singleton = new IAConnectable();

	/*
	 * Disallow construction from other classes.
	 */
	private IAConnectable() {
		super();
	}

	/**
	 * {@inheritDoc}.
	 */
	public Class<? extends IConnection> getConnectionType() {
		// The connection type is the IAConnection interface, not a concrete class.
		return IAConnection.class;
	}

	/**
	 * Obtains the only instance of this class.
	 * 
	 * @return the singleton instance
	 */
	public static IConnectable getDefault() {
		return singleton;
	}
}
