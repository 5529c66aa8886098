/*
 * Disconnected state that also holds the exception that ended the connection. Its message is built
 * from that exception and the profile name, and its image is always the error image.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;

import org.eclipse.swt.graphics.Image;

/**
 * This class represents an error state
 */
public class ExceptionState extends DisconnectedState {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Read each time getMessage builds the text.
	 */
	private Exception connectionException;

	public ExceptionState(Exception exception, ConnectionProfile configuration) {
		super(configuration);
		this.connectionException = exception;
	}

	@Override
	public String getMessage() {
		return ConnectionExceptionMessageHelper.getMessage(this.connectionException,
				getConnectionProfile().getName());
	}

	@Override
	public Image getImage() {
		return ConnectionsImages.getImage("ERROR"); //$NON-NLS-1$
	}

	@Override
	public String getMenuMessage() {
		// The menu shows the same text as the full message.
		return getMessage();
	}

}
