package com.ibm.cics.core.ui.internal;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.ui.ConnectionManager;
import com.ibm.cics.core.ui.ConnectionTrimWidgetManager;
import com.ibm.cics.core.ui.UIPlugin;

import java.text.MessageFormat;

import org.eclipse.swt.graphics.Image;

/**
 * This class represents the disconnected state of the host chooser
 * <p>
 * <b>NOTE</b> This class is intended for internal use only. No other clients
 * may instantiate or extend this class. There are no guarantees made
 * regarding the continued existence of this class or its methods.
 */
public class DisconnectedState implements IConnectionState {
	
	private final String name;
	private String id;

	/**
	 * Constructor
	 * 
	 * @param name the name to use
	 */
	public DisconnectedState(String name) {
		super();
		this.name = name;
		// A state built from a name alone has no configuration ID, so getID returns null.
		id = null;
	}
	
	/**
	 * Constructor
	 * 
	 * @param cpsm to use
	 * @param configuration 
	 */
	public DisconnectedState(IConnectable cpsm, ConnectionConfiguration configuration) {
		super();
		IConnection connection;
		// The name is chosen in this order: the connectable's own named configuration, then the
		// given configuration, then the last used configuration for the category, then a "no host"
		// label.
		if (cpsm != null && cpsm.getConnection() != null && cpsm.getConnection().getConfiguration() != null && !StringUtil.isEmpty(cpsm.getConnection().getConfiguration().getName())) {
			connection = cpsm.getConnection();
			this.name = connection.getConfiguration().getName();
		} else {
			if (configuration != null && !StringUtil.isEmpty(configuration.getName())) {
				this.name = configuration.getName();
			} else {
				// This branch dereferences cpsm, so a null cpsm combined with an unnamed or null
				// configuration throws NullPointerException.
				IConnectionCategory cat = ConnectionRegistry.getConnectionRegistry().findCategory(cpsm.getConnectionType());
				ConnectionManager manager = UIPlugin.getDefault().getConnectionManager();
				String lastConnectionDescriptor = manager.getLastConnectionId(cat.getId());
				String lastConfigurationId = manager.getLastName(lastConnectionDescriptor);
				if (!StringUtil.isEmpty(lastConfigurationId)) {
					ConnectionConfiguration lastConfig = manager.findConfiguration(lastConnectionDescriptor, lastConfigurationId);
					if (lastConfig != null) {
						String lastName = lastConfig.getName();
						if (!StringUtil.isEmpty(lastName)) {
							this.name = lastName;
							this.id = lastConfig.getID();
							// Only this branch sets the ID. Returning early skips the label
							// fallback below.
							return;
						}
					}
				}
				String abbreviatedName = cat.getAbbreviatedName();
				if (abbreviatedName != null) {
					String noConnectionMessage = ConnectionTrimWidgetManager.NO_HOST_SPECIFIED_LBL_ABBREVIATED;
					// The abbreviated label is a MessageFormat pattern whose single argument is
					// the category's abbreviated name.
					this.name = MessageFormat.format(noConnectionMessage, abbreviatedName);
				} else {
					this.name = ConnectionTrimWidgetManager.NO_HOST_SPECIFIED_LBL;
				}
			}
		}
	}

	/**
	 * @return the default name
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getName()
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the message for this state
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getMessage()
	 */
	public String getMessage() {
		return com.ibm.cics.core.ui.Messages.getString("ConnectionStatusTrimWidget.Disconnected"); //$NON-NLS-1$
	}

	

	/**
	 * @return the image to use
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getImage()
	 */
	public Image getImage() {
		return UIPlugin.getImage(UIPlugin.IN_ACTIVE_CONNECTION);
	}

	
	/**
	 * @return the menu message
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
		return "DISCONNECTED"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.internal.IConnectionState#getID()
	 */
	public String getID() {
		return id;
	}
	
}
