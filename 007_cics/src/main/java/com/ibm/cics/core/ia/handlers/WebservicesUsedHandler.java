/*
 * Opens the web service explorer for the region behind the first selected element. The inherited
 * getRegion maps that element to a Region. When one exists, its name is passed to the explorer's
 * setInput with a null first argument; otherwise nothing is shown. Debug traces tagged with the
 * thread ID wrap the call.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.ui.Activator;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for a web services used by query.
 * 
 * See also: RegionHandler.
 * 
 */
public class WebservicesUsedHandler extends RegionHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(WebservicesUsedHandler.class.getPackage().getName());

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, WebservicesUsedHandler.class.getName(), "execute", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The cast fails with ClassCastException for selections that are not StructuredSelection;
		// items after the first are ignored.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
		Object selected = selection.getFirstElement();
		Region targetRegion = getRegion(selected);
		if (targetRegion != null) {
			Activator.getWebserviceExplorer().setInput(null, targetRegion.getName());
		}

		Debug.exit(logger, WebservicesUsedHandler.class.getName(), "execute", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// The command result is always null, whether or not a region was found.
		return null;
	}

}
