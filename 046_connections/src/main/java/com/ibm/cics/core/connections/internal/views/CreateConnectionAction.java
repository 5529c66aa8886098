/*
 * Starts creating a new connection configuration for one connection descriptor, labelled with that
 * descriptor's name and showing its category's creation image.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;

import java.text.MessageFormat;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

public class CreateConnectionAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655EXP (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	IConnectionDescriptor connectionDescriptor;
	private IConnectionCategory connectionCategory;

	/**
	 * Reads the descriptor here to capture its category, so the descriptor must not be null.
	 */
	public CreateConnectionAction(IConnectionDescriptor aConnectionDescriptor) {
		connectionDescriptor = aConnectionDescriptor;
		connectionCategory = connectionDescriptor.getCategory();
	}

	@Override
	public String getText() {
		String text;

		if (connectionDescriptor == null) {
			text = Messages.ConnectionsViewPart_New_prompt;
		} else {
			// The descriptor name fills the placeholder of the prompt message.
			text = MessageFormat.format(Messages.ConnectionsViewPart_New_prompt_with_short_name, connectionDescriptor.getName());
		}

		return text;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ConnectionsImages.getCreateConnectionImageDescriptor(connectionCategory);
	}

	@Override
	public void run() {
		// Creation is handed to the plug-in's UI service, keyed by descriptor ID.
		ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().createConnectionConfiguration(connectionDescriptor.getId());
	}

}
