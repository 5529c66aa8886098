package com.ibm.cics.cda.parsing.model;

/**
 * Indicates that the system encountered an exception during processing.
 * The message simply says that the processer encountered unexpected input, and
 * adds the state of the object and the problematic received character to the end of the message
 * passed to the Exception parent.
 */
public class ProcessingException extends Exception {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010 All Rights Reserved.           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * Construct a new processing exception
	 *
	 * @param message Message of the exception
	 * @param c The problematic received character triggering the exception
	 * @param state The state of the processor
	 */
	public ProcessingException(String message, char c, String state) {
		// For example, message "Bad" with c 'x' and state "ab" gives "Bad received: 'x', processor
		// state: ab".
		super(message + " received: '" + c + "', processor state: "+ state); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
