/*
 * Refers to a transaction by name alone, with no applid; the transaction interface extends it, so
 * every historical transaction also serves as such a reference.
 */
package com.ibm.cics.eclipse.common.historical;

public interface IHistoricalTransactionReference {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009 All Rights Reserved. US Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public String getTransactionName();
}
