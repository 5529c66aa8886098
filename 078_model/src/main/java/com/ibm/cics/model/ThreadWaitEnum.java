/*
 * Enumerates NO, POOL and YES; isExtraValue returns false for every constant.
 */
package com.ibm.cics.model;

public enum ThreadWaitEnum implements ICICSEnum {
	NO, POOL, YES;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
