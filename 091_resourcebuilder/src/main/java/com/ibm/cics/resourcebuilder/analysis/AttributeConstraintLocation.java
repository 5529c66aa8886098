/*
 * Lists where an attribute's constraint is defined: an application constraint, the resource model,
 * or nowhere. toString gives a readable label for each.
 */
package com.ibm.cics.resourcebuilder.analysis;

public enum AttributeConstraintLocation {

	APPLICATION("application constraint"),
	MODEL("resource model"),
	NONE("none");

	static final String COPYRIGHT = "Copyright Example Vendor 2022";
	private String readableValue;

	private AttributeConstraintLocation(String value) {
		this.readableValue = value;
	}

	@Override
	public String toString() {
		return readableValue;
	}
}
