package com.ibm.cics.zos.comm;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.zos.comm.IZOSConstants.JobStatus;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Job-related operations, split out so a connection can expose JES job access on its own. Job
 * steps and step spool are only meaningful for jobs in OUTPUT status. Connections that cannot
 * provide them throw ZOSUnsupportedOperationException, and the abstract base does so by default.
 * getJob in the abstract base returns null instead.
 */
public interface IZOSJobConnection extends IConnection {
	
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp."; 
	

	/**
	 * Returns the job information for the job identifier assigned to the jobID parameter.
	 * @param jobID a String with the job identifier used to retrieve the job data 
	 * @return the JES Job information
	 */
	ZOSConnectionResponse getJob(String jobID) throws ConnectionException;

	/**
	 * Returns a list of the jobs with a job name starting with the name specified by jobName parameter. 
	 * The job list will be filtered according to the specified job status if one is provided, if not all jobs
	 * that match the jobName will be returned.
	 * @param jobName a String with the name of the job(s) to be retrieved
	 * @param jobStatus the job status
	 * @param owner a String with the job owner name
	 * @return a list of jobs (each job is stored in a ZOSConnectionResponse object)
	 * @throws ZOSUnsupportedOperationException
	 * @throws ConnectionException
	 */
	public List<ZOSConnectionResponse> getJobs(String jobName, JobStatus jobStatus, String owner) throws ZOSUnsupportedOperationException, ConnectionException;

	/**
	 * Returns the job step data associated with the jobId used as an input parameter. The IZOSConstants provides information about
	 * the supported job data items. List of job steps are available for jobs that have completed(OUTPUT status). 
	 * This is not be supported by all connections, and in such cases ZOSUnsupportedOperationException 
	 * will be thrown.
	 * @param jobID the job identifier used to retrieve the job steps 
	 * @return a list with the job steps data
	 * @throws ZOSUnsupportedOperationException
	 * @throws ConnectionException
	 */
	public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException;

	/**
	 * Returns the job step spool identifier. The job spool elements keys will be defined by the underlying IConnection implementation. 
	 * List of job spool entries are available for jobs that have completed(OUTPUT status) and have spool files available.
	 * This is not be supported by all connections, and in such cases ZOSUnsupportedOperationException will be thrown.  
	 * @param dsName the job step identifier
	 * @return A byte Array output stream with the job step spool contents
	 * @throws ZOSUnsupportedOperationException
	 * @throws ConnectionException
	 */
	ByteArrayOutputStream getJobStepSpool(String dsName) throws ConnectionException;
}
