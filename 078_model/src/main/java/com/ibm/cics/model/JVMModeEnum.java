/*
 * Three constants, YES, NO and DEBUG; isExtraValue returns false for each.
 */
package com.ibm.cics.model;

public enum JVMModeEnum implements ICICSEnum {
    YES,
	NO,
	DEBUG;
	public boolean isExtraValue() {
		return false;
	}
}
