/*
 * Immutable pairing of a token string with a boolean symbolic flag, both fixed at construction.
 */
package com.ibm.cics.cda.comm;

public class ParsedToken {
	
	private final String token;
	private final boolean isSymbolic;
	
	public ParsedToken(String token, boolean isSymbolic) {
		this.token = token;
		this.isSymbolic = isSymbolic;
	}

	public String getToken() {
		return token;
	}

	public boolean isSymbolic() {
		return isSymbolic;
	}

}
