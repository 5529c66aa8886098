/*
 * Lists five attach-time security constants; isExtraValue is false for each.
 */
package com.ibm.cics.model;

public enum AttachTimeSecurityEnum implements ICICSEnum {
	LOCAL, IDENTIFY, MIXIDPE, PERSISTENT, VERIFY;

	public boolean isExtraValue() {
		return false;
	}
}
