/*
 * Shows the web services used by a region picked from a context menu. `execute` takes the first
 * selected element and converts it to a Region with the inherited `getRegion`. When that succeeds,
 * it passes the region's name to the web service explorer returned by `Activator`, which then
 * shows data for that region. A selection that is not a region leaves the explorer unchanged, and
 * the method always returns null.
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
 * This class handles the "web services used" command on a CICS Explorer
 * region.
 */
public class WebservicesUsedHandler extends RegionHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users" //$NON-NLS-1$
			+ " Restricted Rights - Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(WebservicesUsedHandler.class.getPackage().getName());

	/**
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		Debug.enter(logger, WebservicesUsedHandler.class.getName(), "execute", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object selectedRegion =  selection.getFirstElement();
		// Null here means the selected element is not something `RegionHandler` can map to a
		// Region.
		Region iaRegion = getRegion(selectedRegion);
		if (iaRegion != null) {
			// Only the region's name is handed over, with null as the first argument. The explorer
			// therefore receives a name, not the Region object.
			Activator.getWebserviceExplorer().setInput(null, iaRegion.getName());
		}

		Debug.exit(logger, WebservicesUsedHandler.class.getName(), "execute", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		return null;
	}

}
