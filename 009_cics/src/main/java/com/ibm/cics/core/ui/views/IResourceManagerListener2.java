package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;

/**
 * Listener for IResourceManager connection events.
 */
public interface IResourceManagerListener2 extends IResourceManagerListener {

	String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	/**
	 * Called when the connectable is about to connect.
	 * 
	 * @param connectable the connectable
	 * @param connectionInfo the connection info
	 */
	void connecting(IConnectable connectable, ConnectionConfiguration connectionInfo);

	/**
	 * Called when the connectable has disconnected.
	 * 
	 * @param connectable the connectable
	 * @param connectionInfo the connection info
	 */
	void disconnected(IConnectable connectable, ConnectionConfiguration connectionInfo);
	
	/**
	 * Called when an exception occurs during a connection.
	 * 
	 * @param connectable the connectable
	 * @param connectionInfo the connection info
	 * @param e the exception that occurred
	 */
	void exception(IConnectable connectable, ConnectionConfiguration connectionInfo, Exception e);
}
