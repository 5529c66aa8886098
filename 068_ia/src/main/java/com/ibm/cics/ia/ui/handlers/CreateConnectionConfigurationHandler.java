/*
 * Starts the connection user interface's flow for creating a configuration in one category.
 * execute reads the category parameter, wraps it in a one-element array and passes it to the
 * connection user interface service, then returns null.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public class CreateConnectionConfigurationHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
			"5655-YB1 (c) Copyright Example Corp. 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Corp." ;

	private static final Logger logger = Logger.getLogger(CreateConnectionConfigurationHandler.class.getPackage()
			.getName());
	
	/**
	 * Public so code that builds the command can use the same parameter name. If the parameter is
	 * absent, getParameter gives null and a one-element array holding null is passed on.
	 */
	public static final String CATEGORY = "category";

	public CreateConnectionConfigurationHandler() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		// NA		
	}

	@Override
	public void dispose() {
		// NA		
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, CreateConnectionConfigurationHandler.class.getName(), "execute",
				"Thread ID: " + Thread.currentThread().getId());
				
		String category = event.getParameter(CATEGORY);
		// Exactly one category is passed; the array form is what the service method takes.
		ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().createConnectionConfiguration(new String[]{category});
		
		Debug.exit(logger, CreateConnectionConfigurationHandler.class.getName(), "execute");
		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// NA		
	}
}
