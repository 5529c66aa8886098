package com.ibm.cics.cm.compare.model;

/**
 * A difference in one item (an attribute, a definition or a group) between the two compared
 * objects, with no differences below it.
 */
public class DetailCompareResult extends CompareResult {

	/**
	 * The item that differs and the kind of difference, with nothing below it.
	 */
	public DetailCompareResult(Object left, Object right, Object differingObject, DifferenceType type) {
		super(left, right, differingObject, type);
	}
}
