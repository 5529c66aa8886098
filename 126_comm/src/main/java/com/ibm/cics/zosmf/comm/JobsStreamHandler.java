/*
 * Turns the text of a stream into a list of job responses. The static factory builds the handler
 * and parses at once, so the list is filled by the time a caller sees it. The text is split on "{"
 * into one token per job, and each token is split on "," into "key":value pairs. Known keys are
 * renamed to fixed attribute names, and the retcode value becomes a completion attribute. The list
 * stays null if the text is blank or reading fails.
 */
package com.ibm.cics.zosmf.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class JobsStreamHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	private InputStream stream;
	
	List<ZOSConnectionResponse> response;
	
	private final static Debug DEBUG = new Debug(JobsStreamHandler.class);
	
	private JobsStreamHandler(InputStream aStream) {
		this.stream = aStream;
	}
	
	public static JobsStreamHandler newFrom(InputStream getJobsResult) {
		JobsStreamHandler result = new JobsStreamHandler(getJobsResult);
		result.analyze();
		return result;
	}
	
	private void analyze() {
		try {
			StringBuffer buffer = new StringBuffer();
			int nextChar = stream.read();
			while(nextChar != -1) {
				// Each byte read becomes one char as it stands, with no charset decoding.
				buffer.append((char) nextChar);
				nextChar = stream.read();
			}
			parse(buffer.toString());
		} catch (IOException e) {
			// ignored; no error details can be provided
		}		
	}
	
	void parse(String aString) {
		DEBUG.enter("parse", aString);
		if (aString.trim().isEmpty()) {
			DEBUG.exit("parse", "String Empty" );
			return;
		}
		// Drops the first character. For a body that starts with "[", each job token then begins
		// right after its own "{".
		String fullMessageString = aString.substring(1); // skip the leading character
		
		response = new ArrayList<ZOSConnectionResponse>();
		
		StringTokenizer mainTokenizer = new StringTokenizer(fullMessageString, "{");
		int count = 1;
		String jobToken = "";
		while(mainTokenizer.hasMoreTokens()) {
			jobToken =  (String) mainTokenizer.nextElement();
			// Every tenth token also gets a numbered trace line, on top of the per-token trace
			// below.
			if ((count % 10) == 0 ) {
				DEBUG.event("parse", "(" + count + ") " +  jobToken );
			}
			count++;
			DEBUG.event("parse", "jobToken: " + jobToken);
			StringTokenizer elementTokenizer = new StringTokenizer(jobToken, ",");
			ZOSConnectionResponse jobResponse = new ZOSConnectionResponse();
			
			while (elementTokenizer.hasMoreTokens()) {
				String jobElementToken = (String) elementTokenizer.nextElement();
				int indexOfSpllit =  jobElementToken.indexOf(":");
				// An element without a colon ends this job's parsing. Its remaining elements are
				// skipped, but the pairs already read are kept.
				if (indexOfSpllit == -1) {
					break;			
				}				
				// Cuts one character from each side of the key. For "jobid":"JOB1" the colon is at
				// 7, so the key is substring(1,6), which is jobid.
				String key = jobElementToken.substring(1,indexOfSpllit -1);
				String value = jobElementToken.substring(indexOfSpllit + 1, jobElementToken.length());
				// The order matters for the last element of the last job. For example,
				// "retcode":"CC 0000"}] loses "]", then "}", then both quotes, which leaves CC
				// 0000.
				if (value.endsWith("]")) {
					value = value.substring(0, value.length() -1);
				}
				if (value.endsWith("}")) {
					value = value.substring(0, value.length() -1);
				}
				if (value.startsWith("\"")) {
					value = value.substring(1);
				}
				if (value.endsWith("\"")) {
					value = value.substring(0, value.length() -1);
				}
				// These two flags are added for every parsed pair. So any job with at least one
				// pair passes the emptiness check below.
				jobResponse.addAttribute("JOB_SPOOL_FILES_AVAILABLE", Boolean.TRUE);
				jobResponse.addAttribute("JOB _HAS_SPOOL_FILES", Boolean.TRUE);
				if (key.equals("jobname")) {
					jobResponse.addAttribute("NAME", value);
					jobResponse.addAttribute("JOB_NAME", value);	
				} else if (key.equals("jobid")) {
					jobResponse.addAttribute("JOB_ID", value);
				} else if (key.equals("owner")) {
					jobResponse.addAttribute("JOB_USER", value);
				} else if (key.equals("status")) {
					jobResponse.addAttribute("JOB_STATUS", value);
				} else if (key.equals("class")) {
					jobResponse.addAttribute("JOB_CLASS", value);
				} else if (key.equals("retcode")){
					if (value.startsWith("CC")) {
						// Takes the last four characters. For "CC 0012" that is 0012, which gives
						// BADRETURNCODE with error code 0012.
						String returnCode = value.substring(value.length() - 4);
						if (returnCode.equals("0000")) {
							jobResponse.addAttribute("JOB_COMPLETION", "NORMAL");
						} else {
							jobResponse.addAttribute("JOB_COMPLETION", "BADRETURNCODE");
							jobResponse.addAttribute("JOB_ERROR_CODE", returnCode);
						}
					} else if (value.startsWith("ABEND")) {
						jobResponse.addAttribute("JOB_COMPLETION", "ABEND");
						if (value.startsWith("ABENDU")) {
							// For "ABENDU4038" the error code is 4038. A plain "ABEND" value keeps
							// whatever follows those five letters.
							jobResponse.addAttribute("JOB_ERROR_CODE", value.substring("ABENDU".length()));
						} else {
							jobResponse.addAttribute("JOB_ERROR_CODE", value.substring("ABEND".length()));
							
						}
					} else if (value.equals("CANCELED")) {
						jobResponse.addAttribute("JOB_COMPLETION", "CANCEL");
					} else if (value.equals("JCL ERROR")) {
						jobResponse.addAttribute("JOB_COMPLETION", "JCLERROR");
					} else if (value.equals("SEC ERROR")) {
						jobResponse.addAttribute("JOB_COMPLETION", "SECERROR");
					} else if (value.equals("SYS FAIL")) {
						jobResponse.addAttribute("JOB_COMPLETION", "SYSFAIL");
					} else if (value.equals("CONV ABEND")) {
						jobResponse.addAttribute("JOB_COMPLETION", "CONVABEND");
					} else if (value.equals("CONV ERROR")) {
						jobResponse.addAttribute("JOB_COMPLETION", "CONVERROR");
					} else if (value.equals("null")) {
						jobResponse.addAttribute("JOB_COMPLETION", "N/A");
					}
				} else if (key.equals("subsystem")) {
					jobResponse.addAttribute("JOB_SUBSYSTEM", value);
				} else {
					// Keys that are not recognized are stored under their own name.
					jobResponse.addAttribute(key, value);
				}
			}
			if (!jobResponse.getAttributes().isEmpty()){
				response.add(jobResponse);
			}
		}
		// At this point count is one more than the number of job tokens read.
		DEBUG.exit("parse", "(" + count + ") " + jobToken );
	}
}
