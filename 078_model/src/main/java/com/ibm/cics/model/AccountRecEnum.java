/*
 * Lists NONE, TASK, TXID and UOW; none reports itself as an extra value.
 */
package com.ibm.cics.model;

public enum AccountRecEnum implements ICICSEnum {

	NONE, TASK, TXID , UOW;

	public boolean isExtraValue() {
		return false;
	}
}
