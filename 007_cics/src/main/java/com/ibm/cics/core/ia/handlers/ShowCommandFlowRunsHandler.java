/*
 * Shows CommandFlow runs for a selected transaction. getResource resolves the first selected
 * element, and only a Transaction result goes on. The region is looked up from the selection's
 * applid when one exists, and is passed with the transaction to TransactionRunsAction, which runs
 * at once.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.actions.TransactionRunsAction;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class ShowCommandFlowRunsHandler extends ResourceHandler {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		
	private static final Logger logger = Logger.getLogger(ShowCommandFlowRunsHandler.class.getPackage().getName());
		
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, ShowCommandFlowRunsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		StructuredSelection sel = (StructuredSelection)HandlerUtil.getCurrentSelection(event);
		Object selection = sel.getFirstElement();
		
		/* Get resource from selection */
		Resource resource = getResource(selection);
		// Programs and every other resource type are ignored here.
		if (resource != null && resource instanceof Transaction){
			/* Get region */
			String applid = getApplid(selection);
			// When no applid is found, the region stays null and the action is built with a null
			// region.
			Region region = (applid == null) ? null : ResourceFactory.getSingleton().getRegion(applid);
			
			/* Get CommandFlow runs for this resource */
			TransactionRunsAction transactionRunsAction = 
				new TransactionRunsAction((Transaction)resource, region);
			transactionRunsAction.run();

		}
		Debug.exit(logger, ShowCommandFlowRunsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	
}
