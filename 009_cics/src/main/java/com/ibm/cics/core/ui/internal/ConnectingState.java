/*
 * State shown while a connection is being opened: a fixed localized connecting label, a fixed
 * image, and whatever id the constructor receives.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.ConnectionsImages;

import org.eclipse.swt.graphics.Image;

/**
 * This class represents the connecting state of the host chooser
 */
public class ConnectingState implements IConnectionState {

	/**
	 * Returned as-is by getID and may be null, since the constructor does not check it.
	 */
	private final String id;
	
	public ConnectingState(String id) {
		this.id = id;
	}
	
	/**
	 * Name and message read the same message key, so both show identical text.
	 */
	public String getName() {
		return com.ibm.cics.core.ui.Messages.getString("CNX0102I.Connecting"); //$NON-NLS-1$
	}

	public String getMessage() {
		return com.ibm.cics.core.ui.Messages.getString("CNX0102I.Connecting"); //$NON-NLS-1$
	}

	public Image getImage() {
		return ConnectionsImages.getImage("CONNECTING"); //$NON-NLS-1$
	}

	public String getMenuMessage() {
		return getMessage();
	}
	
	public String toString() {
		return "CONNECTING"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getID()
	 */
	public String getID() {
		return id;
	}

}
