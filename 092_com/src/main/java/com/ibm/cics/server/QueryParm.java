package com.ibm.cics.server;

/**
 * QueryParm contains the Name and Value data for an HTTP query string Name/Value pair.
 */
public class QueryParm extends NameValueData {	

	QueryParm() {
		super();
	}
	
	/**
	 * Both byte arrays are decoded in the local CCSID by NameValueData.
	 */
	QueryParm(byte[] name, byte[] value) {
		super(name, value);
	}

	QueryParm(String name, String value) {
		super(name, value);
	}

	/**
	 * @return name of the name/value parameter pair
	 */
	public String getParm() {
		// Returns the same value as getName, because QueryParm keeps no separate parameter field.
		return getName();
	}

}
