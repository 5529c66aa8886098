/*
 * Gives tree text for the host-and-port view built by ConnectionsAsSystemsContentProvider. A port
 * entry shared by several configurations shows just the port number. A port with exactly one
 * configuration shows that configuration as the port and the descriptor name, and configuration
 * leaves use the same form. Other elements, such as host names, fall back to the default
 * LabelProvider text.
 */
package com.ibm.cics.explorer.examples.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsPlugin;

import java.util.Collection;
import java.util.Map.Entry;

import org.eclipse.jface.viewers.LabelProvider;

public class ConnectionsAsSystemsLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof Entry) {
			// This is a port and its configurations on a host
			@SuppressWarnings("unchecked")
			Entry<Integer, Collection<ConnectionConfiguration>> portToConfigurations = (Entry<Integer, Collection<ConnectionConfiguration>>) element;

			// Example: port 1490 with two configurations reads "1490"; with one configuration
			// whose descriptor is named D it reads "1490 - D".
			if (portToConfigurations.getValue().size() > 1) {
				return portToConfigurations.getKey().toString();
			} else {
				return toString(portToConfigurations.getValue().iterator().next());
			}

		} else if (element instanceof ConnectionConfiguration){
			ConnectionConfiguration aConnectionConfiguration = (ConnectionConfiguration) element;
			return toString(aConnectionConfiguration);
		}
		
		return super.getText(element);
	}

	public static String toString(ConnectionConfiguration aConnectionConfiguration) {
		StringBuffer buffer = new StringBuffer();
		// The descriptor is not held by the configuration. It is found through the shared
		// connection manager, using the profile registered under this configuration's ID.
		IConnectionDescriptor connectionDescriptor = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getConnectionProfile(aConnectionConfiguration.getID()).getConnectionDescriptor();
		buffer.append(aConnectionConfiguration.getPort() + " - ");
		buffer.append(connectionDescriptor.getName());
		return buffer.toString();
	}
}
