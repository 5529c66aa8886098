/*
 * A CicsError subtype for unrecognised CICS messages or responses, built with or without a
 * message.
 */
package com.ibm.cics.server;

/**
 * Unknown CICS messages or responses
 * 
 */
class UnknownCicsError extends CicsError {
    private static final String COPYRIGHT = "example";
	/**
	 * Fixed serialization version identifier, checked when deserializing instances of this error.
	 */
	private static final long serialVersionUID = 0L;
	public UnknownCicsError makeUnknownCicsError(){return null;}
	public UnknownCicsError() {
	}

	public UnknownCicsError makeUnknownCicsError(java.lang.String message){return null;}
	public UnknownCicsError(final String message) {
		
	}
}
