/*
 * Combines an HTTP connection, a spool provider built on it and an FTP connection into one
 * job-oriented connection. Job, step, spool and syslog queries go to the spool provider. The FTP
 * connection is an anonymous subclass whose job methods call back into this object, so callers
 * using the child get the same data. setConfiguration has to run before connect: it derives
 * separate FTP and HTTP configurations from the given one and builds the DAConnectionDetails.
 * connect opens HTTP and then FTP, and the connection counts as connected or secure only when both
 * children do.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.cda.comm.http.ZOSHttpConnection;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ftp.ZOSFTPConnection;
import com.ibm.cph.common.responses.SpoolConnectedInfoResponse;
import com.ibm.cph.common.spool.ISpoolProvider;
import com.ibm.cph.common.spool.SpoolProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

public class DAConnection extends AbstractConnection implements IDAConnection {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010,2012 All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp.";
	
	/**
	 * Message IDs used by CDA connection
	 */
	private static final String COULD_NOT_CONNECT = "CPHCO0000";
	
	
	/**
	 * Returned by getChildZOSConnection; setConfiguration casts it to ZOSFTPConnection, so an
	 * object passed to the package-private constructor must be one, or configuration fails with a
	 * ClassCastException.
	 */
	private IZOSConnection zosFTPConnection;
	
	/**
	 * Used directly by httpRequest and, with the default constructor, also the transport the spool
	 * provider is built on.
	 */
	private ZOSHttpConnection zosHttpConnection;

	private ISpoolProvider spoolProvider;
	
	private static Logger logger = Logger.getLogger(DAConnection.class.getPackage().getName());
	
	private static final Debug debug = new Debug(DAConnection.class);
	
	/**
	 * Null until setConfiguration has run; replaced on each later call.
	 */
	private DAConnectionDetails daConnectionDetails;
	
	/**
	 * Creates a connection from the given parts.
	 * 
	 * @param httpConnection
	 * @param provider
	 * @param ftpConnection
	 */
	DAConnection(ZOSHttpConnection httpConnection, ISpoolProvider provider, IZOSConnection ftpConnection) {
		// Stores the three parts as given; unlike the default constructor, nothing here ties the
		// provider to the HTTP connection.
		this.zosHttpConnection = httpConnection;
		this.spoolProvider = provider;
		this.zosFTPConnection = ftpConnection;
	}
	

	public DAConnection() { 	
		this.zosHttpConnection = new ZOSHttpConnection();
		// The provider shares this HTTP connection, so it picks up the configuration that
		// setConfiguration later gives the HTTP child.
		this.spoolProvider = new SpoolProvider(zosHttpConnection);
		this.zosFTPConnection = new ZOSFTPConnection() {
			
			// redirect the methods we are interested in 
			@Override
			public List<ZOSConnectionResponse> getJobs(String jobName, IZOSConstants.JobStatus jobStatus, String owner) throws ConnectionException {
				Debug.enter(DAConnection.logger, this.getClass().getName(), "getJobs", jobName, jobStatus, owner);
				// Goes to the outer getJobs, so the child returns the same normalized attributes,
				// such as JOB_CLASS and JOB_COMPLETION, as this connection does.
				List<ZOSConnectionResponse> jobs = DAConnection.this.getJobs(jobName, jobStatus, owner);
				Debug.exit(DAConnection.logger, this.getClass().getName(), "getJobs", jobs);
				return jobs;
			}
			public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
				Debug.enter(DAConnection.logger, this.getClass().getName(), "getJobSteps", jobID);
				List<ZOSConnectionResponse> jobSteps = DAConnection.this.getJobSteps(jobID);
				// each step's spool is read through the spool provider (getJobStepSpool below)
				for (ZOSConnectionResponse jobStep : jobSteps) {
					// Set on every step returned, without any check of the step itself.
					jobStep.addAttribute(IZOSConstants.JOB_SPOOL_FILES_AVAILABLE, Boolean.TRUE);
				}
				Debug.exit(DAConnection.logger, this.getClass().getName(), "getJobSteps", jobSteps);
				return jobSteps;
			}
			public ByteArrayOutputStream getJobStepSpool(String jobDSName) throws ConnectionException {
				Debug.enter(DAConnection.logger, this.getClass().getName(), "getJobStepSpool", jobDSName);
				ByteArrayOutputStream jobStepSpool = DAConnection.this.getJobStepSpool(jobDSName);
				Debug.exit(DAConnection.logger, this.getClass().getName(), "getJobStepSpool");
				return jobStepSpool;
			}
			public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
				Debug.enter(DAConnection.logger, this.getClass().getName(), "getJob", jobID);
				ZOSConnectionResponse job = DAConnection.this.getJob(jobID);
				Debug.exit(DAConnection.logger, this.getClass().getName(), "getJob", job);
				return job;
			}
			/*
			 * (non-Javadoc)
			 * @see com.ibm.cics.core.comm.AbstractConnection#canPerform(java.lang.String, java.lang.String)
			 */
			@Override
			public boolean canPerform(String actionID, String id) {
				// These two actions are reported as supported regardless of what the base FTP
				// class would say; any other action is decided by super.
				if ("ACTION_GET_JOB_SPOOL".equals(actionID)) {
					return true;
				}
				if ("ACTION_GET_JOB_CHILDREN_FOR_STATUS".equals(actionID)) {
					return true;
				}
				return super.canPerform(actionID, id);
			}

			@Override
			public ByteArrayOutputStream getJobSpool(String jobID)
					throws ConnectionException {
				// Builds the whole job's spool by fetching each step's spool in the order
				// getJobSteps returns them and appending the text. Each part goes through
				// toString() and the result goes back through getBytes(), both using the platform
				// default charset.
				StringBuffer buffer = new StringBuffer();		
				List<ZOSConnectionResponse> jobSteps = getJobSteps(jobID);
				for (ZOSConnectionResponse jobStep : jobSteps) {
					String jobStepDSName = jobStep.getAttribute("JOB_DSNAME");
					ByteArrayOutputStream jobStepSpool = getJobStepSpool(jobStepDSName);
					buffer.append(jobStepSpool.toString());
				}
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				try {
					// ByteArrayOutputStream does not actually throw here; the catch only satisfies
					// the signature inherited from OutputStream.
					outputStream.write(buffer.toString().getBytes());
				} catch(IOException e) {
					Debug.error(DAConnection.logger,  DAConnection.class.getName(), "getJobSpool(String jobID)", e);
				}
				return outputStream;
			}
		};
	}
	
	/**
	 * Polls every 500 ms for a step whose JOB_DDNAME equals stepDDName and returns that step's
	 * spool as soon as it appears, or null once the timeout has passed. At least one lookup is
	 * always made. For example, with a 1200 ms timeout, lookups happen at about 0, 500 and 1000
	 * ms, and the loop ends after the sleep that brings elapsed time to about 1500 ms. A null
	 * stepDDName throws NullPointerException on the first step compared.
	 */
	public OutputStream getJobStep(String jobID, String stepDDName, int millisecondTimeoutValue) throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "getJobStep", jobID, stepDDName, millisecondTimeoutValue);
		boolean continuePooling = true;
		long startTime = System.currentTimeMillis();
		while (continuePooling) {
			for (ZOSConnectionResponse response : getJobSteps(jobID)) {
				if (stepDDName.equals(response.getAttribute("JOB_DDNAME"))) {
					return getJobStepSpool(response.getAttribute("JOB_DSNAME"));
				}
			}
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				continuePooling = true;
			}
			long endTime = System.currentTimeMillis();
			// Checked only after the sleep, so the real wait can exceed the timeout by up to one
			// poll interval plus the lookup time.
			if ((endTime - startTime) > millisecondTimeoutValue) {
				continuePooling = false;
			}
		}
		Debug.exit(logger, this.getClass().getName(), "getJobStep");
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.comm.AbstractConnection#setConfiguration(com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	@Override
	public void setConfiguration(ConnectionConfiguration daConnectionConfiguration) {

		Debug.enter(logger, this.getClass().getName(), "setConfiguration", daConnectionConfiguration);

		// Called first, so the base class holds the DA configuration before the children are
		// derived from it.
		super.setConfiguration(daConnectionConfiguration);
		
		ConnectionConfiguration zosFTPConnectionConfiguration = null;
		
		String ftpConfigId = daConnectionConfiguration.getExtendedAttribute("FTP_CONFIG_ID");
		
		if (!StringUtil.isEmpty(ftpConfigId)) { //configure the FTP child connection
			// Looked up by ID among FTP connection configurations; an ID with no match is treated
			// the same as no ID.
			zosFTPConnectionConfiguration = ConnectionRegistry.getConfigurationStore().findConfiguration("com.ibm.cics.zos.comm.connection.ftp", ftpConfigId);
		}
		if (zosFTPConnectionConfiguration == null) {
			/*
			 * If no FTP connection found, populate the required fields
			 * with default values (e.g. port) and also synchronize with DA host connection configuration (host)  
			 */
			String ftpConfigurationID = IDFactory.createNewId();
			// A fresh ID is generated on every call, so repeated setConfiguration calls without a
			// matching FTP configuration each produce a different FTP configuration.
			zosFTPConnectionConfiguration = new ConnectionConfiguration(ftpConfigurationID, daConnectionConfiguration);
			zosFTPConnectionConfiguration.setPort(ZOSFTPConnection.DEFAULT_FTP_PORT);
			zosFTPConnectionConfiguration.setName("[ftp]" + daConnectionConfiguration.getName()); //$NON-NLS-1$
		} else {
			/*
			 * Retrieve the current id/password to allow easy connection...
			 */
			CredentialsConfiguration zosCredentials = ConnectionRegistry.getCredentialsStore().findCredentialsConfigurationByID(zosFTPConnectionConfiguration.getCredentialsID());
			// If no credentials are found for the ID, the FTP configuration keeps whatever user ID
			// and password it already had.
			if (zosCredentials != null) {
				zosFTPConnectionConfiguration.setUserID(zosCredentials.getUserID());
				zosFTPConnectionConfiguration.setPassword(zosCredentials.getPassword());	
			}
		}
		
		//pass the configuration on to children
		zosFTPConnection.setConfiguration(zosFTPConnectionConfiguration);

		((ZOSFTPConnection)zosFTPConnection).setJobStepListRetryCount(50);
		
		// The HTTP child gets a copy of the DA configuration, renamed with an "[http]-" prefix and
		// with its port set explicitly to the DA port.
		ConnectionConfiguration httpConnectionConfiguration = new ConnectionConfiguration(daConnectionConfiguration);
		httpConnectionConfiguration.setName("[http]-" + daConnectionConfiguration.getName()); //$NON-NLS-1$
		httpConnectionConfiguration.setPort(daConnectionConfiguration.getPort());
		
		zosHttpConnection.setConfiguration(httpConnectionConfiguration);
		  
		// Rebuilt from the DA configuration on every call; it parses numeric attributes, so a bad
		// value throws here, after both children have already been configured.
		daConnectionDetails = new DAConnectionDetails(daConnectionConfiguration);
		
		Debug.exit(logger, this.getClass().getName(), "setConfiguration");
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnection#connect()
	 */
	@Override
	public void connect() throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "connect");
		// HTTP is connected first; if it throws, the FTP connect is never attempted.
		zosHttpConnection.connect();
		zosFTPConnection.connect();
		Debug.exit(logger, this.getClass().getName(), "connect");
	}

	public void disconnect() throws ConnectionException {
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnection#isConnected()
	 */
	@Override
	public boolean isConnected() {
		// Both children must report connected; the HTTP child is not asked when FTP already
		// reports false.
		boolean connected = zosFTPConnection.isConnected() && zosHttpConnection.isConnected();
		debug.event("isConnected", this, connected);
		return connected;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnection#isSecure()
	 */
	@Override
	public boolean isSecure() {
		boolean secure = zosFTPConnection.isSecure() && zosHttpConnection.isSecure();
		debug.event("isSecure", this, secure);
		return secure;
	}

	public SpoolConnectedInfoResponse getConnectedInfo() throws ConnectionException {
		Debug.event(logger, this.getClass().getName(), "getConnectedInfo", this);
		return spoolProvider.getConnectedInfo();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.cda.comm.IDAConnection#getJobSteps(java.lang.String)
	 */
	public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "getJobSteps");
		List<ZOSConnectionResponse> jobSteps = spoolProvider.getJobSteps(jobID);
		Debug.exit(logger, this.getClass().getName(), "getJobSteps", jobSteps);
		return jobSteps;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.cda.comm.IDAConnection#getJobs(java.lang.String, com.ibm.cics.zos.comm.IZOSConstants.JobStatus, java.lang.String)
	 */
	public List<ZOSConnectionResponse> getJobs(String jobName, IZOSConstants.JobStatus jobStatus, String owner) throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "getJobs", jobName, jobStatus, owner);
		List<ZOSConnectionResponse> responses = spoolProvider.getJobs(jobName, jobStatus, owner);
		// Holds the same response objects as the provider's list, in the same order, each changed
		// in place.
		List<ZOSConnectionResponse> result = new ArrayList<ZOSConnectionResponse>();
		for (ZOSConnectionResponse response : responses) {
			//Morph the Execution Class key to standard.
			response.morphKey(EXECCLASS, "JOB_CLASS");
			// CDA does not provide this data, assume always true?
			response.addAttribute("JOB _HAS_SPOOL_FILES", Boolean.TRUE);
			// Now we need to make a best guess at the completion status
			String actualJobStatus = response.getAttribute("JOB_STATUS");
			// valueOf throws IllegalArgumentException for a status name outside the enum and
			// NullPointerException for a missing one, which ends the whole call.
			IZOSConstants.JobStatus jobStatusEnum = IZOSConstants.JobStatus.valueOf(actualJobStatus);
			// Added before the completion logic below; because the list holds the same object, the
			// attributes added afterwards still appear in the result.
			result.add(response);
			
			// Only jobs in OUTPUT status get a JOB_COMPLETION; for them COMPTYPE must be present,
			// since it is trimmed without a null check.
			if (jobStatusEnum == IZOSConstants.JobStatus.OUTPUT) {
				String compType = response.getAttribute(COMPTYPE).trim();
				if (compType.equals("CANCEL"))
					response.addAttribute("JOB_COMPLETION",
							"CANCEL");
				// ABEND copies COMPVAL unchanged into JOB_ERROR_CODE.
				if (compType.equals("ABEND")) {
					response.addAttribute("JOB_COMPLETION",
							"ABEND");
					response.addAttribute("JOB_ERROR_CODE",
						response.getAttribute(COMPVAL));
				}
				if (compType.equals("JCLERROR"))
					response.addAttribute("JOB_COMPLETION",
							"JCLERROR");
				/*
				 * The completion code is not available with this interface.
				 * In order to try and set the JOB_STATUS, we will use the
				 * completion value to decide.
				 */
				if (compType.equals("N/A")) {
					/*
					 * If the completion value is numeric, then it is a return code
					 */
					String exitValue = response
					.getAttribute(COMPVAL);
					try {
						// A numeric COMPVAL is treated as a return code: "0" gives NORMAL, while
						// "8" gives BADRETURNCODE with JOB_ERROR_CODE "8". A non-numeric value
						// lands in the catch and leaves JOB_COMPLETION unset.
						int returnCode = Integer.parseInt(exitValue);
						if (returnCode == 0)
							response.addAttribute(
									"JOB_COMPLETION",
									"NORMAL");
						else {
							response.addAttribute(
									"JOB_COMPLETION",
									"BADRETURNCODE");
							response.addAttribute(
									"JOB_ERROR_CODE",
									exitValue);
						} // End of if/else check for zero return code
					} catch (NumberFormatException e) {
						/*
						 * Not record that it was successful, really we cannot
						 * tell from the returned result, because the completion value
						 * state application dependent
						 */
						Debug.event(logger, this.getClass().getName(), "getJobs", e);
					}
				}
			}
		}
		
		Debug.exit(logger, this.getClass().getName(), "getJobs", responses);
		return result;
	}
	
	public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
		debug.enter("getJob", this, jobID);
		ZOSConnectionResponse response = spoolProvider.getJob(jobID);
		debug.exit("getJob", response);
		return response;
	}
	
	/**
	 * 
	 *	@param dsName the name of the data set to retrieve
	 *	@return the data within the job step
	 */
	public ByteArrayOutputStream getJobStepSpool(String dsName) throws ConnectionException {
		debug.enter("getJobStepSpool", this, dsName);
		// The provider already returns the spool in a ByteArrayOutputStream, which is handed back
		// as is.
		ByteArrayOutputStream jobStepSpool = spoolProvider.getJobStepSpoolBytes(dsName);
		debug.exit("getJobStepSpool");
		return jobStepSpool;
	}
			
	public IZOSConnection getChildZOSConnection() {
		// With the default constructor this is the redirecting subclass, so its job calls come
		// back into this connection.
		return zosFTPConnection;
	}

	@Override
	public List<ZOSConnectionResponse> getSysLog(String aSystem, Date startDate, int numberOfRows) throws ConnectionException {
		// Syslog reads go straight to the spool provider, with no change to arguments or results.
		return spoolProvider.getSysLog(aSystem, startDate, numberOfRows);
	}
	
	@Override
	public List<ZOSConnectionResponse> getSysLogTail(String aSystem, int numberOfRows) throws ConnectionException {
		return spoolProvider.getSysLogTail(aSystem, numberOfRows);
	}
	

	@Override
	public InputStream httpRequest(String requestMethod, String endPoint, StringBuffer parms) throws CPHServerConnectionException, CPHErrorStreamException {
		try {
			// A ConnectionException is rewrapped with the COULD_NOT_CONNECT message ID; a
			// CPHErrorStreamException from the HTTP child passes through unchanged.
			return zosHttpConnection.httpRequest(requestMethod, endPoint, parms);
		} catch (ConnectionException e) {
			debug.error("httpRequest", e);
			throw new CPHServerConnectionException(COULD_NOT_CONNECT, e);
		}
	}


	/* (non-Javadoc)
	 * @see com.ibm.cics.cda.comm.IDAConnection#getDAConnectionDetails()
	 */
	@Override
	public DAConnectionDetails getDAConnectionDetails() {
		return daConnectionDetails;
	}
}
