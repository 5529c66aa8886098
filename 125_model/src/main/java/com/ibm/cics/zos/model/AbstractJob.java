/*
 * Builds a job snapshot from the attributes of a z/OS connection response, with every field set
 * only in the constructor. The constructor normalizes the completion code and derives the
 * completion state once. The getters return those stored values, and getCompletionReason turns the
 * completion state and code into a short display string.
 */
package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * Abstract class for jobs.
 */
public abstract class AbstractJob implements IJob {

	private String name;
	private String id;
	private String user;
	private String jobStatus;
	private String jobClass;
	private String completionCode;

	private boolean hasSpoolFiles;
	private JobCompletion completion;

	private boolean spoolFilesAvailable = true;
	

	private static final Debug DEBUG = new Debug(AbstractJob.class);

	/**
	 * Reads every field from named attributes of jobDetails; the completion logic below needs
	 * jobStatus to have been read first.
	 */
	protected AbstractJob(ZOSConnectionResponse jobDetails) {
		DEBUG.enter("AbstractJob", jobDetails);

		name = jobDetails.getAttribute("NAME");
		id = jobDetails.getAttribute("JOB_ID");
		user = jobDetails.getAttribute("JOB_USER");
		jobStatus = jobDetails.getAttribute("JOB_STATUS");
		jobClass = jobDetails.getAttribute("JOB_CLASS");
		completionCode = jobDetails.getAttribute("JOB_ERROR_CODE");
		int completionIntValue;
		try {
			// A code that parses as zero, such as "0000", is blanked so that no reason text shows
			// a zero code. Null or non-numeric codes, for example "S222", throw
			// NumberFormatException and are kept unchanged.
			completionIntValue = Integer.valueOf(completionCode);
			if (completionIntValue == 0) {
				completionCode = "";
			}

		} catch (NumberFormatException e) {
		}
		hasSpoolFiles = jobDetails
				.getBooleanValue("JOB _HAS_SPOOL_FILES");
		// For ACTIVE and INPUT the status string itself is used as the constant name. Otherwise
		// JOB_COMPLETION is used, and "N/A" must be mapped by hand because it is not a valid
		// constant name, so valueOf would throw IllegalArgumentException.
		if (jobStatus.equals("ACTIVE") || jobStatus.equals("INPUT")) {
			completion = JobCompletion.valueOf(jobStatus);
		} else {
			String jobCompletionRaw = jobDetails
					.getAttribute("JOB_COMPLETION");
			if (jobCompletionRaw.equals("N/A")) {
				completion = JobCompletion.NA;
			} else {
				completion = JobCompletion.valueOf(jobCompletionRaw);
			}
		}
		setSpoolFilesAvailable(jobDetails
				.getBooleanValue("JOB_SPOOL_FILES_AVAILABLE"));

		DEBUG.exit("AbstractJob");
	}

	private void setSpoolFilesAvailable(boolean aBool) {
		spoolFilesAvailable = aBool;
		
	}
	
	public boolean getSpoolFilesAvailable() {
		return spoolFilesAvailable;
	}

	/**
	 * Appends the code only for ABEND and BADRETURNCODE, so BADRETURNCODE with code "8" gives
	 * "RC=8". Other states print the enum constant's string form.
	 */
	@Override
	public String getCompletionReason() {

		StringBuffer buffer = new StringBuffer();

		switch (getCompletion()) {
		case ABEND:
			buffer.append("ABEND=");
			buffer.append(getCompletionCode());
			break;
		case BADRETURNCODE:
			buffer.append("RC=");
			buffer.append(getCompletionCode());
			break;
		case JCLERROR:
			buffer.append("JCL Error");
			break;
		default:
			buffer.append(getCompletion());
			break;
		}
		DEBUG.event("getCompletionCode", buffer, buffer.toString());
		return buffer.toString();
	}

	public String getCompletionCode() {
		return completionCode;
	}

	@Override
	public JobCompletion getCompletion() {
		return completion;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getUser() {
		return user;
	}

	@Override
	public String getStatus() {
		return jobStatus;
	}

	@Override
	public String getJobClass() {
		return jobClass;
	}

	@Override
	public boolean hasSpoolFiles() {
		return hasSpoolFiles;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append(getClass().getName()).append("@")
				.append(Integer.toHexString(hashCode())).append("[")
				.append(getId()).append("]").toString();
	}

}
