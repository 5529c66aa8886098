/*
 * Gives a transaction group entry its concrete class, inheriting all record parsing and attribute
 * lookup from TransactionGroupEntryGen. It adds only the naming rule: an entry is named by its
 * transaction ID, not by the group that holds it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Implementation class for ITransactionGroupEntry
 **/
public class TransactionGroupEntry extends TransactionGroupEntryGen {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public TransactionGroupEntry(ICPSM cpsm, IContext context, SMConnectionRecord initializationRecord) {
		super(cpsm, context, initializationRecord);
	}

	@Override
	public String getName() {
		return getTransactionID();
	}

}
