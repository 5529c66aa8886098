/*
 * Command handler that opens the data set named by the 'dsname' parameter through
 * ZOSUIUtilities.openDataSet. It does so only when the name has content and the connectable from
 * ZOSActivator reports that it can perform ACTION_SUPPORT_JOBS. The parameter value is returned
 * whether or not anything was opened, so the result does not signal success.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public class OpenZOSDataEntryHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2012, 2015 All Rights Reserved. " +
			"US Government Users Restricted Rights - " + 
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	private static final Logger logger = Logger.getLogger(OpenZOSDataEntryHandler.class.getPackage().getName());
	
	/**
	 * Command parameter key that holds the data set name.
	 */
	private static final String DSNAME = "dsname";

	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, OpenZOSDataEntryHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());

		String dsname = event.getParameter(DSNAME);
		
		// The name check runs first, so the connectable is queried only when there is something to
		// open.
		if (IAUtilities.hasContent(dsname)) {
			// When the connectable cannot perform the action, the open is skipped without any
			// message to the user.
			if (ZOSActivator.getZOSConnectable().canPerform("ACTION_SUPPORT_JOBS", "")) {
				ZOSUIUtilities.openDataSet(dsname);
			}
		}

		Debug.exit(logger, OpenZOSDataEntryHandler.class.getName(), "execute");
		// Returns the raw parameter, which may be null or empty when nothing was opened.
		return dsname;
	}
	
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
