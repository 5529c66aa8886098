/*
 * Points the transaction explorer from Activator at the region chosen in a context menu. execute
 * resolves the first selected element to a Region through the inherited getRegion. When a region
 * is found, it sets the explorer's input to that region's name; otherwise it only writes its enter
 * and exit traces.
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

public class TransactionsUsedHandler extends RegionHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(TransactionsUsedHandler.class.getPackage()
			.getName());
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, TransactionsUsedHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Assumes the menu selection is a StructuredSelection; only the first element is used.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object object = selection.getFirstElement();
		
		Region region = getRegion(object);
		if (region != null) {
			// Only the region's name is handed to the explorer, with null as the first argument to
			// setInput.
			Activator.getTransactionExplorer().setInput(null, region.getName());
		}
		
		Debug.exit(logger, TransactionsUsedHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

}
