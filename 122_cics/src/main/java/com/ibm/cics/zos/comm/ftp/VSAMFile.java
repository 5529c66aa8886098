package com.ibm.cics.zos.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * A VSAM cluster in a data set listing, with its data and index components.
 */
public class VSAMFile extends FTPFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Public, mutable fields with no setters; each is null until assigned.
	 */
	public String dataName;
	public String indexName;
	public String volumneName;
	public String unit;
}
