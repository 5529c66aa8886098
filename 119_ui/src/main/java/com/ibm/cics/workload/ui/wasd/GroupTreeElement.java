package com.ibm.cics.workload.ui.wasd;

import com.ibm.cics.workload.model.workload.Group;

/**
 * A WorkloadGroup element in the treemap. Consists of an underlying EMF WorkloadGroup
 * and functions to provide additional data required for populating a tree. 
 */
public class GroupTreeElement extends TreeElement {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	
	/**
	 * Wraps a Group; the getters cast objectInTree back to Group, so it must never hold another
	 * type.
	 */
	public GroupTreeElement(Group group) {
		super(group);
	}
	
	public String getDescription() {
		return ((Group)objectInTree).getDescription();
	}

	public String getName() {
		return ((Group)objectInTree).getName();
	}

	/**
	 * The appended identity hash code tells apart two elements that share a name.
	 */
	public String toString() {
		return new StringBuilder("WorkloadGroupInTreeElement[") //$NON-NLS-1$
				.append(getName())
				.append("]@") //$NON-NLS-1$
				.append(hashCode())
				.toString();
	}
}
