package com.ibm.cics.server;

/**
 * This condition is raised when the invoked transaction is associated with a
 * local terminal and a conflict occurs while input is being browsed.
 */
public class TerminalException extends CicsConditionException {

	/**
	 * Fixed serial version for serialisation compatibility.
	 */
	private static final long serialVersionUID = 1320697353588079927L;

	/**
	 * Default constructor
	 */
	TerminalException() {
		// Both package-private constructors fix the condition to TERMERR. Only the form that takes
		// a cause is public.
		super(RESPCODE.TERMERR);
	}

	/**
	 * Constructor with message
	 * 
	 * @param message
	 */
	TerminalException(String message) {
		super(message, RESPCODE.TERMERR);
	}

	/**
	 * @param message
	 * @param resp2
	 * @param cause
	 */
	public TerminalException(String message, int resp2, Throwable cause) {
		super(message, RESPCODE.TERMERR, resp2, cause);
	}

}
