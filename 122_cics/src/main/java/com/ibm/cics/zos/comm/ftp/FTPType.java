package com.ibm.cics.zos.comm.ftp;

/**
 * The kinds of work a z/OS FTP connection keeps a separately configured FTP client for (the file
 * type and list parser each client is set up with).
 */
public enum FTPType {
	UNDEFINED, MVS, MVS_UPDATE, HFS, JOB, JOBS, JOBSTEPS
}
