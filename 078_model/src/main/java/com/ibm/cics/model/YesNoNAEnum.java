/*
 * Enumerates YES, NO and N_A; isExtraValue returns false for all three, N_A included.
 */
package com.ibm.cics.model;

public enum YesNoNAEnum implements ICICSEnum {
	YES, NO, N_A;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
