package com.ibm.cics.cda.parsing.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads in the spool output of a job and extracts relevant information.
 * The class extracts several data pieces of information that can be
 * useful when manipulating regions. It extracts
 * a) the SYSIN dataset specified in sysin region parameters
 * b) the contents of the valid JCL EXEC statement - region parameters + start mode
 */
public class CICSJobLogExtractor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010,2012 All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	/**
	 * Matches a job log line: a leading space, a time written as two digits, a dot, two digits, a
	 * dot, two digits, then one token, the quoted message id and one more token. Group 1 captures
	 * the rest of the line as the message text.
	 */
	private static final String CICS_JOB_LOG_MESSAGE_MATCHER_PRINTF_PATTERN = "^ [0-9][0-9]\\.[0-9][0-9]\\.[0-9][0-9]\\s+[^\\s]*?\\s+\\Q%1$s\\E\\s+[^\\s]+\\s+(.*?)$";

	private static final String DFHPA1927 = "DFHPA1927"; //$NON-NLS-1$
	private static final String DFHPA1100 = "DFHPA1100"; //$NON-NLS-1$
	private static final String DFHPA1102 = "DFHPA1102"; //$NON-NLS-1$

	/**
	 * Extracts the SYSIN dataset from job log of the CICS task and returns it as a String.
	 * Presupposes that the job JESMSGLG will be formatted using the standard JES default that
	 * will be written in ASCII (rather than a custom format).
	 *
	 * @param reader has to be a reader on the relevant spool output dataset
	 *
	 * @return the parsed Contents of the data set, not including any line headers the
	 * implementation might have added, or null if nothing was found.
	 *
	 * @throws IOException if anything goes wrong
	 *
	 */
	public static String extractSYSINDataset(BufferedReader reader) throws IOException{
		StringBuilder builder= new StringBuilder();
		Pattern p1102 =Pattern.compile(String.format(CICS_JOB_LOG_MESSAGE_MATCHER_PRINTF_PATTERN,DFHPA1102));
		Pattern p1927= Pattern.compile(String.format(CICS_JOB_LOG_MESSAGE_MATCHER_PRINTF_PATTERN,DFHPA1927));
		String line;
		boolean expectingDFHPA1927= false;
		while ((line = reader.readLine()) != null) {
			if (!expectingDFHPA1927) {
				// Collection starts only after a DFHPA1102 line. Lines before it are ignored.
				expectingDFHPA1927 = p1102.matcher(line).matches();
			} else {
				Matcher m = p1927.matcher(line);
				if (!m.matches()) {
					// The first line that is not a DFHPA1927 message ends the block, so only one
					// contiguous run of 1927 lines is ever collected.
					break;
				}
				builder.append(m.group(1)).append('\n');
			}
		}
		String result = builder.toString();
		// Returns null instead of an empty string when no block was found.
		return "".equals(result) ? null : result; //$NON-NLS-1$
	}

	/**
	 * Extracts the JCL string that was used to start up the CICS region from job log of the CICS task and
	 * returns it as a String. This string, if it exists, shows how the region was
	 * started (e.g. regular AS, COLD, WARM or EMER.) - and is therefore equivalent to the JCL at the
	 * time of startup.
	 * Presupposes that the job JESMSGLG will be formatted using the standard JES default that
	 * will be written in ASCII (rather than a custom format).
	 *
	 * @param reader has to be a reader on the relevant spool output dataset
	 *
	 * @return the parsed JCL string, or null if it could not be found in the spool .
	 *
	 * @throws IOException if anything goes wrong
	 *
	 */
	public static String extractJCLExec(BufferedReader reader) throws IOException {
		// 1100 - CONTENTS OF VALID JCL EXECUTE STATEMENT WHICH FOLLOWS
		// this message will be followed by one or more 1927 messages indicating the valid JCL EXEC of the most recent region start
		StringBuilder builder= new StringBuilder();
		Pattern p1100 =Pattern.compile(String.format(CICS_JOB_LOG_MESSAGE_MATCHER_PRINTF_PATTERN,DFHPA1100));
		Pattern p1927= Pattern.compile(String.format(CICS_JOB_LOG_MESSAGE_MATCHER_PRINTF_PATTERN,DFHPA1927));
		String line;
		boolean expectingDFHPA1927= false;
		while ((line = reader.readLine()) != null) {
			if (!expectingDFHPA1927) {
				Matcher m =p1100.matcher(line);
				if (m.matches()) {
					//We can occasionally see the EXEC straight after the 1100 message and occasionally we can't.
					String messageContent = m.group(1);
					// Only the first colon is used. For example, text "X: PARM=Y" returns
					// "PARM=Y".
					int colonIndex = messageContent.indexOf(":"); //$NON-NLS-1$
					if (colonIndex != -1) {
						// A colon that ends the text means the EXEC follows on DFHPA1927 lines.
						if (colonIndex == messageContent.length() - 1) {
							expectingDFHPA1927 = true;
						} else {
							// Skips the colon and the single space after it. If more than one
							// character follows the colon, it returns everything after the first
							// two characters.
							return messageContent.substring(colonIndex+2);
						}
					}
				}
			} else {
				Matcher m = p1927.matcher(line);
				if (!m.matches()) {
					// Only the first contiguous run of DFHPA1927 lines after the 1100 message is
					// kept.
					break;
				}
				builder.append(m.group(1)).append('\n');
			}
		}

		String result = builder.toString();
		return "".equals(result) ? null : result; //$NON-NLS-1$
	}
}
