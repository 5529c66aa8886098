package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.ui.ConnectionExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.swt.graphics.Image;

/**
 * This class represents the connected state of the host chooser but with a warning.
 * <p>
 * <b>NOTE</b> This class is intended for internal use only. No other clients
 * may instantiate or extend this class. There are no guarantees made
 * regarding the continued existence of this class or its methods.
 */
public class WarningState extends ConnectedState {
	
	private Exception exception;
	
	public WarningState(IConnection aConnection, Exception excption, ConnectionConfiguration configuration) {
		// This goes through the protected constructor, so the reported configuration may be
		// different from the connection's own, and a null configuration is accepted.
		super(aConnection, configuration);
		this.exception = excption;
	}
	
	/**
	 * @return the image to use
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getImage()
	 */
	public Image getImage() {
		// The image is looked up by a literal key rather than a UIPlugin constant, and the secure
		// flag is ignored.
		return UIPlugin.getDefault().getImageRegistry().get("CONNECTION_WARNING"); //$NON-NLS-1$
	}

	
	
	/**
	 * @return the menu message
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getMenuMessage()
	 */
	public String getMenuMessage() {
		// Only the menu text shows the warning. getMessage stays the inherited "connected" message
		// and still updates the information status line.
		return ConnectionExceptionMessageHelper.getMessage(exception);
	}

	/**
	 * @return the state
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#toString()
	 */
	public String toString() {
		return "WARNING"; //$NON-NLS-1$
	}

}
