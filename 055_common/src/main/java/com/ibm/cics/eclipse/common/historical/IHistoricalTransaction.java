/*
 * Combines the applid and transaction-name interfaces and adds a test for whether the item is a
 * transaction instance; the adapter answers it by checking for a non-null applid.
 */
package com.ibm.cics.eclipse.common.historical;

public interface IHistoricalTransaction extends IHistoricalApplid, IHistoricalTransactionReference {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009 All Rights Reserved. US Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	boolean isTransactionInstance();
}
