/*
 * Stays disabled and unhandled, and its execute does nothing, so a command bound to it can never
 * run.
 */
package com.ibm.cics.core.ia.handlers;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public class NoConnectionHandler implements IHandler {

	public NoConnectionHandler() {
		super();
	}

	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		return null;
	}

	public boolean isEnabled() {
		return false;
	}

	public boolean isHandled() {
		// False tells the command framework that this handler does not handle the command at all.
		return false;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
