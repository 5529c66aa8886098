/*
 * Reads the command-submission settings of a connection configuration from its extended attributes
 * once, at construction: system, console, full job card, command wait, retry count and retry
 * delay. Job names are not stored. Instead they are produced on demand by a JobNameCreator
 * obtained for a prefix taken from the job card, with DEFAULT_PREFIX used when no prefix can be
 * found.
 */
package com.ibm.cics.cda.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cph.common.connections.IZOSCommandSubmission;
import com.ibm.cph.common.jcl.JobCardUtilities;
import com.ibm.cph.common.jcl.JobNameCreator;

/**
 * Utility class to hold the command submission details
 * of a DA connection configuration.
 */
public class DAConnectionDetails implements IZOSCommandSubmission {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2012 All Rights Reserved.           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(DAConnectionDetails.class);

	private String systemName;
	
	private String console;
	
	private JobNameCreator jobNameCreator;
	private String jobNamePrefix;
	
	private int commandWait;
	
	private String jobCardDef;

	private int retryCount;

	private int retryDelay;

	/**
	 * Used as the job name prefix when the job card is missing or yields no prefix.
	 */
	public static final String DEFAULT_PREFIX = "PREFIX";  //$NON-NLS-1$

	/**
	 * @param connConfig
	 */
	public DAConnectionDetails(ConnectionConfiguration connConfig) {
		debug.enter("DAConnectionDetails", connConfig); //$NON-NLS-1$
		systemName = connConfig.getExtendedAttribute("SYSID");
		console    = connConfig.getExtendedAttribute("CONSOLE");
		
		jobCardDef = connConfig.getExtendedAttribute("FULL_JOBCARD");
		// The prefix is extracted only when FULL_JOBCARD is set; a null card and a null extraction
		// result both end in DEFAULT_PREFIX.
		jobNamePrefix = jobCardDef != null ? JobCardUtilities.getJobNamePrefix(jobCardDef) : null;
		if (jobNamePrefix == null) {
			jobNamePrefix = DEFAULT_PREFIX;
		}
		/*
		 * Jobname may have been customised
		 */
		jobNameCreator = JobNameCreator.getInstance(jobNamePrefix, true);
		// Each numeric attribute must be present and a plain integer, so "30" gives 30; a missing
		// or non-numeric value makes parseInt throw NumberFormatException, and construction fails.
		commandWait    = Integer.parseInt(connConfig.getExtendedAttribute("COMMAND_WAIT"));
		retryCount     = Integer.parseInt(connConfig.getExtendedAttribute("RETRY_COUNT"));
		retryDelay     = Integer.parseInt(connConfig.getExtendedAttribute("RETRY_DELAY"));
		debug.exit("DAConnectionDetails"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cph.common.connections.IZOSCommandSubmission#getSystem()
	 */
	public String getSystem() {
		return systemName;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cph.common.connections.IZOSCommandSubmission#getConsole()
	 */
	public String getConsole() {
		return console;
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cph.common.connections.IZOSCommandSubmission#getJobName()
	 */
	public String getJobName() {
		// Delegates each call to getNextJobName, so consecutive calls need not return the same
		// name.
		return jobNameCreator.getNextJobName();
	}
	
	/**
	 * @return the jobCard
	 */
	public String getJobCardDef() {
		return jobCardDef;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cph.common.connections.IZOSCommandSubmission#getRetryCount()
	 */
	public int getRetryCount() {
		return retryCount;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cph.common.connections.IZOSCommandSubmission#getDelay()
	 */
	public int getDelay() {
		return retryDelay;
	}

	/**
	 * @return the command wait
	 */
	public int getCommandWait() {
		return commandWait;
	}

	public String getJobNamePrefix() {
		return jobNamePrefix;
	}
}
