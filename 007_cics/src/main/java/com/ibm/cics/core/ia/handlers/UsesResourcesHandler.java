/*
 * Runs a resource usage query for the first element of the current Eclipse selection. The
 * inherited getResource turns that element into a Resource. When one is found, getApplid supplies
 * an optional region name that ResourceFactory resolves to a scoping Region, and a UsesAction
 * built from both is run. Debug enter and exit traces, tagged with the calling thread's ID,
 * bracket the work.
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
 * Handler for a specific resource usage query.
 * 
 * See also: ResourceHandler.
 * 
 */
public class UsesResourcesHandler extends ResourceHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(UsesResourcesHandler.class.getPackage().getName());

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, UsesResourcesHandler.class.getName(), "execute", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The cast assumes the command's selection is a StructuredSelection; any other selection
		// type throws ClassCastException, and items after the first are ignored.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
		Object selected = selection.getFirstElement();
		Resource targetResource = getResource(selected);
		// A null resource skips the query, but the exit trace still runs and execute returns null.
		if (targetResource != null) {
			String scopeRegionName = getApplid(selected);
			// With no applid the scope stays null, and UsesAction is given a null region.
			Region scopeRegion = scopeRegionName == null ? null : ResourceFactory.getSingleton().getRegion(scopeRegionName);
			
			UsesAction usedByAction = new UsesAction(targetResource, scopeRegion);
			usedByAction.run();
		}
				
		Debug.exit(logger, UsesResourcesHandler.class.getName(), "execute", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		return null;
	}	

}
