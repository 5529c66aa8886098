/*
 * Carries a task's outcome back to the launcher: the numeric exit code and whether a service-data
 * archive should be collected. Both fields can be changed so callers can merge in a diagnostics
 * request or rewrite a warning code after the task returns.
 */
package com.ibm.cics.buildtoolkit.apps;

public class ApplicationReturnData {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private int returnCode;
	private boolean collectServiceData;
	
	public ApplicationReturnData(int returnCode, boolean collectServiceData) {
		this.returnCode = returnCode;
		this.collectServiceData = collectServiceData;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public boolean isCollectServiceData() {
		return collectServiceData;
	}

	public void setCollectServiceData(boolean collectServiceData) {
		this.collectServiceData = collectServiceData;
	}
}
