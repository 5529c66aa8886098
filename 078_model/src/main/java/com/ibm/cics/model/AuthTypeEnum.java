/*
 * Lists seven constants; NOTAPPLIC here is an ordinary value, since isExtraValue returns false.
 */
package com.ibm.cics.model;

public enum AuthTypeEnum implements ICICSEnum {
	GROUP, NOTAPPLIC, OPID, SIGN, TERM, TX, USERID ;
	
	
	public boolean isExtraValue() {
		return false;
	}
}
