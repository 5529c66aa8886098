/*
 * Signals that a CICS attribute received a value it cannot take; each constructor passes the
 * attribute and the rejected value straight to IllegalAttributeException, with either a message
 * text or a causing exception.
 */
package com.ibm.cics.model;

import com.ibm.cics.model.meta.IllegalAttributeException;

/**
 * Indicates an illegal value for a CICS attribute.
 */
public class IllegalCICSAttributeException extends IllegalAttributeException {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final long serialVersionUID = 1L;

	public IllegalCICSAttributeException(String message, ICICSAttribute<?> attribute,  Object illegalValue) {
		super(message, attribute, illegalValue);
	}
	
	/**
	 * For when another exception exposed the bad value; that exception is kept as the cause
	 * instead of a message.
	 */
	public IllegalCICSAttributeException(Exception cause, ICICSAttribute<?> attribute, Object illegalValue) {
		super(cause, attribute, illegalValue);
	}	
}
