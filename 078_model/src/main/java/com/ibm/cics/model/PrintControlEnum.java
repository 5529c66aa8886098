package com.ibm.cics.model;

/**
 * <p>
 * Java class for printControlEnum.
 * </p>
 */
public enum PrintControlEnum implements ICICSEnum {
	ASA, MACHINE, N_A;

	/**
	 * N_A has no override here, so all three report false.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
