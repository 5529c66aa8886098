package com.ibm.cph.common.spool.exceptions;

import com.ibm.cph.common.exceptions.AbstractCPHException;

/** The server answered with a response of another type than the request expects. */
public class InvalidResponseTypeException extends AbstractCPHException {

	private static final long serialVersionUID = 1L;

	public InvalidResponseTypeException(String messageCode) {
		// The cast selects the super constructor that takes a List, passed here as null.
		super(messageCode, (java.util.List<String>) null);
	}
}
