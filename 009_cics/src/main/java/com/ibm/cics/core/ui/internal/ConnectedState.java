package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.eclipse.common.ViewHelper;

import org.eclipse.swt.graphics.Image;

/**
 * This class represents the connected state of the host chooser
 * <p>
 * <b>NOTE</b> This class is intended for internal use only. No other clients
 * may instantiate or extend this class. There are no guarantees made
 * regarding the continued existence of this class or its methods.
 */
public class ConnectedState implements IConnectionState {
	
	private IConnection connection;
	private ConnectionConfiguration configuration;
	
	
	/**
	 * Constructor
	 * 
	 * @param aConnection the connection
	 */
	public ConnectedState(IConnection aConnection) {
		// The configuration is read from the connection here, so a null connection fails with
		// NullPointerException before the explicit check in the other constructor runs.
		this(aConnection, aConnection.getConfiguration());
	}

	/**
	 * Constructor
	 * 
	 * @param aConnection the connection
	 * @param aConfiguration the configuration to report
	 */
	protected ConnectedState(IConnection aConnection, ConnectionConfiguration aConfiguration) {
		// Only the connection is checked. A null configuration is accepted and only fails later in
		// getName, getMessage or getID.
		if (aConnection == null) {
			throw new NullPointerException("ConnectedState(IConnection)"); //$NON-NLS-1$
		}
		connection = aConnection;
		configuration = aConfiguration;
	}

	/**
	 * @return the connection descriptors name
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getName()
	 */
	public String getName() {
		return configuration.getName();
	}

	/**
	 * @return the message for this state
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getMessage()
	 */
	public String getMessage() {
		String message =  com.ibm.cics.core.ui.Messages.getString("ConnectionStatusTrimWidget.ConnectedToConnection", //$NON-NLS-1$
				configuration.getUserID(), 
				configuration.getHost(), 
				String.valueOf(configuration.getPort()));
		// Getting the message also sets it as the deferred status-line information, so every call
		// to this method, including getMenuMessage, updates the status line.
		ViewHelper.setDeferredStatusInformationMessage(message);
		return message;
	}


	/**
	 * @return the image to use
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getImage()
	 */
	public Image getImage() {
		// The icon depends on whether the connection is secure. WarningState replaces this method
		// and ignores the flag.
		if (connection.isSecure()) {
			return ConnectionsImages.getImage("ACTIVE_SECURE_CONNECTION"); //$NON-NLS-1$
		} else {
			return ConnectionsImages.getImage("ACTIVE_CONNECTION"); //$NON-NLS-1$
		}
	}
	
	/**
	 * @return the menu message to use
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getMenuMessage()
	 */
	public String getMenuMessage() {
		return getMessage();
	}


	/**
	 * @return the state
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#toString()
	 */
	public String toString() {
		return "CONNECTED"; //$NON-NLS-1$
	}

	/**
	 * @return the connection
	 */
	public IConnection getConnection() {
		return connection;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getID()
	 */
	public String getID() {
		// The ID comes from the stored configuration, which may differ from the connection's own
		// configuration when the protected constructor was used.
		return configuration.getID();
	}

}
