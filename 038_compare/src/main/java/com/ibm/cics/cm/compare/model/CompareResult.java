package com.ibm.cics.cm.compare.model;

/**
 * Base class of the model returned after differencing two objects
 */
public abstract class CompareResult {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	/**
	 * Left is always the object the engine was called on and right the target. The direction of
	 * each value follows from that.
	 */
	public static enum DifferenceType {
		/**
		 * The attribute or resource is present in the right but not on the left
		 */
		ABSENT_FROM_LEFT,
		/**
		 * The attribute or resource is present in the left but not on the right
		 */
		ABSENT_FROM_RIGHT,
		/***
		 * The attribute or resource value differs between the objects on the
		 * left and the objects on the right.
		 */
		CHANGED
	};


	/** The object that the difference engine was called on */
	protected Object left;
	/** The object that the difference engine was checking against */
	protected Object right;
	/** The object that was different */
	protected Object differingObject;
	/** The type of difference encountered */
	protected DifferenceType type;

	/**
	 * Creates a CompareResult
	 * 
	 * @param left
	 * @param right
	 * @param differingObject
	 * @param type
	 */
	public CompareResult(Object left, Object right, Object differingObject, DifferenceType type) {
		// The fields are not copied and are only set here, apart from subclasses, which may
		// override getDifferingObject.
		super();
		this.left = left;
		this.right = right;
		this.differingObject = differingObject;
		this.type = type;
	}

	/**
	 * @return the left object
	 */
	public Object getLeft() {
		return left;
	}

	/**
	 * @return The right object
	 */
	public Object getRight() {
		return right;
	}

	/**
	 * @return The differing object on left or right
	 */
	public Object getDifferingObject() {
		return differingObject;
	}

	/**
	 * @return The type of difference
	 */
	public DifferenceType getType() {
		return type;
	}

}
