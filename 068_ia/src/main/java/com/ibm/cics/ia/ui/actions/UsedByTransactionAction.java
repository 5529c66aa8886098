/*
 * Used By action that collects only transactions: the constructor clears the program flag, which
 * the base class sets to true.
 */
package com.ibm.cics.ia.ui.actions;

public class UsedByTransactionAction extends UsedByAction {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public static final String ID = "com.ibm.cics.ia.ui.action.usedbytran"; //$NON-NLS-1$

	public UsedByTransactionAction() {
		super();
		// These are assigned after super(), so they replace the base defaults of true for both
		// flags.
		collectTransactions = true;
		collectPrograms = false;
	}
}
