package com.ibm.cics.cda.ui.editors;

import com.ibm.cph.common.model.damodel.ICICSAsset;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for depicting the findings of the 'DifferenceEngine' class.
 */
public class DAStructureCompareResult extends AbstractCompareResult {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$
									
	
	/**
	 * This is null when the constructor gets null, until addChild creates the list.
	 */
	protected List<AbstractCompareResult> children;


	/**
	 * Constructor
	 * 
	 * @param left
	 * 			The left hand (upper) model asset
	 * @param right
	 * 			The right hand (lower) model asset
	 * @param differingObject
	 * 			The object that differs between the assets
	 * @param type
	 * 			The DifferenceType
	 * @param children
	 * 			A list of the children of the two model assets
	 */
	public DAStructureCompareResult(ICICSAsset left, ICICSAsset right,
			ICICSAsset differingObject, DifferenceType type,
			List<AbstractCompareResult> children) {
		super(left, right, differingObject, type);
		this.children = children;
	}

	/**
	 * A method to get the nodes that are children of the nodes within the
	 * tree
	 * 
	 * @return
	 * 			The child list
	 */
	public List<AbstractCompareResult> getChildren() {
		return children;
	}

	/**
	 * A method to add children to the node tree
	 * 
	 * @param child
	 * 			The abstract node that represents a single node
	 */
	public void addChild(AbstractCompareResult child) {
		// The list is created on first use, so getChildren can still return null if nothing was
		// ever added.
		if (children == null)
			children = new ArrayList<AbstractCompareResult>();
		children.add(child);
	}


}
