package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.ui.ConnectionTrimWidgetManager;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.swt.graphics.Image;

/**
 * This class represents the connecting state of the host chooser
 */
public class ConnectingState implements IConnectionState {

	private final String id;
	
	/**
	 * The ID is kept so the connecting state can be matched to the configuration being connected.
	 * It may be null.
	 */
	public ConnectingState(String id) {
		this.id = id;
	}
	
	public String getName() {
		// The name and the message are the same fixed label, so this state never shows which host
		// is being connected.
		return ConnectionTrimWidgetManager.CONNECTING_LBL;
	}

	public String getMessage() {
		return ConnectionTrimWidgetManager.CONNECTING_LBL;
	}

	public Image getImage() {
		return UIPlugin.getDefault().getImageRegistry().get(UIPlugin.IN_PROGRESS_CONNECTION);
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
