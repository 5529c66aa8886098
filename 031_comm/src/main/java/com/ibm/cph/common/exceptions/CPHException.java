package com.ibm.cph.common.exceptions;

import java.util.List;

/** An error named by a message code and its inserts. */
public class CPHException extends AbstractCPHException {

	private static final long serialVersionUID = 1L;

	public CPHException(String messageCode) {
		// The cast picks the list constructor; the inserts start empty.
		super(messageCode, (List<String>) null);
	}

	public CPHException(String messageCode, List<String> inserts) {
		super(messageCode, inserts);
	}

	public CPHException(String messageCode, Throwable cause) {
		super(messageCode, cause);
	}
}
