/*
 * Adapts a transaction name and an applid for historical views, keeping the name itself and
 * passing the applid up to the applid adapter base class.
 */
package com.ibm.cics.eclipse.common.historical;

public class HistoricalTransactionAdapter extends HistoricalApplidAdapter implements IHistoricalTransaction {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String name;

	public HistoricalTransactionAdapter(String name, String applid) {
		super(applid);
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.eclipse.common.historical.IHistoricalTransactionReference#getTransactionName()
	 */
	@Override
	public String getTransactionName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.eclipse.common.historical.IHistoricalTransaction#isTransactionInstance()
	 */
	@Override
	public boolean isTransactionInstance() {
		// The result depends only on what the inherited getApplid returns: null gives false
		// whatever the name, and any non-null value, even an empty one, gives true.
		if (getApplid() != null) {
			return true;
		}
		return false;
	}
}
