package com.ibm.cics.zos.comm.ftp;

import com.ibm.cics.zos.comm.IZOSConstants;

import java.util.List;

import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.parser.ConfigurableFTPFileEntryParserImpl;

/**
 * Implementation of FTPFileEntry parser that uses String parsing
 * 
 * @see org.apache.commons.net.ftp.FTPFileEntryParser
 */
public class JobsFTPEntryParser extends ConfigurableFTPFileEntryParserImpl {

	static final String COPYRIGHT =  "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * -1 marks JES2 style parsing; 1 selects the JES interface level 1 column layout.
	 */
	private int jesLevel = -1;
	private String userID; // the user running TJ command (not the job owner)

	public JobsFTPEntryParser() {
		this(null, -1);
	}

	/**
	 * @param userID
	 */
	public JobsFTPEntryParser(String userID) {
		// Supplying a user ID implies level 1, because level 1 listings have no owner column and
		// the user is taken from here.
		this(userID, 1);
	}


	private JobsFTPEntryParser(String userID, int jesLevel) {
		super(""); //$NON-NLS-1$
		super.configure(null);
		this.jesLevel = jesLevel;
		this.userID = userID;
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
		// Level 1 throws on an empty list because it reads the first line; other levels remove the
		// header and also throw on empty input.
		if (jesLevel == 1){
			/* JES1 only populates HELD queue*/
			if ("No jobs found on Held queue".equals(orig.get(0))) //$NON-NLS-1$
				orig.clear();
		}else{
			/* remove the first line as it is the summary of the columns
			 *	JOBNAME  JOBID    OWNER    STATUS CLASS 
			 */
			orig.remove(0);
		}
		return orig;
	}
	
	/*
	 * @see org.apache.commons.net.ftp.parser.FTPFileEntryParser#parseFTPEntry
	 * e.g.
	 * JES1 
	 * JOBNAME   JOBID      STATUS C
	 * JOBA001   TSU11499   OUTPUT
	 * 
	 * JES2 
	 * JOBNAME   JOBID    OWNER    STATUS CLASS
	 * JOBA001   JOB15650 USER1    OUTPUT A         spool files not accessible                                                             
	 *  
	 */
	public FTPFile parseFTPEntry(String listEntry) {
		JobFTPFile result;
		
		if (jesLevel == 1){
			// Fixed columns: name 0 to 9, ID 10 to 18, status 18 to 26. A line shorter than 26
			// characters throws StringIndexOutOfBoundsException.
			String name = listEntry.substring(0, 9).trim();   
			String id = listEntry.substring(10, 18).trim(); 
			IZOSConstants.JobStatus status;
			try{
				// Unrecognised status text becomes UNKNOWN here, whereas the JES2 path lets the
				// exception propagate.
				status = IZOSConstants.JobStatus.valueOf(listEntry.substring(18, 26).trim());
			}catch(IllegalArgumentException e){
				status = IZOSConstants.JobStatus.UNKNOWN; 
			}
			result = new JobFTPFile(name, id , status, userID != null ? userID.toUpperCase() : "", "N/A"); //$NON-NLS-1$ //$NON-NLS-2$
		} else{
			result = parseJes2Entry(listEntry);
		}
		
		result.setRawListing(listEntry);
		
		return result;
	}
	
	/**
	 * Analyse a JES2 JOB line to extract the data. Package-local static to share with a related
	 * class.
	 * 
	 * @param listEntry
	 * @return the parsed job
	 */
	static JobFTPFile parseJes2Entry(String listEntry) {
		String name = listEntry.substring(0, 9).trim();  //JOB1 
		String id = listEntry.substring(9, 17).trim();  //JOB1646 
		String user = listEntry.substring(18, 26).trim(); //owner
		// Status occupies columns 27 to 33; an unknown value throws IllegalArgumentException to
		// the caller.
		IZOSConstants.JobStatus status =  IZOSConstants.JobStatus.valueOf(listEntry.substring(27, 33).trim());  //OUTPUT
		String jobClass = listEntry.substring(34, 43).trim();
		// Checked on the trimmed line, so trailing padding does not hide the phrase.
		boolean spoolFilesAccessible = !listEntry.trim().endsWith("spool files not accessible"); //$NON-NLS-1$
		
		/** The remainder of the line is the completion status. */
		String remaining = listEntry.substring(43);

		/** 
		 * The completion status and return code - if any. The latter is null if no return
		 * code was parsed.
		 */
		String errorCode;
		String completionStatus;

		// Possibilities are NORMAL, ABEND, BADRETURNCODE and JCLERROR.
		if (remaining.startsWith("ABEND=")) { //$NON-NLS-1$
			/* ABEND=xxx */
			errorCode = listEntry.substring(49, 52); 
			completionStatus = "ABEND"; //$NON-NLS-1$
		} else if (remaining.startsWith("RC=")) { //$NON-NLS-1$
			// The return code is columns 46 to 50, just after "RC=" at 43; for "RC=0000" this
			// gives "0000", which parses to 0 and means NORMAL.
			String returnCodeStr = listEntry.substring(46, 50).trim();
			try {
				Integer returnCode = Integer.valueOf(returnCodeStr);
				if (returnCode.intValue() == 0) {
					completionStatus = "NORMAL"; //$NON-NLS-1$
					errorCode = null;
				} else {
					completionStatus = "BADRETURNCODE"; //$NON-NLS-1$
					errorCode = returnCodeStr;
				}
			} catch (NumberFormatException e) {
				// A non-numeric code such as "CC 8" is still reported as a bad return code,
				// keeping the text unchanged.
				completionStatus = "BADRETURNCODE"; //$NON-NLS-1$
				errorCode = returnCodeStr;
			}
		} else if (remaining.startsWith("(")) { //$NON-NLS-1$
			/* JOB18485 USER1    HELD     A (IEC161I 053-033,IFGOPEN)  */
			completionStatus = "JCLERROR"; //$NON-NLS-1$
			errorCode = "JCLERROR";//$NON-NLS-1$
		} else {
			// Anything else, including an empty remainder, is taken as normal completion without
			// an error code.
			completionStatus = "NORMAL"; // assume //$NON-NLS-1$
			errorCode = null;
		}

		return new JobFTPFile(name, id, spoolFilesAccessible, user, status, jobClass, errorCode, completionStatus); 


	}
}
