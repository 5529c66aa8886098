/*
 * Points the transaction explorer at the name of the region held by the inherited RegionAction
 * state when the workbench runs the action. Selection handling is inherited unchanged.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.Activator;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;

public class TransactionsUsedForRegionAction extends RegionAction {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(TransactionsUsedForRegionAction.class.getPackage().getName());

	@Override
	public void run(IAction action) {
		
		Debug.enter(logger, TransactionsUsedForRegionAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The first argument is passed as null and the region name as the second. getRegion() must
		// return a region here, because getName is called on it without a check.
		Activator.getTransactionExplorer().setInput(null, getRegion().getName());
		
		Debug.exit(logger, TransactionsUsedForRegionAction.class.getName(), "run"); //$NON-NLS-1$
	}
	
}
