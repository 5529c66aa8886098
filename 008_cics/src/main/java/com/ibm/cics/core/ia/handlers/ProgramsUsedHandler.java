/*
 * Opens the IA program explorer on the region chosen from a context menu. RegionHandler.getRegion
 * resolves the menu selection to an IA Region, and that region's name is passed to the explorer.
 * Nothing happens when no region is found.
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

	private static final Logger logger = Logger.getLogger(ProgramsUsedHandler.class.getPackage().getName());
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, ProgramsUsedHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());
		// Uses the active menu selection, so the handler acts on the object the context menu was
		// opened for.
		StructuredSelection sel = (StructuredSelection)HandlerUtil.getActiveMenuSelection(event);		
		Object element = sel.getFirstElement();
		Region region = getRegion(element);
		if (region != null) {
			// Only the region name is given. The first argument is null.
			Activator.getProgramExplorer().setInput(null, region.getName());
		}
		Debug.exit(logger, ProgramsUsedHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());
		return null;
	}

}
