/*
 * Appends counts and credential names to labels in the connections view, changing text only.
 * Profiles get their credentials' name in brackets, categories and descriptors get their number of
 * profiles in parentheses, and provider-and-descriptor nodes get the size of their own profile
 * list. Counts are looked up afresh from the plug-in's connection manager on each call, not taken
 * from the content provider's caches.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;

import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class ConnectionsLabelDecorator implements ILabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655EXP (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means no property change forces a relabel through this decorator.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}

	@Override
	public Image decorateImage(Image image, Object element) {
		// Returning null leaves the image undecorated.
		return null;
	}

	@Override
	public String decorateText(String text, Object element) {
		if (element instanceof ConnectionProfile) {
			ConnectionProfile configuration = (ConnectionProfile)element;
			StringBuffer buffer = new StringBuffer();
			buffer.append(text);
			CredentialsConfiguration credentials = configuration.getCredentials();

			// A profile without credentials falls through to the final return and keeps its text
			// unchanged. Example: "Dev" with credentials named "ops" becomes "Dev [ops]".
			if (credentials != null) {
				buffer.append(" ["); //$NON-NLS-1$
				if (credentials != null) {
					buffer.append(credentials.getName());
				}
				buffer.append("]"); //$NON-NLS-1$
				return buffer.toString();
			}
		} else if (element instanceof IConnectionCategory) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(text);
			int totalNumberOfConnections = 0;
			// Sums over every descriptor the category reports, including ones the content provider
			// hides; descriptors with 2 and 3 profiles give "Name (5)".
			for (IConnectionDescriptor aConnectionDescriptor : ((IConnectionCategory)element).getConnections()) {
				totalNumberOfConnections += getNumberOfConnections(aConnectionDescriptor);
			}
			appendTotal(buffer, totalNumberOfConnections);
			return buffer.toString();
		} else if (element instanceof IConnectionDescriptor) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(text);
			int numberOfConnectionsForDescriptor = getNumberOfConnections((IConnectionDescriptor) element);
			appendTotal(buffer, numberOfConnectionsForDescriptor);
			return buffer.toString();
		} else if (element instanceof ConnectionProviderDescriptorNode) {
			ConnectionProviderDescriptorNode node = (ConnectionProviderDescriptorNode) element;
			StringBuffer buffer = new StringBuffer();
			buffer.append(text);
			appendTotal(buffer, node.getConfigurations().size());
			return buffer.toString();
		}
		return text;
	}

	/**
	 * A count of zero adds nothing, so empty items show their bare text rather than "(0)".
	 */
	private void appendTotal(StringBuffer buffer, int numberOfConnections) {
		if (numberOfConnections > 0) {
			buffer.append(" ("); //$NON-NLS-1$
			buffer.append(String.valueOf(numberOfConnections));
			buffer.append(")"); //$NON-NLS-1$
		}
	}

	/**
	 * A descriptor missing from the manager's map counts as 0.
	 */
	private int getNumberOfConnections(IConnectionDescriptor aConnectionDescriptor) {
		IConnectionManager connectionManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
		Map<IConnectionDescriptor, List<ConnectionProfile>> configurationsByDescriptor = connectionManager.getConnectionProfilesByDescriptor();
		List<ConnectionProfile> list = configurationsByDescriptor.get(aConnectionDescriptor);
		return list != null ? list.size() : 0;
	}

}
