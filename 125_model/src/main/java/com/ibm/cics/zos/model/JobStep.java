package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * Model object representing a step of a job.
 * 
 */
public class JobStep implements IJobStep, IZOSObject {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(JobStep.class);

	private IZOSConnectable zOSConnectable;
	private String stepName;
	private String ddName;
	private String dsName;
	private String jobID;

	/**
	 * Model object representing a job step, example of a step of a job is :
	 * <p>
	 * <li>STEP 1 8<SPOUL54 299 SYSTEM SYSTEM1 UNABLE TO FIND MODULE: 0026 FUNCTION=LINKLOAD<li>
	 * <li> OPEN 8<SPOUL54 299 SYSTEM SYSTEM1 NULLFILE<li>
	 * <li> COMPLETION 8<SPOUL54 299 SYSTEM SYSTEM1 UNABLE TO FIND MODULE: 0026 ET=0019.691 PROGRAM
	 * LIMIT ET=00006.00<li>
	 * 
	 * @param aConnectionResponse
	 * @param aConnectable
	 */
	public JobStep(ZOSConnectionResponse aConnectionResponse, IZOSConnectable aConnectable) {
		// Traced with enter and exit so the log brackets the field reads below.
		DEBUG.enter("JobStep", aConnectionResponse, aConnectable); //$NON-NLS-1$

		// Attributes missing from the response leave the matching field as whatever getAttribute
		// returns for an absent key; nothing here checks for it.
		stepName = aConnectionResponse.getAttribute("JOB_STEPNAME"); //$NON-NLS-1$
		ddName = aConnectionResponse.getAttribute("JOB_DDNAME"); //$NON-NLS-1$
		dsName = aConnectionResponse.getAttribute("JOB_DSNAME"); //$NON-NLS-1$
		jobID = aConnectionResponse.getAttribute("JOB_ID"); //$NON-NLS-1$
		this.zOSConnectable = aConnectable;

		DEBUG.exit("JobStep"); //$NON-NLS-1$
	}

	/**
	 * @return ID of the job this object belongs to.
	 */
	@Override
	public String getJobID() {
		return jobID;
	}

	/**
	 * @return Step name.
	 */
	@Override
	public String getStepName() {
		return stepName;
	}

	/**
	 * @return DD Name aka Data Definition Name it is a reference to the Data Set to be used.
	 * 
	 */
	@Override
	public String getDdName() {
		return ddName;
	}

	/**
	 * @return Data Set name.
	 */
	@Override
	public String getDsName() {
		return dsName;
	}

	/**
	 * @return The IZOSConnectable to which this job step is associated with.
	 */
	@Override
	public IZOSConnectable getZOSConnectable() {
		return zOSConnectable;
	}

	/**
	 * @return Path of the job step, the path is ddName and dsName joined by a dot.
	 * 
	 */
	@Override
	public String getPath() {
		// Nulls are appended as the text "null", so a step with no DD name and DSNAME "A.B" gives
		// "null.A.B".
		return new StringBuilder().append(getDdName()).append(".").append(getDsName()).toString(); //$NON-NLS-1$
	}

	/**
	 * @return The IConnectable to which this job step is associated with.
	 */
	@Override
	public IConnectable getConnectable() {
		// Returns the same object as getZOSConnectable, seen through the more general IConnectable
		// type.
		return zOSConnectable;
	}
}
