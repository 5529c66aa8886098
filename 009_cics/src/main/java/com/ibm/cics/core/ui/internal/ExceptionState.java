package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.ui.ConnectionExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ViewHelper;

import org.eclipse.swt.graphics.Image;

/**
 * This class represents the connection exception state of the host chooser
 * <p>
 * <b>NOTE</b> This class is intended for internal use only. No other clients
 * may instantiate or extend this class. There are no guarantees made
 * regarding the continued existence of this class or its methods.
 */
public class ExceptionState extends DisconnectedState {
	
	private Exception connectionException;

	/**
	 * Constructor
	 * 
	 * @param cpsm the cpsm to use
	 * @param exception the connection exception
	 * @param configuration 
	 */
	public ExceptionState(IConnectable cpsm, Exception exception, ConnectionConfiguration configuration) {
		// The name is resolved exactly as in DisconnectedState. Only the message and the image
		// differ.
		super(cpsm, configuration);
		this.connectionException = exception;
	}
	/**
	 * @return the message for this state
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getMessage()
	 */
	public String getMessage() {
		String message =  ConnectionExceptionMessageHelper.getMessage(connectionException);
		// Each call also pushes the text to the status line as an error, so getMenuMessage has the
		// same side effect.
		ViewHelper.setDeferredStatusErrorMessage(message);
		return message;
	}

	/**
	 * @return the image to use
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getImage()
	 */
	public Image getImage() {
		return UIPlugin.getImage(UIPlugin.ERROR);
	}
	
	/**
	 * @return the menu message to use
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getMenuMessage()
	 */
	public String getMenuMessage() {
		return getMessage();
	}

}
