package com.ibm.cics.zos.model;

import java.io.FileNotFoundException;
import java.text.MessageFormat;

/**
 * Exception thrown when a job cannot be found.
 */
public class JobNotFoundException extends FileNotFoundException {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape stays the
	 * same.
	 */
	private static final long serialVersionUID = -1551113827176280174L;

	/**
	 * @param jobID
	 *            ID of the job not found.
	 * @param e
	 *            Exception whose message is used.
	 */
	public JobNotFoundException(String jobID, Exception e) {
		// The jobID argument is not used in the message; only the cause's localized message is
		// kept, and the cause itself is not chained. A null e throws NullPointerException here.
		super(e.getLocalizedMessage());
	}

	/**
	 * @param aString
	 *            ID of the job not found.
	 */
	public JobNotFoundException(String aString) {
		// The job ID is substituted into the Job_Not_Found template as argument {0}.
		super(MessageFormat.format(Messages.Job_Not_Found, aString));
	}	
	
}
