/*
 * Signs off through UIPlugin. Its enabledWhenConnected returns true, so the action is enabled only
 * while the current category has configurations and is connected or connecting.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

/**
 * Action for Sign-off
 */
public class SignoffAction extends AbstractSignonSignoffAction {

	private final static Logger logger = Logger.getLogger(UIPlugin.class
			.getPackage().getName());

	@Override
	public void run(IAction action) {
		Debug.enter(logger, SignoffAction.class.getName(), "run", action);
		// Any exception from signOff is logged and swallowed, so run always returns normally and
		// logs its exit.
		try {
			UIPlugin.getDefault().signOff();
		}
		catch (Exception e) {
			Debug.error(logger, SignoffAction.class.getName(), "run", e);
		}
		Debug.exit(logger, SignoffAction.class.getName(), "run");
	}

	boolean enabledWhenConnected() {
		return true;
	}

}
