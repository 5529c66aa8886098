/*
 * Exception for failing to fetch an active job's spool. Its message is built only when asked for,
 * from the Unable_To_Fetch_Active_Job_Spool template with the job name and ID.
 */
package com.ibm.cics.zos.model;

import java.text.MessageFormat;

public class UnableToFetchJobDetails extends Exception {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private String jobName;
	private String jobID;

	public UnableToFetchJobDetails(String aZOSConnectableName, String aJobName, String aJobID) {
		this.jobName = aJobName;
		this.jobID = aJobID;
	}

	/**
	 * Formats on each call, with jobName as argument 0 and jobID as argument 1 of the template.
	 */
	@Override
	public String getMessage() {
		return MessageFormat.format(Messages.Unable_To_Fetch_Active_Job_Spool, this.jobName,
				this.jobID);
	}
}
