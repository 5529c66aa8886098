/*
 * Turns the JSON-like text of a job list into ZOSConnectionResponse objects by splitting strings,
 * without a JSON parser. newFrom reads the whole stream and parses it at once, so a caller gets
 * back a finished handler whose results sit in the package-visible response list. Parsing splits
 * the text on "{" to find each job and on "," to find each key/value pair. Known keys are renamed
 * to JOB_* attributes, and the retcode is turned into a completion kind plus an error code.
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

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor "
			+ "5655EX1 (c) Copyright Example Vendor Corp. 2011, 2017 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor "
			+ "Corp.";

	private InputStream stream;

	/**
	 * Stays null if the text is blank or reading fails; otherwise holds one entry per job object
	 * that yielded attributes.
	 */
	List<ZOSConnectionResponse> response;

	/** Debugger instance for this class */
	private static final Debug DEBUG = new Debug(JobsStreamHandler.class);

	private JobsStreamHandler(InputStream aStream) {
		stream = aStream;
	}

	/**
	 * The returned handler has already read and parsed the whole stream.
	 */
	public static JobsStreamHandler newFrom(InputStream getJobsResult) {
		JobsStreamHandler result = new JobsStreamHandler(getJobsResult);
		result.analyze();
		return result;
	}

	/**
	 * Analyze results from getJobs.
	 */
	private void analyze() {

		try {
			StringBuffer buffer = new StringBuffer();
			// Each byte read becomes one char, so the bytes are not decoded with any charset; an
			// IOException leaves response unset.
			int nextChar = stream.read();
			while (nextChar != -1) {
				buffer.append((char) nextChar);
				nextChar = stream.read();
			}
			parse(buffer.toString());

		} catch (IOException e) {
		}
	}

	/**
	 * Removes one trailing copy of suffix when present; otherwise returns the string unchanged.
	 */
	private String stripLast(String string, String suffix) {
		if (string.endsWith(suffix)) {
			return string.substring(0, string.length() - suffix.length());
		}
		return string;
	}

	void parse(String aString) {
		DEBUG.enter("parse", aString);
		if (aString.trim().isEmpty()) {
			DEBUG.exit("parse", "String Empty");
			return;
		}
		// Drops the first and last characters, the brackets that enclose the array.
		String fullMessageString = aString.substring(1, aString.length() - 1);

		response = new ArrayList<ZOSConnectionResponse>();
		// Each job object in the array starts with "{"
		StringTokenizer mainTokenizer = new StringTokenizer(fullMessageString,
				"{");
		int count = 1;

		String jobToken = "";

		while (mainTokenizer.hasMoreTokens()) {

			jobToken = (String) mainTokenizer.nextElement();
			// Tokens end with "}," between jobs and with "}" for the last one, so the comma is
			// stripped before the brace to clear both forms.
			jobToken = stripLast(jobToken, ",");
			jobToken = stripLast(jobToken, "}");
			if (count % 10 == 0) {
				DEBUG.event("parse", "(" + (count) + ") " + jobToken);
			}
			count++;
			DEBUG.event("parse", "jobToken: " + jobToken);

			StringTokenizer elementTokenizer = new StringTokenizer(jobToken,
					",");
			ZOSConnectionResponse jobResponse = new ZOSConnectionResponse();

			while (elementTokenizer.hasMoreTokens()) {
				String jobElementToken = (String) elementTokenizer.nextElement();
				int indexOfSpllit = jobElementToken.indexOf(":");
				// Stops reading this job's pairs at the first token without a colon.
				if (indexOfSpllit == -1) {
					break;
				}
				// Drops the quotes around the key: for "jobname":"MYJOB" the colon is at index 9,
				// so the key is substring(1, 8) = jobname, and the value, once its quotes are
				// removed, is MYJOB.
				String key = jobElementToken.substring(1, indexOfSpllit - 1);
				String value = jobElementToken.substring(indexOfSpllit + 1,
						jobElementToken.length());
				if (value.startsWith("\"")) {
					value = value.substring(1);
				}
				value = stripLast(value, "\"");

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
				} else if (key.equals("retcode")) {
					// CC values end in a four-digit code: "CC 0000" gives NORMAL, while "CC 0008"
					// gives BADRETURNCODE with error code 0008.
					if (value.startsWith("CC")) {
						String returnCode = value.substring(value.length() - 4);
						if (returnCode.equals("0000")) {
							jobResponse.addAttribute("JOB_COMPLETION", "NORMAL");
						} else {
							jobResponse.addAttribute("JOB_COMPLETION", "BADRETURNCODE");
							jobResponse.addAttribute("JOB_ERROR_CODE", returnCode);
						}
					} else if (value.startsWith("ABEND")) {
						jobResponse.addAttribute("JOB_COMPLETION", "ABEND");
						// The error code is whatever follows the ABENDU or ABEND prefix.
						if (value.startsWith("ABENDU")) {
							jobResponse.addAttribute("JOB_ERROR_CODE",
									value.substring(6));
						} else {
							jobResponse.addAttribute("JOB_ERROR_CODE",
									value.substring(5));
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
					// Unknown keys are kept under their own names.
					jobResponse.addAttribute(key, value);
				}

			}
			if (!jobResponse.getAttributes().isEmpty()) {
				response.add(jobResponse);
			}
		}
		// count is bumped once per job after starting at 1, so it logs one more than the number of
		// jobs seen.
		DEBUG.exit("parse", "(" + (count) + ") " + jobToken);
	}
}
