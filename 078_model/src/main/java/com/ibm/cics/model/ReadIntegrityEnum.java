/*
 * Three read integrity constants; isExtraValue is false for each.
 */
package com.ibm.cics.model;

public enum ReadIntegrityEnum implements ICICSEnum {
	UNCOMMITTED, CONSISTENT, REPEATABLE;

	public boolean isExtraValue() {
		return false;
	}
}
