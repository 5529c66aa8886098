/*
 * Command handler that shows a CollectorConnectionDialog over the active workbench window. When
 * the user confirms it, the handler returns the id of the ConnectionProfile the dialog reports;
 * any other outcome yields null. The dialog is created afresh on each execute and nothing is kept
 * on the handler.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.ia.ui.CollectorConnectionDialog;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.ui.PlatformUI;

public class OpenCollectorConnectionDialogHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2012, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - " + 
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	private static final Logger logger = Logger.getLogger(OpenCollectorConnectionDialogHandler.class.getPackage().getName());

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
		Debug.enter(logger, OpenCollectorConnectionDialogHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());

		// getActiveWorkbenchWindow() is null when no workbench window is active, so this handler
		// must run from the UI with a window in front.
		CollectorConnectionDialog dialog = new CollectorConnectionDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()); 
		
		int result = dialog.open();
	    // Only return code 0 is treated as confirmation; any other code falls through to the null
	    // return.
	    if (result == 0) {
	    	ConnectionProfile conf = dialog.getConnectionConfiguration();
		    // getConnectionConfiguration must give a non-null profile here or getId throws; this
		    // return skips the Debug.exit trace below.
		    return conf.getId();
	    }
		
		Debug.exit(logger, OpenCollectorConnectionDialogHandler.class.getName(), "execute");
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
