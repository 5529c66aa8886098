/*
 * Command handler that, for a 'type' parameter of 'atom' and a usable 'configurationid', opens a
 * MoreRegionsDialog for that configuration over the active workbench window. When the dialog is
 * confirmed, it returns the name of the collector the dialog reports. Any other type, an id
 * without content or an unconfirmed dialog gives null. The public constants name the command
 * parameters and the single type value that is accepted.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.MoreRegionsDialog;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.ui.PlatformUI;

public class OpenRegionsDialogHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - " + 
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	private static final Logger logger = Logger.getLogger(OpenRegionsDialogHandler.class.getPackage().getName());
	
	public static final String TYPE = "type";
	/**
	 * The only type value execute acts on; every other value returns null at once.
	 */
	public static final String TYPE_ATOM = "atom";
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
		Debug.enter(logger, OpenRegionsDialogHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());

		String configurationId = event.getParameter(CONFIGURATION_ID);
		String type = event.getParameter(TYPE);
		// Both checks must pass: type must equal 'atom' exactly, and a null type fails equals; for
		// example type 'ATOM' with id 'C1' still returns null.
		if (!TYPE_ATOM.equals(type) || !IAUtilities.hasContent(configurationId)) {
			Debug.exit(logger, OpenRegionsDialogHandler.class.getName(), "execute");
		    return null;
		}
		
		// The configuration id is handed to the dialog constructor, so the dialog works on that
		// one configuration.
		MoreRegionsDialog dialog = new MoreRegionsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), configurationId);
		int result = dialog.open();
	    // Only return code 0 counts as confirmation; the collector is read from the dialog after
	    // open returns, so it must still be available then and be non-null.
	    if (result == 0) {
	    	Debug.exit(logger, OpenRegionsDialogHandler.class.getName(), "execute");
		    return dialog.getCollector().getName();
	    }
		
		Debug.exit(logger, OpenRegionsDialogHandler.class.getName(), "execute");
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
