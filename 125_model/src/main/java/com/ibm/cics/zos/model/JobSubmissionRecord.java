/*
 * Holds the server response for a submitted job together with the ZOSConnectable it was submitted
 * through. The job ID, name and user are read from that response on each call instead of being
 * copied out. Both fields are final, so a record keeps the response it was built with.
 */
package com.ibm.cics.zos.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

public class JobSubmissionRecord implements IZOSElement, IJobDetails {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private final ZOSConnectionResponse zosConnectionResponse;
	/**
	 * Stored as the concrete ZOSConnectable but handed out through getZOSConnectable as
	 * IZOSConnectable.
	 */
	private final ZOSConnectable zosConnectable;

	public JobSubmissionRecord(ZOSConnectionResponse zosConnectionResponse,
			ZOSConnectable zosConnectable) {
		this.zosConnectionResponse = zosConnectionResponse;
		this.zosConnectable = zosConnectable;
	}

	@Override
	public IZOSConnectable getZOSConnectable() {
		return zosConnectable;
	}

	/**
	 * Reaches any attribute of the response, beyond the JOB_ID, JOB_NAME and JOB_USER keys that
	 * the getters below read.
	 */
	public String getAttribute(String attributeName) {
		return zosConnectionResponse.getAttribute(attributeName);
	}

	public ZOSConnectionResponse getZosConnectionResponse() {
		return zosConnectionResponse;
	}

	@Override
	public String getId() {
		return zosConnectionResponse.getAttribute("JOB_ID"); //$NON-NLS-1$
	}

	@Override
	public String getName() {
		return zosConnectionResponse.getAttribute("JOB_NAME"); //$NON-NLS-1$
	}

	@Override
	public String getUser() {
		return zosConnectionResponse.getAttribute("JOB_USER"); //$NON-NLS-1$
	}
}
