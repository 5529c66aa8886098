/*
 * A connected state that shows a warning image and builds its menu text from an exception held
 * alongside the connection, using the connection profile's name for context.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;

import org.eclipse.swt.graphics.Image;

/**
 * A connection state that shows a warning exclamation.
 * 
 */
public class WarningState extends ConnectedState {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$
	/**
	 * The exception passed in at construction; it is only read to build the menu message.
	 */
	private Exception exception;
	/**
	 * @param aConnection the connection object. 
	 */
	public WarningState(IConnection aConnection, Exception excption, ConnectionProfile configuration) {
		super(aConnection,configuration);
		this.exception = excption;
	}
	
	@Override
	public Image getImage() {
		return ConnectionsImages.getImage("CONNECTION_WARNING"); //$NON-NLS-1$
	}
	
	@Override
	public String getMenuMessage() {
		// The helper turns the stored exception and the profile name into the text shown in the
		// menu.
		return ConnectionExceptionMessageHelper.getMessage(exception, getConnectionProfile().getName());
	}
	
	@Override
	public String toString() {
		return "WARNING"; //$NON-NLS-1$
	}

}
