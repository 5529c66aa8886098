package com.ibm.cics.cda.comm;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * Class to hold results from dataset creation.
 *
 */
public class DatasetResult {
	
	private final IDeploymentAssistantConnection.JCLResult jclResult;
	private final ZOSConnectionResponse response;
	private String jobID;

	/**
	 * Constructor for class.
	 * @param aJCLResult The result code from the dataset creation JCL.
	 * @param response The {@link ZOSConnectionResponse} from the dataset create process.
	 */
	public DatasetResult(final IDeploymentAssistantConnection.JCLResult aJCLResult, final ZOSConnectionResponse response) {
		this.jclResult = aJCLResult;
		this.response = response;
		// The response must not be null; the job id comes from its JOB_ID attribute and may be
		// null.
		jobID = response.getAttribute("JOB_ID");
	}

	/**
	 * Check if the dataset creation process was successful.
	 * @return True for success.
	 */
	public boolean wasSuccessful() {
		// A null result counts as unsuccessful.
		return IDeploymentAssistantConnection.JCLResult.SUCCESS.equals(jclResult);
	}

	/**
	 * @return The jobID of the dataset creation (or null if not found).
	 */
	public String getJobID() {
		return jobID;
	}

}
