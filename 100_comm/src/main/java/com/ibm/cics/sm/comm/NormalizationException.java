package com.ibm.cics.sm.comm;

/**
 * A value that an {@link INormalizer} could not convert.
 */
public class NormalizationException extends Exception {

	private static final long serialVersionUID = 1L;

	public NormalizationException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause for callers.
	 */
	public NormalizationException(String message, Throwable cause) {
		super(message, cause);
	}
}
