package com.ibm.cics.model;

/**
 * Java class for concurrencyEnum.
 */
public enum ConcurrencyEnum implements ICICSEnum {
    N_A,
	QUASIRENT,
	THREADSAFE;
	/**
	 * N_A has no override here, so all three constants report false.
	 */
	public boolean isExtraValue() {
		return false;
	}
}
