package com.ibm.cics.cm.model;

/**
 * A copy of definitions between configurations that cannot be done (for example from more than
 * one source configuration, or of a definition that is in no group).
 */
public class CMCopyException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a message; no cause is kept.
	 */
	public CMCopyException(String message) {
		super(message);
	}
}
