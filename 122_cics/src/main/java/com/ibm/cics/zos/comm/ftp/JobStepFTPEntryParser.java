package com.ibm.cics.zos.comm.ftp;

import com.ibm.cics.common.util.Debug;

import java.util.List;

import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.parser.ConfigurableFTPFileEntryParserImpl;

/**
 * Implementation of FTPFileEntry parser that uses String parsing
 * 
 * @see org.apache.commons.net.ftp.FTPFileEntryParser
 */
public class JobStepFTPEntryParser extends ConfigurableFTPFileEntryParserImpl {

	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** Trace and debug facility. */
	private static final Debug DEBUG = new Debug(JobStepFTPEntryParser.class);

	/** The job details that we have parsed from the first two lines. */
	private JobFTPFile jobFTPFile;
	
	/**
	 * Never assigned or read here, so it stays 0.
	 */
	private int jesLevel;
	

	public JobStepFTPEntryParser() {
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
		DEBUG.enter("preParse", orig); //$NON-NLS-1$
		
		/*
		 *  The first line of the list is the summary of the columns and the second line contains the data
		 *   JOBNAME  JOBID    OWNER    STATUS CLASS
		 *   MASETUP  JOBR0001 USER1    OUTPUT A         (IEBPTPCH)
		 */
		/* Get the second line as it holds the job details */
		String header = orig.get(1);
		// The job line is parsed before any lines are removed, so every step entry can share the
		// same job details.
		jobFTPFile = JobsFTPEntryParser.parseJes2Entry(header);
		DEBUG.event("preParse", new Object[] {"preParse", header});  //$NON-NLS-1$//$NON-NLS-2$
		
		// A full listing drops the four header lines and the trailing line; two lines leave only
		// the data line; three to five lines are returned unchanged, header included.
		if (orig.size() > 5) { 
			orig.remove(0);
			orig.remove(0);
			orig.remove(0);
			orig.remove(0);
			/* Drop the trailing line */
			orig.remove(orig.size()-1);
		}else if (orig.size() == 2){
			orig.remove(0);
		}
		
		DEBUG.exit("preParse", orig); //$NON-NLS-1$
		return orig;
	}
	
	/**
	 * Takes an incoming line of text and creates an FTPFile representing the
	 * job step. The job details come from the first two lines of the list, which
	 * were parsed in preParse.
	 */
	public FTPFile parseFTPEntry(String listEntry) {
		
		/* Derive our JobFTPFile using the parsed first two lines. */
		FTPFile result = new JobStepFTPFile(this.jobFTPFile); 
		
		/* The only info we don't have is the name, type and raw listing. */
		result.setName(jobFTPFile.getName());
		// The step text is kept only as the raw listing; the name is the job name, so all steps
		// share one name.
		result.setRawListing(listEntry);
		result.setType(FTPFile.FILE_TYPE);
		
		return result;

	}
}
