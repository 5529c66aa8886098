package com.ibm.cics.server;

/**
 * An unchecked CICS exception, so callers need not declare it. It carries a message and an
 * optional cause.
 */
public class TaskAlreadyBoundRuntimeException extends
		CicsRuntimeException {

	/**
	 * Fixed so serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = -6186727935318534598L;
	
	/**
	 * Constructs an instance of <code>TaskAlreadyBoundRuntimeException</code> with the provided message. 
	 * @param message the detail message.
	 */
	public TaskAlreadyBoundRuntimeException(String message) {
		super(message);
	}
	
	/**
	 * Constructs an instance of <code>TaskAlreadyBoundRuntimeException</code> with the provided message and cause. 
	 * @param message the detail message.
	 * @param cause the Throwable that caused this exception to be thrown.
	 */
	public TaskAlreadyBoundRuntimeException(String message, Throwable cause) {
		super(message,cause);
	}

}
