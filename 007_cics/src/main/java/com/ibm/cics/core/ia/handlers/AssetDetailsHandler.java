/*
 * Opens a details view for the first selected element when it resolves, through the lookup
 * inherited from ResourceHandler, to an IA program or transaction. The handler is enabled only
 * while the system property wsaa.active is the string true.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.wsaa.LaunchProgramDetailsObjectActionDelegate;
import com.ibm.cics.ia.ui.wsaa.LaunchTransactionDetailsObjectActionDelegate;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class AssetDetailsHandler extends ResourceHandler {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(AssetDetailsHandler.class.getPackage().getName());	

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, AssetDetailsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The cast expects a StructuredSelection. An empty selection gives a null first element,
		// which getResource turns into a null resource, so nothing happens.
		StructuredSelection sel = (StructuredSelection)HandlerUtil.getCurrentSelection(event);
		Object selection = sel.getFirstElement();
		Resource resource = getResource(selection);
		if (resource != null){
			// Resources of any other IA type match neither branch, and nothing is opened.
			if (resource instanceof Program){
				LaunchProgramDetailsObjectActionDelegate action = 
					new LaunchProgramDetailsObjectActionDelegate();
				// The resource name is set on the delegate before run is called.
				action.setProgramName(resource.getName());
				action.run(null);
			} else if (resource instanceof Transaction){
				LaunchTransactionDetailsObjectActionDelegate action = 
					new LaunchTransactionDetailsObjectActionDelegate();
				action.setTransactionName(resource.getName());
				action.run(null);
			}
		}
		Debug.exit(logger, AssetDetailsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}
	
	@Override
	public boolean isEnabled(){
		// Putting the literal first avoids a null check: an unset property gives null, which
		// leaves the handler disabled.
		if ("true".equals(System.getProperty("wsaa.active"))) {
			return true;
		}
		return false;
	}


}
