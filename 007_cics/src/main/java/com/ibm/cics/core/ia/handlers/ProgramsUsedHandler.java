/*
 * Shows the programs used by a region. The first selected element is resolved to an IA region
 * through RegionHandler.getRegion, and that region's name is set as input to the program explorer.
 * Enablement comes from RegionHandler, so a selected managed region that is not active disables
 * this handler.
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

public class ProgramsUsedHandler extends RegionHandler {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		
	private static final Logger logger = Logger.getLogger(ProgramsUsedHandler.class.getPackage().getName());
		
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, ProgramsUsedHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		StructuredSelection sel = (StructuredSelection)HandlerUtil.getCurrentSelection(event);
		Object selection = sel.getFirstElement();
		
		/* Get region from selection */
		Region region = getRegion(selection);
		if (region != null){
			// Only the region name is passed, with null as the first argument. When no region
			// resolves, the explorer is left as it was.
			Activator.getProgramExplorer().setInput(null, region.getName());
		}
		Debug.exit(logger, ProgramsUsedHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}


}
