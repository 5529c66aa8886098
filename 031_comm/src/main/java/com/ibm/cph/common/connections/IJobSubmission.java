package com.ibm.cph.common.connections;

/** What the server needs to submit a job for the user: the job card and job names. */
public interface IJobSubmission {

	/** The job card the user set for the connection. */
	String getJobCardDef();

	/** The next job name to use. */
	String getJobName();
}
