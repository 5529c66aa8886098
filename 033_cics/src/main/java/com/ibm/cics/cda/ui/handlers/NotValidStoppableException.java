package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.exceptions.CPHException;

import java.util.List;

/**
 * Exception class to deal with the fact that the selected CICS regions are not
 * valid to be stopped.
 *
 */
public class NotValidStoppableException extends CPHException {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c)" //$NON-NLS-1$
			+ " Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights -" +  //$NON-NLS-1$
	        " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The serial version ID for this class. */
	private static final long serialVersionUID = 1L;

	/** The message ID for messages created from this class */
	private static final String MESSAGE_CODE = null;

	/** The message for this exception. */
	String message = DAUIMessages.StopRegionHandler_Not_CMAS_Region_Error;

	/**
	 * Constructor for the class.
	 */
	public NotValidStoppableException() {
		super(MESSAGE_CODE);
	}

	/**
	 * Constructor for the class.
	 * 
	 * @param inserts - insert values
	 */
	public NotValidStoppableException(List<String> inserts) {
		super(MESSAGE_CODE, inserts);
	}

	/**
	 * Constructor for the class.
	 * 
	 * @param aMessageCode - message code to be used
	 */
	public NotValidStoppableException(String aMessageCode) {
		// Callers that need a specific message ID use this constructor or the next one.
		super(aMessageCode);
	}

	/**
	 * Constructor for the class.
	 * 
	 * @param aMessageCode - message code to be used
	 * @param inserts - insert values
	 */
	public NotValidStoppableException(String aMessageCode, List<String> inserts) {
		super(aMessageCode, inserts);
	}
}
