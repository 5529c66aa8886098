/*
 * A child element carrying an applid, a transaction name and a count; it passes null for the
 * parent's other two constructor arguments, answers false to isApplid and displays only the
 * transaction name.
 */
package com.ibm.cics.pa.model;

public class OverviewTransactionElement extends OverviewApplidElement {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-U87 (c) Copyright Examplesoft Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	private String tranval;
	
	public OverviewTransactionElement(String applid, String tran, int count) {
		super(applid, null, null);
		// count is inherited and is assigned only after super returns, so the parent constructor
		// never sees it.
		this.count = count;
		tranval=tran;
	}
	
	public boolean isApplid() {
		return false;
	}
	
	public String getTransactionName() {
		return tranval;
	}
	
	@Override
	public String toString() {
		return tranval;
	}
}
