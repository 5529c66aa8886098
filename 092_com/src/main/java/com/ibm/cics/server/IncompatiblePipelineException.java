/*
 * Exception with no response code, built from a message and cause through CicsException.
 */
package com.ibm.cics.server;

public class IncompatiblePipelineException extends CicsException {
	private static final long serialVersionUID = 120947934031750132L;

	public IncompatiblePipelineException(String s, Throwable cause) {
		super(s, cause);
	}

}
