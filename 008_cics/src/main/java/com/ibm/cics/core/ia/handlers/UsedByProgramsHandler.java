/*
 * Finds the programs that use a resource chosen in a context menu. execute resolves the first
 * selected element to a Resource through the inherited getResource. It gives that Resource to a
 * fresh UsedByProgramAction and adds a Region from ResourceFactory when the element has an applid.
 * Then it runs the action. Nothing happens when no resource is resolved.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.ui.actions.UsedByProgramAction;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class UsedByProgramsHandler extends ResourceHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(UsedByProgramsHandler.class.getPackage()
			.getName());
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, UsedByProgramsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Assumes the menu selection is a StructuredSelection; only the first element is used.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object object = selection.getFirstElement();
		
		Resource resource = getResource(object);
		if (resource != null) {
			UsedByProgramAction usedByProgramAction = new UsedByProgramAction();
			usedByProgramAction.setResource(resource);
			// restrict to region
			String applid = getApplid(object);
			// setRegion is called only when an applid exists; without one, the action keeps
			// whatever region it starts with.
			if (applid != null) {
				// If the factory finds no region for the applid, null is what reaches setRegion.
				Region region = ResourceFactory.getSingleton().getRegion(applid);
				usedByProgramAction.setRegion(region);
			}
			
			// run the action
			usedByProgramAction.run();
		}
		
		Debug.exit(logger, UsedByProgramsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

}
