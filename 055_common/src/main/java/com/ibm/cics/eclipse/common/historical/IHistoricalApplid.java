/*
 * Gives historical views the applid of an item; the transaction interface extends it, and the
 * transaction adapter answers it through its base class.
 */
package com.ibm.cics.eclipse.common.historical;

public interface IHistoricalApplid {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2009 All Rights Reserved. US Government " //$NON-NLS-1$
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public String getApplid();

}
