/*
 * Holds one difference found when comparing two CICS assets: the left and right assets, the object
 * that differs and the kind of difference. Only the constructor sets the fields here, and
 * subclasses can reach them because they are protected.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cph.common.model.damodel.ICICSAsset;

public abstract class AbstractCompareResult {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y29 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Tells on which side the differing object is absent, or that it is present on both sides but
	 * changed.
	 */
	public enum DifferenceType {
		ABSENT_FROM_LEFT, ABSENT_FROM_RIGHT, CHANGED;
	};

	protected ICICSAsset left;
	protected ICICSAsset right;
	protected ICICSAsset differingObject;
	protected DifferenceType type;

	public AbstractCompareResult(ICICSAsset left, ICICSAsset right,
			ICICSAsset differingObject, DifferenceType type) {
		this.left = left;
		this.right = right;
		this.differingObject = differingObject;
		this.type = type;
	}

	public ICICSAsset getLeft() {
		return left;
	}

	public ICICSAsset getRight() {
		return right;
	}

	public ICICSAsset getDifferingObject() {
		return differingObject;
	}

	public DifferenceType getType() {
		return type;
	}
}
