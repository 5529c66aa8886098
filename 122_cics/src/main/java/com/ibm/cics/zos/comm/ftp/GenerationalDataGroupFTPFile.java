package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * A generation data group base in a data set listing.
 */
public class GenerationalDataGroupFTPFile extends FTPFile {

	private static final long serialVersionUID = 1L;

	public GenerationalDataGroupFTPFile(String name) {
		// Only the name is set; size, type and timestamps keep the FTPFile defaults.
		setName(name);
	}
}
