package com.ibm.cics.ia.runtime;

/**
 * The database's version table is missing, or its level is outside the range this client reads.
 */
public class VersionException extends ConnectionException {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no cause form; the message says which check failed.
	 */
	public VersionException(String message) {
		super(message);
	}
}
