/*
 * Runs a "used by transactions" query for the item picked from a context menu. `execute` takes the
 * first selected element and turns it into a Resource through the inherited `getResource`. It then
 * hands that Resource to a `UsedByTransactionAction` and runs the action. If `getApplid` also
 * yields an applid, the Region looked up for it through the `ResourceFactory` singleton is set on
 * the action first. When no Resource can be derived, nothing runs.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.actions.UsedByTransactionAction;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This class handles the "used by transactions" command on a selected resource.
 */
public class UsedByTransactionsHandler extends ResourceHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users" //$NON-NLS-1$
			+ " Restricted Rights - Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Named after the package, so every class in this package that asks for its logger this way
	 * writes to the same Logger.
	 */
	private static final Logger logger = Logger.getLogger(UsedByTransactionsHandler.class.getPackage().getName());

	/**
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Enter and exit traces carry the thread id so that paired calls can be matched. The exit
		// trace is skipped if anything below throws.
		Debug.enter(logger, UsedByTransactionsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Assumes the menu selection is a `StructuredSelection`. Only its first element is used,
		// so any further selected items are ignored.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object selectedRegion =  selection.getFirstElement();
		// A null result means the selected element could not be mapped to a Resource, and the
		// command then does nothing.
		Resource iaResource = this.getResource(selectedRegion);
		if (iaResource != null) {
			UsedByTransactionAction action = new UsedByTransactionAction();
			action.setResource(iaResource);

			// The region is optional: with no applid the action keeps whatever region it had by
			// default.
			String applid = getApplid(selectedRegion);
			if (applid != null) {
				Region iaRegion = ResourceFactory.getSingleton().getRegion(applid);
				action.setRegion(iaRegion);
			}

			// Runs only after both setters, so the action sees the resource and, when found, the
			// region.
			action.run();

		}

		Debug.exit(logger, UsedByTransactionsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

}
