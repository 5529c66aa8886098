/*
 * Supplies names, column text and images for the connections tree in both of its shapes.
 * getDetails is the single source of text, reused by getText, by column 0 of update and by the
 * filter string. Images reflect live state from the connection service: profiles and categories
 * show their connection state, descriptors look active only when they own the category's current
 * connection, and providers get a base image plus overlays for writability and registry status.
 * refreshLabels lets callers make every listening viewer redraw after such state changes.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.core.connections.IWritableConnectionProvider;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.core.connections.internal.ConnectionProviderRegistry;
import com.ibm.cics.core.connections.internal.ExplorerConnectionProvider;
import com.ibm.cics.core.connections.internal.NoConnection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ConnectionsLabelProvider extends CellLabelProvider implements ILabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655EXP (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Plug-in singletons captured once, when the provider is created.
	 */
	private IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
	private ConnectionProviderRegistry connectionProviderRegistry = ConnectionProviderRegistry.getDefault();

	/**
	 * Returns the name for each known element type and the empty string for any other type.
	 */
	public String getDetails(Object element) {
		if (element instanceof IConnectionCategory) {
			return ((IConnectionCategory) element).getName();
		} else if (element instanceof IConnectionDescriptor) {
			return ((IConnectionDescriptor) element).getName();
		} else if (element instanceof ConnectionProfile) {
			return ((ConnectionProfile) element).getName();
		} else if (element instanceof IConnectionProvider) {
			//The local provider gets a fixed label, other providers show their description
			if (element == connectionProviderRegistry.getLocalConnectionProvider()) {
				return Messages.ConnectionProvider_My_Connections_Workspace;
			} else {
				return ((IConnectionProvider) element).getDescription();
			}
		} else if (element instanceof ConnectionProviderDescriptorNode) {
			return ((ConnectionProviderDescriptorNode) element).connectionDescriptor.getName();
		}

		return ""; //$NON-NLS-1$
	}

	public void refreshLabels() {
		// Posts to the UI thread with asyncExec, so it can be called from any thread; each
		// listener gets an event naming only this provider, which JFace treats as all labels
		// changed.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				for (Object listener : getListeners()) {
					((ILabelProviderListener) listener).labelProviderChanged(new LabelProviderChangedEvent(ConnectionsLabelProvider.this));
				}
			}
		});
	}

	@Override
	public void update(ViewerCell cell) {
		int columnIndex = cell.getColumnIndex();
		// Column 0 holds the name and image; column 1 holds credentials for profiles only; any
		// other column index is left untouched.
		if (columnIndex == 0) {
			cell.setText(getDetails(cell.getElement()));
			cell.setImage(getImage(cell.getElement()));
		} else if (columnIndex == 1) {
			Object element = cell.getElement();
			if (element instanceof ConnectionProfile) {
				CredentialsConfiguration credentials = ((ConnectionProfile)element).getCredentials();
				if (credentials == null) { //If null, credentials not used
					cell.setText(""); //$NON-NLS-1$
				} else {
					cell.setText(format(credentials));
				}
			} else {
				//No values for other than connections configurations
				cell.setText(""); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Example: credentials named "prod" with user ID "ABC" give "prod (ABC) ", including the
	 * trailing space.
	 */
	public static String format(CredentialsConfiguration aCredentialsConfiguration) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(aCredentialsConfiguration.getName());
		buffer.append(" ("); //$NON-NLS-1$
		buffer.append(aCredentialsConfiguration.getUserID());
		buffer.append(") "); //$NON-NLS-1$
		return buffer.toString();
    }

	public Image getImage(Object element) {
		if (element instanceof ConnectionProfile) {
			ConnectionProfile configuration = (ConnectionProfile) element;
			IConnectionState connectionState = connectionService.getConnectionState(configuration);

			//Add the linked overlay to remote connection configurations
			Image rawImage = connectionState.getImage();
			// Profiles from any provider other than the local one get the linked overlay on top of
			// their state image.
			if (configuration.getConnectionProvider() != connectionProviderRegistry.getLocalConnectionProvider()) {
				return ConnectionsImages.getWithLinkedOverlay(rawImage);
			} else {
				return rawImage;
			}
		} else if (element instanceof ConnectionProviderDescriptorNode) {
			ConnectionProviderDescriptorNode node = (ConnectionProviderDescriptorNode) element;
			// The node looks connected if any of its profiles is in ConnectedState, using the
			// first such profile's image; otherwise, including when the list is empty, it shows
			// the inactive image.
			for (ConnectionProfile conf : node.getConfigurations()) {
				IConnectionState state = connectionService.getConnectionState(conf);
				if (state instanceof ConnectedState) {
					return state.getImage();
				}
			}

			return ConnectionsImages.getImage("IN_ACTIVE_CONNECTION"); //$NON-NLS-1$
		} else if (element instanceof IConnectionDescriptor) {
			return getImage((IConnectionDescriptor)element);
		} else if (element instanceof IConnectionCategory) {
			IConnectionCategory connectionCategory = (IConnectionCategory) element;
			// A category-specific image wins; the state of the category's connectable is used only
			// when there is none.
			Image connectionImage = ConnectionsImages.getImage(connectionCategory);
			if (connectionImage != null) {
				return connectionImage;
			}

			// otherwise use the state of the category's connection
			String categoryId = connectionCategory.getId();
			IConnectable connectable = connectionService.getConnectable(categoryId);

			// Without a connectable or a live connection, the category is shown inactive and its
			// state is not queried.
			if (connectable != null && connectable.getConnection() != null) {
				IConnectionState state = connectionService.getConnectionState(categoryId);
				return state.getImage();
			} else {
				return ConnectionsImages.getImage("IN_ACTIVE_CONNECTION"); //$NON-NLS-1$
			}

		} else if (element instanceof IConnectionProvider) {
			return getImage((IConnectionProvider) element);
		}
		return null;
	}

	protected Image getImage(IConnectionDescriptor aConnectionDescriptor) {
		String connectionCategory = aConnectionDescriptor.getCategory().getId();
		IConnectionState connectionState = connectionService.getConnectionState(connectionCategory);

		// The NoConnection test comes first so getConnectionProfile is only called on a real
		// state. A descriptor shows its state image only when the category's current connection
		// was made from that descriptor; a sibling descriptor in the same category shows inactive.
		if (connectionState instanceof NoConnection || connectionState.getConnectionProfile().getConnectionDescriptor() != aConnectionDescriptor) {
			//If nothing, or the IConnectionDescriptor is not the active one, return inactive image
			return ConnectionsImages.getImage("IN_ACTIVE_CONNECTION"); //$NON-NLS-1$
		} else {
			//If the IConnectionDescriptor is the active one, then return its state image
			return connectionState.getImage();
		}
	}

	/**
	 * Overlays stack: a base image by provider type, then a user overlay for writable providers,
	 * then at most one status overlay.
	 */
	private Image getImage(IConnectionProvider aConnectionProvider) {
		Image providerImage = null;
		if (aConnectionProvider instanceof ExplorerConnectionProvider) {
			providerImage = ConnectionsImages.getImage("PRESET_CONNECTIONS"); //$NON-NLS-1$
		} else {
			providerImage = ConnectionsImages.getImage("CONNECTION_PROVIDER"); //$NON-NLS-1$
		}
		if (aConnectionProvider instanceof IWritableConnectionProvider) {
			providerImage = ConnectionsImages.getWithUserOverlay(providerImage);
		}
		IStatus providerStatus = connectionProviderRegistry.getConnectionProviderStatus(aConnectionProvider);

		// IStatus severities rise from OK through INFO and WARNING to ERROR and CANCEL, so ERROR
		// and CANCEL get the error overlay, WARNING alone gets the warning overlay, and OK and
		// INFO add nothing.
		if (providerStatus.getSeverity() >= IStatus.ERROR) {
			providerImage = ConnectionsImages.getWithErrorOverlay(providerImage);
		} else if (providerStatus.getSeverity() >= IStatus.WARNING) {
			providerImage = ConnectionsImages.getWithWarningOverlay(providerImage);
		}

		return providerImage;
	}

	public String getText(Object element) {
		return getDetails(element);
	}

	/**
	 * Text to filter on: the label followed by the user ID of the credentials, if any.
	 */
	public String toFilterString(ConnectionConfiguration element) {
		// The user ID is appended with no separator: label "prod" and user "ABC" give "prodABC". A
		// credentials ID that is empty, or that matches no stored credentials, adds nothing.
		StringBuffer buffer = new StringBuffer();
		ConnectionConfiguration aConnectionConfiguration = element;
		buffer.append(getDetails(element));
		if (StringUtil.hasContent(aConnectionConfiguration.getCredentialsID())) {
			String credentialsID = aConnectionConfiguration.getCredentialsID();
			CredentialsConfiguration credentialsConfiguration = ConnectionsPlugin.getDefault().getCredentialsManager().findCredentialsConfigurationByID(credentialsID);
			if (credentialsConfiguration != null) {
				buffer.append(credentialsConfiguration.getUserID());
			}
		}
		return buffer.toString();
	}

}
