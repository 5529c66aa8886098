package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionsImages;

import java.text.MessageFormat;

import org.eclipse.swt.graphics.Image;

/**
 * This class represents the state where there is no connection.
 * <p>
 * <b>NOTE</b> This class is intended for internal use only. No other clients
 * may instantiate or extend this class. There are no guarantees made
 * regarding the continued existence of this class or its methods.
 */
public class NoConnection implements IConnectionState {
	
	private String connectionCategoryID;
	private String name;
	
	public NoConnection(String connectionCategory) {
		super();
		this.connectionCategoryID = connectionCategory;
	}
	
	private void calculateName() {
		// The name is built lazily on first use rather than in the constructor. An unknown
		// category gives null here and falls back to the plain label.
		IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().findCategory(connectionCategoryID);
		String abbreviatedName = connectionCategory != null ? connectionCategory.getAbbreviatedName() : null;
		if (abbreviatedName != null) {
			String noConnectionMessage;
			//Only if it is z/OS connection category do we want to say "Not CICS"
			if (abbreviatedName.equals("z/OS")) { //$NON-NLS-1$
				noConnectionMessage = com.ibm.cics.core.ui.Messages.getString("ConnectionStatusTrimWidget.NoConnectionSpecified.NotCICS.Abbreviated"); //$NON-NLS-1$
			} else {
				noConnectionMessage = com.ibm.cics.core.ui.Messages.getString("ConnectionStatusTrimWidget.NoConnectionSpecified.Abbreviated"); //$NON-NLS-1$
			}
			this.name = MessageFormat.format(noConnectionMessage, abbreviatedName);
		} else {
			this.name = com.ibm.cics.core.ui.Messages.getString("ConnectionStatusTrimWidget.NoHostSpecified"); //$NON-NLS-1$
		}
	}

	/**
	 * @return the name to use
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getName()
	 */
	public String getName() {
		// Name resolution is cached after the first call, so later changes to the registry are not
		// reflected.
		if (name == null) {
			calculateName();
		}
		return name;
	}

	/**
	 * @return the message for this state
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getMessage()
	 */
	public String getMessage() {
		return getName();
	}

	/**
	 * @return the image to use
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getImage()
	 */
	public Image getImage() {
		return ConnectionsImages.getImage("IN_ACTIVE_CONNECTION"); //$NON-NLS-1$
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
		return "NO_CONNECTION"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getID()
	 */
	public String getID() {
		// This state has no configuration, so the ID is always null.
		return null;
	}

}
