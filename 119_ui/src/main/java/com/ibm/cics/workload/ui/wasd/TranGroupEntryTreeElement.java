package com.ibm.cics.workload.ui.wasd;

import com.ibm.cics.workload.model.workload.TransactionGroupEntry;

/**
 * A Transaction Group Entry in the treemap. Consists of an underlying EMF TransactionGroupEntry
 * and functions to provide additional data required for populating a tree. 
 */
public class TranGroupEntryTreeElement extends TreeElement {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	
	/**
	 * Wraps a TransactionGroupEntry; its name is the entry's transaction.
	 */
	public TranGroupEntryTreeElement(TransactionGroupEntry transactionGroupEntry) {
		super(transactionGroupEntry);
	}

	public String getDescription() {
		// An entry has no description; the empty string makes the label provider show only the
		// name.
		return ""; //$NON-NLS-1$
	}

	public String getName() {
		return ((TransactionGroupEntry) objectInTree).getTransaction();
	}
	
	public String toString() {
		return new StringBuilder("TransactionGroupEntryInTreeElement[") //$NON-NLS-1$
				.append(getName())
				.append("]@") //$NON-NLS-1$
				.append(hashCode())
				.toString();
	}
}
