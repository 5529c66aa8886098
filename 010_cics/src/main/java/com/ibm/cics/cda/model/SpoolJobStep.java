/*
 * Represents one spool output step of a z/OS job as an IJobStep. The constructor reads the step
 * name, data set name, DD name and line count from a connection response's attributes. It also
 * keeps the job ID and the connection used to reach the spool. The class has no setters, so the
 * values stay as they were read at construction.
 */
package com.ibm.cics.cda.model;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.model.IJobStep;

public class SpoolJobStep implements IJobStep {
	
	private final String jobID;
	private String dsName;
	private String stepName;
	private String ddName;
	private final IDAConnectable connectable;
	private Integer lineCount;

	/**
	 * The attribute names used here are the keys under which the connection response carries each
	 * spool value.
	 */
	public SpoolJobStep(ZOSConnectionResponse zosConnectionResponse, String jobID, IDAConnectable connectable) {
		this.jobID = jobID;
		this.connectable = connectable;
		stepName = zosConnectionResponse.getAttribute("JOB_STEPNAME");
		dsName = zosConnectionResponse.getAttribute("JOB_DSNAME");
		ddName = zosConnectionResponse.getAttribute("JOB_DDNAME");
		// The line count is kept as an Integer rather than an int, so getLineCount returns exactly
		// what the response held.
		lineCount = zosConnectionResponse.getIntegerAttribute("LINECNT");
	}

	public String getJobID() {
		return jobID;
	}

	public String getStepName() {
		return stepName;
	}

	public String getDdName() {
		return ddName;
	}

	public String getDsName() {
		return dsName;
	}
	
	public IConnectable getConnectable() {
		return connectable;
	}
	
	public Integer getLineCount() {
		return lineCount;
	}
}
