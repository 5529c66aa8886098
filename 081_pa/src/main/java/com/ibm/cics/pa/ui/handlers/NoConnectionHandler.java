/*
 * Leaves the command it is bound to inert: execute does nothing and returns null, and isEnabled
 * always reports false, so the workbench shows the command as disabled.
 */
package com.ibm.cics.pa.ui.handlers;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * Handler that does nothing and is always disabled.
 */
public class NoConnectionHandler extends CommonHandler {
    static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y23 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		return null;
	}
	
	/**
	 * A constant false means no change of state ever enables this handler.
	 */
	@Override
	public boolean isEnabled() {
		return false;
	}

}
