package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectableListener2;

/**
 * Listener for IResourceManager connection events.
 */
public interface IResourceManagerListener extends IConnectableListener2 {

	/**
	 * Interface fields are implicitly public static final, so every implementer inherits this
	 * constant. The trailing NON-NLS marker tells Eclipse string externalization tooling to leave
	 * this literal untranslated; removing it makes the tooling flag it again.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	/**
	 * Called when the connectable is about to connect.
	 * 
	 * @param connectable the connectable
	 */
	void connecting(IConnectable connectable);
	
	/**
	 * Called when the connectable has connected.
	 * 
	 * @param connectable the connectable
	 */
	void connected(IConnectable connectable);
	
	/**
	 * Called when the connectable is about to disconnect.
	 * 
	 * @param connectable the connectable
	 */
	boolean disconnecting(IConnectable connectable);
	
	/**
	 * Called when the connectable has disconnected.
	 * 
	 * @param connectable the connectable
	 */
	void disconnected(IConnectable connectable);
	
}
