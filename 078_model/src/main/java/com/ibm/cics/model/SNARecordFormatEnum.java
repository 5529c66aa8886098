/*
 * Two constants, U and VB; isExtraValue returns false for both.
 */
package com.ibm.cics.model;

public enum SNARecordFormatEnum implements ICICSEnum {
	U, VB;

	public boolean isExtraValue() {
		return false;
	}
}
