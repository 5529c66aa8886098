/*
 * Narrows the defining-resources search to transactions: the constructor sets the inherited
 * resourceType to TRANSID. That value picks both the localised description key and the type given
 * to the search command.
 */
package com.ibm.cics.ia.ui.actions;

import org.eclipse.ui.IWorkbenchWindow;

/**
 * Show transactions defined by the selected application
 * 
 */
public class ShowDefiningTransactionsAction extends ShowDefiningResourcesAction {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems Ltd 5655-YB1 (c) Copyright Acme Systems Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd.";
	
	public ShowDefiningTransactionsAction() {
		resourceType = "TRANSID";
	}

	/**
	 * Keeps the parent's lifecycle methods as no-ops.
	 */
	public void dispose() {
		// Do nothing		
	}

	public void init(IWorkbenchWindow window) {		
		// Do nothing
	}
}
