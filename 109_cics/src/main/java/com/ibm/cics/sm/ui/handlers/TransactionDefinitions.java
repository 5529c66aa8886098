/*
 * Opens the view whose id arrives in the command parameter sm.command.actionRef. execute sets up a
 * fresh OpenResourceViewActionDelegate with the active workbench window and runs it with a bare
 * Action that returns the id from getId. Nothing is stored between calls, so the handler always
 * counts as enabled and handled, and its listener and dispose methods are empty.
 */
package com.ibm.cics.sm.ui.handlers;

import com.ibm.cics.core.ui.actions.OpenResourceViewActionDelegate;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.handlers.HandlerUtil;

public class TransactionDefinitions implements IHandler {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor " +
		"5655-Y04 " +
		"(c) Copyright Sample Vendor 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Sample Vendor";

	public void addHandlerListener(IHandlerListener handlerListener) {
		// do nothing
	}

	public void dispose() {
		// do nothing
	}

	/** 
	 * Worker method to configure the Action Delegate and call the run method.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		final String viewId = event.getParameter("sm.command.actionRef");

		// If the parameter is absent, nothing is opened, and the result is null either way.
		if (viewId != null) {
			// call the OpenResourceViewActionDelegate with the relevant
			// properties..
			OpenResourceViewActionDelegate actionDelegate = new OpenResourceViewActionDelegate();
			actionDelegate.init(HandlerUtil.getActiveWorkbenchWindow(event));
			// Only getId is overridden, and viewId must be final for the anonymous class to read
			// it.
			actionDelegate.run(new Action() {
				public String getId() {
					return viewId;
				}
			});
		}

		return null;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		// do nothing
	}
}
