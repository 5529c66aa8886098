package com.ibm.cph.common.connections;

/** What the server needs to issue a z/OS operator command for the user. */
public interface IZOSCommandSubmission extends IJobSubmission {

	/** The system (SYSID) the command is issued on. */
	String getSystem();

	/** The console the command is issued from. */
	String getConsole();

	/** The number of times the response is looked for. */
	int getRetryCount();

	/** The delay between two looks, in seconds. */
	int getDelay();

	/** The prefix of the names of the jobs submitted for the user. */
	String getJobNamePrefix();
}
