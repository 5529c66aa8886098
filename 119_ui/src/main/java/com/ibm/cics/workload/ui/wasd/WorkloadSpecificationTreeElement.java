/*
 * Wraps a workload Specification as a tree node. The name and description are read from the
 * wrapped object on each call, and toString joins the name with the hash code for debugging.
 */
package com.ibm.cics.workload.ui.wasd;

import com.ibm.cics.workload.model.workload.Specification;

public class WorkloadSpecificationTreeElement extends TreeElement {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Corp. 5655-Y04 (c) Copyright Sample Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Corp."; //$NON-NLS-1$

	public WorkloadSpecificationTreeElement(Specification specification) {
		super(specification);
	}
	
	public String getDescription() {
		// Casts the inherited objectInTree, which the constructor sets from a Specification.
		return ((Specification)objectInTree).getDescription();
	}

	public String getName() {
		return ((Specification)objectInTree).getName();
	}

	public String toString() {
		return new StringBuilder("WorkloadSpecificationInTreeElement[")
			.append(getName()).append("]@").append(hashCode())
			.toString();
	}
}
