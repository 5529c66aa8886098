/*
 * Supplies cell text and images for the category, descriptor and configuration tree. For column 0,
 * update sets a name, or host:port for a configuration, together with an image taken from the
 * configuration's current connection state. ConnectionsViewPart calls refreshLabels after each
 * connection service event, so every listening viewer redraws its labels and the state images
 * follow changes.
 */
package com.ibm.cics.explorer.examples.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ConnectionsLabelProvider extends CellLabelProvider {

	/**
	 * Both fields are read once, when the provider is constructed, from the plugin's shared
	 * connection service.
	 */
	IConnectionManager connectionManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
	IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();

	/**
	 * Returns the display text for the specified element
	 */
	private String getDetails(Object element) {

		if (element instanceof IConnectionCategory) {
			return ((IConnectionCategory)element).getName();
		} else if (element instanceof IConnectionDescriptor) {
			return ((IConnectionDescriptor)element).getName();
		} else if (element instanceof ConnectionConfiguration) {
			ConnectionConfiguration connectonConfiguration = (ConnectionConfiguration) element;
			return toString(connectonConfiguration);
		}

		// Any other element gets empty text rather than null.
		return "";
	}

	public static String toString(ConnectionConfiguration aConnectionConfiguration) {
		StringBuffer buffer = new StringBuffer();
		// Example: host h1 and port 1490 give "h1:1490".
		buffer.append(aConnectionConfiguration.getHost());
		buffer.append(":");
		buffer.append(aConnectionConfiguration.getPort());
		return buffer.toString();
	}

	/**
	 * Refresh labels visible in the viewer
	 */
	public void refreshLabels() {
		// asyncExec runs the notification later on the display's UI thread, which SWT requires for
		// the widget updates that listeners make, and it returns to the caller at once.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// An event built with no element list asks each listener, normally the viewer, to
				// refresh all of its labels.
				for (Object listener : getListeners()) {
					((ILabelProviderListener)listener).labelProviderChanged(new LabelProviderChangedEvent(ConnectionsLabelProvider.this));
				}
			}
		});

	}

	public void update(ViewerCell cell) {

		int columnIndex = cell.getColumnIndex();

		// The column indexes match the two TreeColumns created by ConnectionsViewPart.
		if (columnIndex == 0) {
			cell.setText(getDetails(cell.getElement()));
			cell.setImage(getImage(cell.getElement()));
		} else if (columnIndex == 1){
			cell.setText("FooBar");
		}

	}

	private Image getImage(Object element) {
		// Only configurations get an image. It comes from the state the connection service holds
		// for the configuration's profile, and a missing state gives no image.
		if (element instanceof ConnectionConfiguration) {
			ConnectionConfiguration configuration = (ConnectionConfiguration) element;
			IConnectionState connectionState = connectionService.getConnectionState(connectionManager.getConnectionProfile(configuration.getID()));
			if (connectionState != null) {
				return connectionState.getImage();
			}
		}
		return null;
	}

}
