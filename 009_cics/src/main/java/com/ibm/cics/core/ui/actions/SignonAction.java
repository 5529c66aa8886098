/*
 * Connects the current connection category through UIPlugin. Its enabledWhenConnected returns
 * false, so the action is enabled only while that category has configurations and is neither
 * connected nor connecting.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Action for Sign-on to the current connection category
 */
public class SignonAction extends AbstractSignonSignoffAction {
	
	private final static Logger logger = Logger.getLogger(UIPlugin.class
			.getPackage().getName());

	@Override
	public void run(IAction action) {
		Debug.enter(logger, SignonAction.class.getName(), "run", action);
		// Any exception from connect is logged and swallowed, so run returns normally and the exit
		// trace is always written.
		try {
			UIPlugin.getDefault().connect(getCurrentConnectionCategory(), true);
		}
		catch (Exception e) {
			Debug.error(logger, SignonAction.class.getName(), "run", e);
		}
		Debug.exit(logger, SignonAction.class.getName(), "run");
	}

	boolean enabledWhenConnected() {
		return false;
	}

}
