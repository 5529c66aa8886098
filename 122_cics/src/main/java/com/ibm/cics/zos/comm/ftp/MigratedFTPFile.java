package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * A data set in a listing that has been migrated and must be recalled before use.
 */
public class MigratedFTPFile extends FTPFile {

	/**
	 * Adds no fields; the subclass itself marks the entry as migrated.
	 */
	private static final long serialVersionUID = 1L;
}
