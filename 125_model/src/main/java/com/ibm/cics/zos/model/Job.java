/*
 * Wraps one job response from the server in a model object and keeps the IZOSConnectable it came
 * from. The response goes straight to the superclass constructor, so no job field is read here,
 * and the job's path is simply its ID.
 */
package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * Model object representing a job.
 */
public class Job extends AbstractJob implements IZOSObject {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(Job.class);
	private IZOSConnectable connectable;

	public Job(ZOSConnectionResponse aJobDetails, IZOSConnectable aConnectable) {
		super(aJobDetails);
		connectable = aConnectable;
		DEBUG.event("Job", aJobDetails, aConnectable); //$NON-NLS-1$
	}

	@Override
	public IZOSConnectable getZOSConnectable() {
		return connectable;
	}

	/**
	 * The path is the job ID alone, with no parent prefix as other model objects have.
	 */
	@Override
	public String getPath() {
		return getId();
	}

}
