/*
 * Declares the spool reads a client makes against the deployment server, each of which can fail
 * with ConnectionException; SpoolProvider implements them by parsing the XML streams the server
 * returns.
 */
package com.ibm.cph.common.spool;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cph.common.responses.SpoolConnectedInfoResponse;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/** The jobs, spool files and system log of the deployment server, as z/OS connection responses. */
public interface ISpoolProvider {

	/**
	 * In SpoolProvider an answer with no response gives an info object holding null, never null
	 * itself.
	 */
	SpoolConnectedInfoResponse getConnectedInfo() throws ConnectionException;

	List<ZOSConnectionResponse> getJobs(String jobName, IZOSConstants.JobStatus status, String owner) throws ConnectionException;

	ZOSConnectionResponse getJob(String jobID) throws ConnectionException;

	List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException;

	ByteArrayOutputStream getJobStepSpoolBytes(String dsName) throws ConnectionException;

	List<ZOSConnectionResponse> getSysLog(String systemName, Date startDate, int numberOfRows) throws ConnectionException;

	/**
	 * Unlike getSysLog it takes no start date; SpoolProvider parses both answers into records the
	 * same way.
	 */
	List<ZOSConnectionResponse> getSysLogTail(String systemName, int numberOfRows) throws ConnectionException;
}
