/*
 * Adds the name of the configuration linked to a CICSplex, in square brackets, to the labels of
 * ICICSplex and ICICSplexRepository elements. decorate takes the plex name from either type and
 * passes it to decoratePlex. decoratePlex looks up the connectable for the SM connection category
 * and, only when its current connection is an ICMSMConnection, asks the current
 * ConfigurationManager for that plex's configuration. The listener and dispose methods do nothing,
 * and the decorator keeps no state of its own.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.model.ICICSplex;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

/**
 * A label decorator that provides information about which change control
 * configuration are associated with a CICSPlex
 */
public class CICSPlexConfigurationDecorator implements ILightweightLabelDecorator {

	static final String COPYRIGHT =
 "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2008, 2012 All Rights Reserved. "
 + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
 + "ADP Schedule Contract with IBM Corp.";

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Returning false means no property change on an element triggers re-decoration.
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public void decorate(Object element, IDecoration decoration) {
		// Elements of any other type get no decoration.
		if(element instanceof ICICSplex){
			decoratePlex(((ICICSplex) element).getName(), decoration);
		} else if(element instanceof ICICSplexRepository) {
			decoratePlex(((ICICSplexRepository) element).getName(), decoration);
		}
	}
	
	/**
	 * Sets the information to be displayed from the CICSPlex
	 * 
	 * @param plexName the name of the CICSPlex
	 * @param decoration a decoration
	 */
	private void decoratePlex(String plexName, IDecoration decoration) {
		IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
		IConnection connection = resourceManager.getConnection();
		// When the connection is null or of another type, no lookup happens and the label is left
		// as it is.
		if(connection instanceof ICMSMConnection) {
			Configuration configuration = ConfigurationManager.getCurrent().getConfigurationForPlex(plexName);
			if(configuration != null) {
				addSuffix(decoration, configuration.getName());
			}
		}
	}
	
	/**
	 * Wraps the text as " [text]", so a configuration named CFG1 gives the suffix " [CFG1]" after
	 * the plex label.
	 */
	private void addSuffix(IDecoration decoration, String text) {
		StringBuffer sb = new StringBuffer();
		sb.append(" ["); //$NON-NLS-1$
		sb.append(text);
		sb.append("]"); //$NON-NLS-1$
		decoration.addSuffix(sb.toString());
	}

}
