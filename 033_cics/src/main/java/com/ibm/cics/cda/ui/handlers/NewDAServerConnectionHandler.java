package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.core.connections.ConnectionsPlugin;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class NewDAServerConnectionHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c)" //$NON-NLS-1$
			+ " Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights -" +  //$NON-NLS-1$
	        " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The execute method for the New DA Server Connection handler
	 * @param event The event that caused this method to be called
	 * @return null is always returned
	 * @throws ExecutionException
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Opens the new-connection UI restricted to the single listed connection type.
		ConnectionsPlugin.getDefault().getConnectionUserInterfaceService()
				.createConnectionConfiguration(new String[] { "com.ibm.cics.cda.comm.daconnection" }); //$NON-NLS-1$

		return null;
	}
}
