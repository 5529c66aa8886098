package com.ibm.cics.workload.ui.wasd;

import com.ibm.cics.workload.model.workload.TransactionGroup;

/**
 * A TransactionGroup element in the treemap. Consists of an underlying EMF TransactionGroup
 * and functions to provide additional data required for populating a tree. 
 */
public class TranGroupTreeElement extends TreeElement {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Wraps a TransactionGroup; the getters cast objectInTree back to TransactionGroup, so it must
	 * never hold another type.
	 */
	public TranGroupTreeElement(TransactionGroup transactionGroup) {
		super(transactionGroup);
	}
	
	public String getDescription() {
		return ((TransactionGroup) objectInTree).getDescription();
	}

	public String getName() {
		return ((TransactionGroup)objectInTree).getName();
	}

	/**
	 * The appended identity hash code tells apart two elements that share a name.
	 */
	public String toString() {
		return new StringBuilder("TransactionGroupInTreeElement[") //$NON-NLS-1$
				.append(getName())
				.append("]@") //$NON-NLS-1$
				.append(hashCode())
				.toString();
	}
	
}
