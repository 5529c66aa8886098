/*
 * EBCDIC and BINARY are ordinary values; only N_A returns true from isExtraValue.
 */
package com.ibm.cics.model;

public enum DocumentContentTypeEnum implements ICICSEnum {
	EBCDIC , BINARY, N_A {
		public boolean isExtraValue() {
			return true;
		}
	};

	public boolean isExtraValue() {
		return false;
	}
}
