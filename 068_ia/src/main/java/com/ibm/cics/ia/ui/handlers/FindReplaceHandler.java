/*
 * Opens the text editor find/replace dialog on whichever workbench part is active when the command
 * runs. Each call builds a new FindReplaceAction with this plugin's message bundle and no key
 * prefix, then runs it.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.ia.ui.Messages;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.texteditor.FindReplaceAction;

public class FindReplaceHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
			"5655-YB1 (c) Copyright Example Corp. 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Corp." ;

	public FindReplaceHandler() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The active part is read at execution time, so the action targets the part that has focus
		// now; the chain needs an active workbench window and page.
		FindReplaceAction action = new FindReplaceAction(
				Messages.RESOURCE_BUNDLE,
				null,
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart());
		action.run();
		return null;
	}
}
