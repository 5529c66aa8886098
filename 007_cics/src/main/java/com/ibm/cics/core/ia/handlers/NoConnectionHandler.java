/*
 * Acts as a command handler that can never run: it reports itself both disabled and unhandled, and
 * execute does nothing. Listener registration and dispose are no-ops because its state never
 * changes.
 */
package com.ibm.cics.core.ia.handlers;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public class NoConnectionHandler implements IHandler {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		

	}

	@Override
	public void dispose() {
		
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		/* Do nothing - normally the action is blocked */
		return null;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	/**
	 * Returning false here as well as from isEnabled tells the command framework that this handler
	 * does not take the command.
	 */
	@Override
	public boolean isHandled() {
		
		return false;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		
	}

}
