/*
 * Runs a "uses" query for the item picked from a context menu. It works like the other resource
 * handlers: the first selected element becomes a Resource through the inherited `getResource`. An
 * applid, when `getApplid` finds one, becomes a Region through the `ResourceFactory` singleton.
 * Both go into the `UsesAction` constructor before the action runs. No action is built when the
 * element yields no Resource.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.actions.UsesAction;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This class handles the "uses" command
 */
public class UsesResourcesHandler extends ResourceHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users" //$NON-NLS-1$
			+ " Restricted Rights - Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(UsesResourcesHandler.class.getPackage().getName());

	/**
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Paired with the exit trace at the end. Both log the thread id so concurrent runs can be
		// told apart.
		Debug.enter(logger, UsesResourcesHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		// Only the first selected element is considered, even when several are selected.
		Object selectedRegion =  selection.getFirstElement();
		Resource iaResource = this.getResource(selectedRegion);
		if (iaResource != null) {
			String applid = getApplid(selectedRegion);
			// The factory is consulted only when an applid exists. Otherwise the action gets a
			// null region and works from the resource alone.
			Region iaRegion = (applid==null) ? null : ResourceFactory.getSingleton().getRegion(applid);
			UsesAction action = new UsesAction(iaResource, iaRegion);
			action.run();
		}

		Debug.exit(logger, UsesResourcesHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The handler result is always null, since the work is done by the action.
		return null;
	}

}
