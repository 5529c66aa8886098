/*
 * Three constants, INPUT, OUTPUT and RDBACK; none is an extra value.
 */
package com.ibm.cics.model;

public enum TDQDatasetTypeEnum implements ICICSEnum {
	INPUT, OUTPUT, RDBACK;
	
	public boolean isExtraValue() {
		return false;
	}
}
