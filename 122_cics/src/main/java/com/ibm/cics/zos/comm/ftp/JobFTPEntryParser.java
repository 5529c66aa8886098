package com.ibm.cics.zos.comm.ftp;

import java.util.List;

import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.parser.ConfigurableFTPFileEntryParserImpl;

/**
 * Implementation of FTPFileEntry parser that uses String parsing
 * 
 * @see org.apache.commons.net.ftp.FTPFileEntryParser
 */
public class JobFTPEntryParser extends ConfigurableFTPFileEntryParserImpl {

	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	String jobName;
	String jobID;
	String jobUserID;
	String jobStatus;

	/**
	 * Configuring with null makes the superclass use getDefaultConfiguration, giving MVS system
	 * type and the date format below.
	 */
	public JobFTPEntryParser() {
		super(""); //$NON-NLS-1$
		super.configure(null);
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.net.ftp.parser.ConfigurableFTPFileEntryParserImpl#getDefaultConfiguration()
	 */
	protected FTPClientConfig getDefaultConfiguration() {
		return new FTPClientConfig(FTPClientConfig.SYST_MVS,
				"yyyy/MM/dd HH:mm",  //$NON-NLS-1$
				null, null, null, null);
	}
	
	/*
	 * @see org.apache.commons.net.ftp.FTPFileEntryParser#preParse
	 */
	@Override
	public List<String> preParse(List<String> orig) {
		String jobdetails;
		
		/*
		 *  The first line of the list is the summary of the columns and the second line contains the data
		 *   JOBNAME  JOBID    OWNER    STATUS CLASS
		 *   MASETUP  JOBR0001 USER1    OUTPUT A         (IEBPTPCH)
		 */
		/* Get the second line as it holds the job details */
		jobdetails = orig.get(1);
		// Requires at least two lines; a shorter list throws IndexOutOfBoundsException. The list
		// is modified in place and only the data line survives.
		orig.clear();
		orig.add(jobdetails);
		return orig;
	}
	
	/*
	 * @see org.apache.commons.net.ftp.parser.FTPFileEntryParser#parseFTPEntry
	 */
	public FTPFile parseFTPEntry(String listEntry) {
		// Uses the JES2 column layout regardless of interface level.
		return JobsFTPEntryParser.parseJes2Entry(listEntry);
	}
}
