/*
 * Handles a context-menu command for a transaction. execute takes the first element of the menu
 * selection and resolves it through the inherited getResource and getApplid. Only when it gets a
 * Transaction does it build a TransactionRunsAction for it and run that action; any other
 * selection does nothing. It always returns null.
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

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(ShowCommandFlowRunsHandler.class.getPackage()
			.getName());

	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, ShowCommandFlowRunsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Assumes the command comes from a context menu whose selection is a StructuredSelection;
		// only the first element is acted on.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object object = selection.getFirstElement();
		
		Resource resource = getResource(object);
		// Any resource that is not a Transaction, including an unresolved one, falls straight
		// through to the exit trace.
		if (resource != null && resource instanceof Transaction) {
			String applid = getApplid(object);
			// Without an applid the action is given a null region instead of one looked up by the
			// factory.
			Region region = applid == null ? null : ResourceFactory.getSingleton().getRegion(applid);

			TransactionRunsAction transactionRunsAction = new TransactionRunsAction((Transaction) resource, region);
				
			// run the action
			transactionRunsAction.run();
		}
		
		Debug.exit(logger, ShowCommandFlowRunsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

}
