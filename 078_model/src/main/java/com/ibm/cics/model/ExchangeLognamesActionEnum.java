package com.ibm.cics.model;

/**
 * <p>
 * Java class for exchangeLognamesActionEnum.
 * </p>
 */
public enum ExchangeLognamesActionEnum implements ICICSEnum {
	KEEP, FORCE, N_A;
	/**
	 * N_A has no override here, so all three constants report false.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
