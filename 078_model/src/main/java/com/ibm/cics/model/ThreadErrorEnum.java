/*
 * Lists ABEND, N906 and N906D; none reports itself as an extra value.
 */
package com.ibm.cics.model;

public enum ThreadErrorEnum implements ICICSEnum {
    ABEND,
	N906,
	N906D;
	
	public boolean isExtraValue() {
		return false;
	}
}
