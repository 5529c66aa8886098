/*
 * Enumerates CLIENT, PIPELINE and SERVER; isExtraValue returns false for each constant.
 */
package com.ibm.cics.model;

public enum Usage3Enum implements ICICSEnum {
	CLIENT, PIPELINE, SERVER;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
