package com.ibm.cics.cda.connectable;

import com.ibm.cics.cda.model.SpoolJobStep;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.zos.model.IJob;
import com.ibm.cics.zos.model.JobNotFoundException;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.spool.SystemLog;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

public interface IDAConnectable extends IConnectable {
	/**
	 * Copyright statement
	 */
	String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y29"
			+ "(c) Copyright Acme Software 2012 All Rights Reserved."
			+ "           US Government Users Restricted Rights - Use,"
			+ " duplication or disclosure restricted by GSA ADP Schedule Contract with "
			+ "    " + "Acme Software.";

	/**
	 * Returns null when there is no active connection.
	 */
	SystemLog getSyslogTail(String systemName, int numberOfRows) throws ConnectionException;

	/**
	 * Returns null when there is no active connection.
	 */
	SystemLog getSyslog(String systemName, Date startDate, int count) throws ConnectionException;

	/**
	 * Never returns null. An empty string means the name could not be found.
	 */
	String getDefaultSystemLogName();
	
	/**
	 * Returns null if parsing or the transport fails.
	 */
	StringBuilder issueZOSCommand(String zosCommand, String sysid) throws ConnectionException, InterruptedException, AbstractCPHException;
	/**
	 * Send the specified command
	 * 
	 * @param command
	 *            - Command to send to the system
	 * @return Response from the system
	 * @throws AbstractCPHException
	 *             - thrown when connection or server can not identify command
	 */
	CPHResponse sendCommand(IModelCommand command)
			throws AbstractCPHException;
	
	/**
	 * The job of the deployment server's spool with this ID (the Job view's job details).
	 */
	IJob getJob(String jobID) throws JobNotFoundException, PermissionDeniedException, ConnectionException;

	/**
	 * The spool files (steps) of the job with this ID, in the order the spool lists them.
	 */
	List<SpoolJobStep> getJobSteps(String jobID) throws ConnectionException;

	/**
	 * The content of one spool file of a job.
	 */
	ByteArrayOutputStream getSpoolFileContent(SpoolJobStep jobStep) throws ConnectionException;
}
