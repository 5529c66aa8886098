/*
 * Handles a command by opening the view named in its sm.command.actionRef parameter. execute
 * creates a new OpenResourceViewActionDelegate on each call, gives it the active workbench window
 * through init, and then runs it with an Action whose id is that view id. No fields change, so the
 * listener methods and dispose do nothing.
 */
package com.ibm.cics.sm.ui.handlers;

import com.ibm.cics.core.ui.actions.OpenResourceViewActionDelegate;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.handlers.HandlerUtil;

public class Tasks implements IHandler {
	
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

		// A missing parameter skips the delegate entirely, and null is still returned.
		if (viewId != null) {
			// call the OpenResourceViewActionDelegate with the relevant
			// properties..
			OpenResourceViewActionDelegate actionDelegate = new OpenResourceViewActionDelegate();
			actionDelegate.init(HandlerUtil.getActiveWorkbenchWindow(event));
			// The Action carries only the id. Its getId returns the captured final viewId, which
			// is the value the delegate receives.
			actionDelegate.run(new Action() {
				public String getId() {
					return viewId;
				}
			});
		}

		return null;
	}

	/**
	 * Both checks return true unconditionally, so the command is always runnable and no enablement
	 * change ever needs announcing.
	 */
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
