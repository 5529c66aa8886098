/*
 * Single shared connectable that names AtomConnection as its connection type and passes exceptions
 * on to registered listeners. Callers get it through getDefault and register with addListener, and
 * exception hands each reported Exception to every listener.
 */
package com.ibm.cics.ia.sm.comm;

import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.IConnectable2;
import com.ibm.cics.core.comm.IConnectableListener2;
import com.ibm.cics.core.comm.IConnection;

import java.util.ArrayList;

/**
 * Atom resource implementation for the CICS resource management system.
 */
public class AtomConnectable extends AbstractConnectable implements
		IConnectable2 {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static AtomConnectable singleton = new AtomConnectable();

	/*
	 * Disallow construction from other classes.
	 */
	private AtomConnectable() {
		super();
	}

	/**
	 * {@inheritDoc}.
	 */
	public Class<? extends IConnection> getConnectionType() {
		return AtomConnection.class;
	}

	/**
	 * Obtains the only instance of this class.
	 * 
	 * @return the singleton instance
	 */
	public static AtomConnectable getDefault() {
		return singleton;
	}

    /**
     * Duplicates are allowed: a listener added twice is notified twice, and removeListener drops
     * only one occurrence.
     */
    private ArrayList<IConnectableListener2> listeners = new ArrayList<IConnectableListener2>();
    
    /**
	 * {@inheritDoc}
	 */
	public void addListener(IConnectableListener2 connectableListener) {
		listeners.add(connectableListener);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeListener(IConnectableListener2 connectableListener) {
		listeners.remove(connectableListener);
	}

	/**
	 * Notifies listeners in registration order and passes this singleton as the source; with no
	 * listeners the call does nothing.
	 */
	public void exception(Exception ex) {
		for (IConnectableListener2 connectableListener : listeners) {
			connectableListener.exception(this, ex);
		}
	}
}
