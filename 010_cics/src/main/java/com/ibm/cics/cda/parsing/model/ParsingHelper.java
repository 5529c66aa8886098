package com.ibm.cics.cda.parsing.model;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Utility class to parse MVS data sets according to the default format of reformatting output
 * to clip off lines after column 71.
 */
public class ParsingHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2010 All Rights Reserved.           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	/**
	 * Parse the specified buffered reader, passing it to the specified parser one character at a time.
	 *
	 * @param reader reader providing out
	 * @param parser parser
	 * @throws IOException if there's a problem reading data
	 * @throws ProcessingException if there's a problem parsing the data
	 */
	public static void parseDataset(BufferedReader reader, IParser parser) throws IOException, ProcessingException {
		String line = reader.readLine();
		while (line != null) {
			// Loops while line is not null
			if (line.length() != 0) {
				// Only columns 0 to 70 carry data. Column 71 (the 72nd) is a continuation column
				// and never reaches the parser, and anything past it is discarded.
				for (int i = 0; i <= 71; i++) {
					// Short lines are padded with spaces up to column 71.
					char c = (i < line.length()) ? line.charAt(i) : ' ';
					if (i == 71) {
						// We treat the junction between two lines at
						// some point as a space.
						line = reader.readLine();
						// A blank column 71 marks the end of a statement: a space is passed and
						// then a newline, except after the last line. A non-blank column 71 joins
						// the next line straight on, without a separator.
						if (c == ' ') {
							parser.processCharacter(c);
							if (line != null) {
								parser.processCharacter('\n');
							}
						}
					} else {
						parser.processCharacter(c);
					}
				} // for loop
			} else {
				// Empty lines are skipped
				line = reader.readLine();
			}
		}
	}

	/**
	 * Parse the specified text, passing it to the specified parser one character at a time.
	 *
	 * @param text text to be parsed
	 * @param parser parser
	 * @throws ProcessingException if there's a problem parsing the data
	 */
	public static void parse(String text, IParser parser) throws ProcessingException {
		// Newlines and columns are passed on unchanged, with no column clipping.
		for (int i=0; i < text.length(); i ++) {
			char c = text.charAt(i);
			parser.processCharacter(c);
		}
	}


}
