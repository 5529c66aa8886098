/*
 * Command handler that reads a 'type' and a 'configurationid' parameter from the event and asks
 * the IAOperationsView to expand one node for that configuration: the connection, regions or users
 * node. The public string constants are the parameter names and the recognised type values, so
 * callers building a parameterised command must use exactly these strings. execute returns the
 * configuration id when an expansion was requested and null otherwise. No state is held between
 * calls.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.IAOperationsView;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public class IAOperationsHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2012, 2015 All Rights Reserved. " +
			"US Government Users Restricted Rights - " + 
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	private static final Logger logger = Logger.getLogger(IAOperationsHandler.class.getPackage().getName());
	
	/**
	 * Parameter key whose value picks the node to expand; it is compared with the three
	 * TYPE_EXPAND_ values through equals, so case matters.
	 */
	public static final String TYPE = "type";
	public static final String TYPE_EXPAND_USERS = "expand_users";
	public static final String TYPE_EXPAND_REGIONS = "expand_regions";
	public static final String TYPE_EXPAND_CONNECTION = "expand_connection";
	/**
	 * Parameter key for the configuration id that is passed to the view's expand method and echoed
	 * back as the result.
	 */
	public static final String CONFIGURATION_ID = "configurationid";

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	@Override
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {	
		Debug.enter(logger, IAOperationsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());

		String type = event.getParameter(TYPE);
		String configurationId = event.getParameter(CONFIGURATION_ID);
		
		// When the operations view cannot be found, every type falls through to the final null
		// return and nothing is expanded.
		IAOperationsView iaOperationsView = Activator.findIAOperationsView();
	    if (iaOperationsView != null) {		    	
	    	// The constant sits on the left of equals, so a missing type parameter (null) matches
	    	// nothing instead of throwing.
	    	if (TYPE_EXPAND_CONNECTION.equals(type)) {
	    		iaOperationsView.expandConnectionNode(configurationId);
	    		Debug.exit(logger, IAOperationsHandler.class.getName(), "execute");
			    // Returning the id tells the caller which configuration was expanded; with no id
			    // parameter this is null, the same as the no-match result.
			    return configurationId;
	    	} else if (TYPE_EXPAND_REGIONS.equals(type)) {
				iaOperationsView.expandRegionsNode(configurationId);
				Debug.exit(logger, IAOperationsHandler.class.getName(), "execute");
			    return configurationId;
			} else if (TYPE_EXPAND_USERS.equals(type)) {
				iaOperationsView.expandUsersNode(configurationId);
				Debug.exit(logger, IAOperationsHandler.class.getName(), "execute");
			    return configurationId;
			} 
	    }
		
		// Reached for an unknown or missing type, or when the view is absent.
		Debug.exit(logger, IAOperationsHandler.class.getName(), "execute");
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	@Override
	public boolean isHandled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {

	}

}
