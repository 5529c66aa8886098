package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Describes a job step. This is similar to an FTPFile object, but with added information specific to a job:
 * <ul>
 * <li>the job name;
 * <li>the job ID;
 * <li>whether the spool files are available.
 * </ul>
 */
public class JobStepFTPFile extends FTPFile {

	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = 8377369269486761850L;
	JobFTPFile jobFTPFile;

	/**
	 * @param aJobFTPFile - the job the step belongs to
	 */ 
	public JobStepFTPFile(JobFTPFile aJobFTPFile) {
		// Every getter dereferences the job, so a null job fails on first access rather than here.
		jobFTPFile = aJobFTPFile;
	}

	public String getJobName() {
		return jobFTPFile.getName();
	}
	
	public String getUser() {
		return jobFTPFile.getUser();
	}

	public String getJobID() {
		return jobFTPFile.getJobID();  
	}
	
	public boolean getSpoolFilesAvailable() {
		return jobFTPFile.getSpoolFilesAccesible();
	}
	
}
