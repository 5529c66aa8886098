package com.ibm.cics.zos.comm.ftp;

import com.ibm.cics.zos.comm.IZOSConstants;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Extension of the basic FTPFile object to add on details about:
 * <ul>
 * <li>the job ID;
 * <li>the job status;
 * <li>the job user (that is the owner of the job on the host);
 * <li>the job class, completion status and error code.
 * </ul>
 */
public class JobFTPFile extends FTPFile {

	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = -3935859599323535152L;
	private IZOSConstants.JobStatus jobStatus;
	private String jobClass;
	private String errorCode;
	private String completionStatus;
	private String jobID;
	private boolean spoolFilesAccessible;
	
	
	/**
	 * Delegates the common fields, then sets the fields only a JES2 listing provides; the short
	 * constructor leaves class and error code null and spool files inaccessible.
	 */
	public JobFTPFile(String name, String id, boolean spoolFilesAccessible, String user, IZOSConstants.JobStatus status, String jobClass, String errorCode, String completionStatus) {
		this(name,id,status,user, completionStatus);
		this.spoolFilesAccessible = spoolFilesAccessible;
		this.jobClass = jobClass;
		this.errorCode = errorCode;
		
	}

	/**
	 * @param name
	 * @param id
	 * @param status
	 * @param user
	 * @param completionStatus
	 */
	public JobFTPFile(String name,  String id, IZOSConstants.JobStatus status, String user, String completionStatus) {

		// A job is presented as a plain file so generic FTP listing code can handle it.
		setType(FTPFile.FILE_TYPE);
		setName(name);
		this.jobID = id;
		setUser(user);
		this.jobStatus = status;
		this.completionStatus = completionStatus;
		
	}

	public IZOSConstants.JobStatus getJobStatus() {
		return this.jobStatus;
	}

	public String getJobClass() {
		return this.jobClass;
	}
	public String getErrorCode() {
		return this.errorCode;
	}
	
	public String getCompletionStatus() {
		return this.completionStatus;
	}
	public String getJobID() {
		return this.jobID;
	}
	public boolean getSpoolFilesAccesible() {
		return this.spoolFilesAccessible ;
	}
}
