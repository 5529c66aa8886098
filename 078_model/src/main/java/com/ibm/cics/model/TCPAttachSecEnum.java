/*
 * LOCAL, NOTAPPLIC and VERIFY; all three return false from isExtraValue.
 */
package com.ibm.cics.model;

public enum TCPAttachSecEnum implements ICICSEnum {
	LOCAL, NOTAPPLIC, VERIFY;

	public boolean isExtraValue() {
		return false;
	}
}
