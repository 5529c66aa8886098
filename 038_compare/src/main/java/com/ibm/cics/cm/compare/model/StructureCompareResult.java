package com.ibm.cics.cm.compare.model;

import java.util.List;

/**
 * Compare result that holds the compare results of its children
 */
public class StructureCompareResult extends CompareResult {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	/**
	 * The list is stored as given, so addChild changes the caller's list and fails if that list
	 * cannot be modified.
	 */
	protected List<CompareResult> children;

	public StructureCompareResult(Object left, Object right, Object differingObject, DifferenceType type,
			List<CompareResult> children) {
		super(left, right, differingObject, type);
		this.children = children;
	}

	/**
	 * @return The children of this structure Compare result
	 */
	public List<CompareResult> getChildren() {
		return children;
	}

	/**
	 * Adds a child to this structure compare result
	 */
	public void addChild(CompareResult child) {
		// No null or duplicate check is done.
		children.add(child);
	}

}
