/*
 * Enumerates HTTP and HTTPS; isExtraValue returns false for both constants.
 */
package com.ibm.cics.model;

public enum URISchemeEnum implements ICICSEnum {
	HTTP, HTTPS;

	@Override
	public boolean isExtraValue() {
		return false;
	}
}
