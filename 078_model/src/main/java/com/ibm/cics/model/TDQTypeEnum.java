/*
 * Lists EXTRA, INTRA, INDIRECT and REMOTE; isExtraValue always returns false.
 */
package com.ibm.cics.model;

public enum TDQTypeEnum implements ICICSEnum {
	EXTRA, INTRA, INDIRECT, REMOTE;
	public boolean isExtraValue() {
		return false;
	}
}
