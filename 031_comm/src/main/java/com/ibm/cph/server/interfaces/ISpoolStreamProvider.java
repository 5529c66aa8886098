package com.ibm.cph.server.interfaces;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;

import java.io.InputStream;
import java.util.Date;

/** The deployment server's spool interface: each call answers with the spool XML of its request. */
public interface ISpoolStreamProvider {

	/**
	 * SpoolProvider takes a null stream from any of these calls as an answer with no records.
	 */
	InputStream getConnectedInfo() throws ConnectionException;

	InputStream getJobs(String jobName, IZOSConstants.JobStatus status, String owner) throws ConnectionException;

	/** The job with its steps (spool files). */
	InputStream getJob(String jobID) throws ConnectionException;

	InputStream getJobStepSpool(String dsName) throws ConnectionException;

	/**
	 * SpoolProvider calls only the Date form of getSysLog.
	 */
	InputStream getSysLog(String systemName, int start, int count) throws ConnectionException;

	InputStream getSysLog(String systemName, Date startDate, int count) throws ConnectionException;

	InputStream getSysLogTail(String systemName, int numberOfRows) throws ConnectionException;
}
