/*
 * Adds text suffixes to configuration connection labels in a viewer. The APPLID goes first in
 * parentheses, then the acquired or released state and the in-service or out-of-service state.
 * Listeners are only stored and removed, and dispose empties them. Both colour methods return
 * null, so the viewer's own colours stay in use.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.model.ConfigurationConnection;
import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IColorDecorator;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.swt.graphics.Color;

/**
 * Decorates configuration connections with their APPLID and their acquired and
 * service status.
 *
 */
public class ConfigurationConnectionDecorator implements ILightweightLabelDecorator, IColorDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
		+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	

	/**
	 * No code in this class notifies these listeners, so any label refresh must be started by
	 * other code.
	 */
	private List<ILabelProviderListener> listeners = new ArrayList<ILabelProviderListener>();

	public void addListener(ILabelProviderListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ILabelProviderListener listener) {
		listeners.remove(listener);
	}

	public void dispose() {
		listeners.clear();
	}

	/**
	 * Returning false means no property change on an element asks for the decoration to be worked
	 * out again.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void decorate(Object element, IDecoration decoration) {
		if (element instanceof ConfigurationConnection) {
			ConfigurationConnection cc = (ConfigurationConnection) element;
			String applid = cc.getApplid();
			// The parenthesised APPLID is added only when StringUtil.hasContent accepts it;
			// otherwise the label gets just the status suffix.
			if (StringUtil.hasContent(applid)) {
				decoration.addSuffix(new StringBuilder(" (").append(applid).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$
			} 
			
			// Append the acquired and service status of the connection
			String servStatus;
			// Only ConfigurationConnection elements are decorated; any other element passes
			// through with its label unchanged.
			boolean acquired = cc.isAcquired();
			if ( acquired ) {
				servStatus = Messages.getString("ConfConn.acquired");
			} else {
				servStatus = Messages.getString("ConfConn.released");
			}
			String connStatus;
			boolean inService = cc.isInService();
			if ( inService ) {
				connStatus = Messages.getString("ConfConn.inservice");
			} else {
				connStatus = Messages.getString("ConfConn.outservice");
			}
			// Suffixes are added in call order, so for APPLID "A", acquired and in service the
			// label ends " (A) - " followed by the acquired text, ", " and the in-service text.
			decoration.addSuffix(new StringBuilder(" - ")
				.append(servStatus)
				.append(", ")
				.append(connStatus)
				.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Null leaves the viewer's default foreground colour in place.
	 */
	public Color decorateForeground(Object element) {
		return null;
	}

	public Color decorateBackground(Object element) {
		return null;
	}
}
