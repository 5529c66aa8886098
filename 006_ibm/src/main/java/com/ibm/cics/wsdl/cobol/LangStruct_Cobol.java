package com.ibm.cics.wsdl.cobol;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;
import com.ibm.cics.wsdl.ls2ws.LangStruct;

import java.util.Locale;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LangStruct_Cobol extends LangStruct {

    private static final String COPYRIGHT
            = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2007 "
            + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Example Corp.";

    private static final String SCCSID          = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/cobol/LangStruct_Cobol.java, PIJV, R650, PK73150 1.61.1.3 08/08/14 15:38:46";

	/*
	 * Set while the first data description entry is still to be parsed. A level 1
	 * found after the first entry is reported to the user.
	 */
    private boolean                  firstDataLine;

    private static final int    COBOL_COMMENT_POSITION = 6;                        // zero
                                                                                    // based
    private static final int    COBOL_LINE_LENGTH      = 72;

    private Stack                    stack;

	/*
	 * To count how many times we appear to have used FILLER.
	 */
    private int                      subscript              = 1;

    private static final Pattern     SEPARATOR_PATTERN      = Pattern
                                                                    .compile("(\\,|\\;)+(\\s|$)");
    private static final Pattern     SKIP_PATTERN           = Pattern.compile("SKIP[1-3]");

	/**
	 * Constructor
	 */
    public LangStruct_Cobol() {
        super(false);
        stack = new Stack();
        // The base entry has level 0 and is never popped, so peek always finds an entry.
        stack.push(new StructDetails()); // So we never have to worry about popping off
											// an empty stack.
	}

	/**
	 * Method to process the structure as passed in.
	 * 
	 * @param inStruct The structure to process
	 * @param containerName The name of the container structure.
	 * 
	 * @throws CICSWSDLException
	 */
	protected void processLangStructure(String inStruct, String containerName)
			throws CICSWSDLException {

		log.println("Input to process function: " + inStruct);
		// Start with true to say first data element at the next call to
		// 'parseLine'
		firstDataLine = true;

		// Split on a stop followed by a blank or the end to get each data description entry.
		String[] entries = inStruct.split("\\.(?=\\s|$)");
		// Loop through all the data description entries.
		for (int i = 0; i < entries.length; i++) {
			String line = entries[i].trim();
			if (line.length() > 0) {
				parseLine(line);
			}
		}
	}

	/**
	 * Method to parse a single data description entry.
	 * 
	 * @param linePassedIn
	 *            The data description entry to parse.
	 * 
	 * @throws CICSWSDLException
	 */
	protected final void parseLine(String linePassedIn)
			throws CICSWSDLException {
		String name = null;
		// Commas and semicolons followed by a space or the end of the line act as separators, so
		// they are turned into blanks before tokenising.
		String line = SEPARATOR_PATTERN.matcher(linePassedIn).replaceAll(" ");

		log.println("Parsing data description entry: " + line);

		// Tokenise here so we can get each blank delimited token. We'll need
		// them all.
		StringTokenizer tokens = new StringTokenizer(line);

		if (tokens.countTokens() > 0) {

			String nextToken = tokens.nextToken();
			String upperCaseToken = nextToken.toUpperCase(Locale.getDefault());
			Matcher SKIP_MATCHER = SKIP_PATTERN.matcher(upperCaseToken);

			// Any number of SKIP1, SKIP2 and SKIP3 tokens before the level are dropped. An entry
			// that holds only these tokens is ignored.
			while (SKIP_MATCHER.matches()) {
				// Found a SKIP1, SKIP2 or SKIP3 token, ignore it and take the next token
				if (tokens.hasMoreTokens()) {
					nextToken = tokens.nextToken();
					upperCaseToken = nextToken.toUpperCase(Locale.getDefault());
					SKIP_MATCHER.reset(upperCaseToken);
				} else {
					return;
				}

			}
			// First portion of the line is the level; validate it then deal with
			// structures.
			int thisLevel = getLevel(nextToken);
			// A level 88 indicates a conditional variable and as we don't support
			// them lets skip the rest of the line
			if (thisLevel == 88) {
				return;
			}
			// This assumes a name follows the level. If no token is left, nextToken throws
			// NoSuchElementException.
			name = tokens.nextToken();

			boolean filler = false;
			if (name.equalsIgnoreCase("FILLER")) {
				// FILLER really could be two fillers. So let's treat this like one filler and make
				// up our own unique name.
				name = new StringBuffer().append(name).append(subscript).toString();
				subscript++;
				filler = true;
			}

			int topOfStack;

			// Close every structure or array whose level is not below this entry's level
			topOfStack = ((StructDetails) stack.peek()).getLevel();

			// A level at or below the top of the stack closes that group, and the loop repeats.
			// The base entry at level 0 is never popped, because a level parsed from a real entry
			// is above 0.
			while ( thisLevel <= topOfStack) {
				StructDetails sd = (StructDetails) stack.pop();
				if (sd.isArray()) {
					addEndRepeatEntry();
				} else  {
					sendStructEnd();
				}

				topOfStack = ((StructDetails) stack.peek()).getLevel();
			}

			// Name clashes are checked only against siblings in the enclosing group, so the same
			// name can appear in different groups.
			Set uniqueNameSet = ((StructDetails) stack.peek()).getUniqueNameSet();
			name = ensureValidXMLString(name, uniqueNameSet);
			// CobolDataType parses the remaining tokens of the entry.
			CobolDataType data = new CobolDataType(name, tokens, mappingStrategy, mappingLevel);
			// An OCCURS clause gives a fixed repeat.
			if (data.getOccurs() > 1) {
				// The array entry is pushed at this entry's level, so the next entry at the same
				// or a lower level emits the end-repeat.
				addFixedRepeatEntry(name, data.getOccurs(),filler);
				stack.push(new StructDetails(thisLevel,true));
			}

			if (data.hasData()) {
				// So as we have data we have to deal with issues around extended
				// precision. If we have a decimal type then the total digits include
				// the fractional digits.
				int icmType = data.getType(); 

				// For these types the length passed on is the sum of the LAR and the fraction
				// digits. A LAR of 5 with 2 fractions gives 7.
				if (icmType == ICM.DECIMAL_TYPE 
					|| icmType == ICM.UNSIGNED_DECIMAL_TYPE
					|| icmType == ICM.ZONED_TYPE
					|| icmType == ICM.UNSIGNED_ZONED_TYPE) {

					int totalDigits = data.getLAR() + data.getFractions();
					addDataElementEntry(name,icmType,totalDigits, data.getFractions(),data.getSync(),data.isSignLeading(),data.isSignSeparate(), filler);
				} else {
					addDataElementEntry(name, data.getType(), data.getLAR(), data
										.getSync(), data.getMappingStrategy(), data.isSignLeading(), data.isSignSeparate(), filler);
				}
			}

			// An entry without data opens a group. An entry with OCCURS greater than 1 has already
			// pushed an array entry, so a struct is not pushed as well.
			if (data.hasData() == false && data.getOccurs() <= 1) {
				 sendStructStart(name,filler);
				 StructDetails sd = new StructDetails(thisLevel,false);
				 stack.push(sd);
			}
		}
	}

	/**
	 * Method to extract the level number from the first token of the data description
	 * entry
	 * 
	 * @param token
	 *            The first token of a data description entry
	 * 
	 * @return The level number parsed out of the token
	 * 
	 * @throws CICSWSDLException
	 */

	private int getLevel(String token) throws CICSWSDLException {
		int level = 0;

		level = Util.stringToInt(token, -1, true);

		// A level 1 is only expected on the first data element of the container
		if (level == 1) {
			// Only the first entry parsed in a call may be level 1. Any later level 1 writes
			// message DFHPI9555E, and parsing carries on.
			if (firstDataLine == false) {
				Logging
						.writeMessage(12, "DFHPI9555E",
								null);
			}
		}
		// Finally set the flag to say we have done the first element
		firstDataLine = false;

		return level;
	}

	/**
	 * Method to return the content of the data description entry without any leading,
	 * trailing whitespace or comments.
	 * 
	 * @param lineOfCode
	 *            The data description entry to process
	 * 
	 * @return The content of this data description entry with leading and
	 *         trailing whitespace and comments removed.
	 */
	protected final String preProcessLine(String lineOfCode) {
		String line = null;
		// indexOf finds the first '*' or '-', so the line counts as a comment or continuation only
		// when no earlier occurrence comes before column 7.
		if (lineOfCode.indexOf("*") == COBOL_COMMENT_POSITION) {
			// Is a comment: Ignore it
			line = "";
		} else if (lineOfCode.indexOf("-") == COBOL_COMMENT_POSITION) {
			// Line is a continuation line
			int charIndex = COBOL_COMMENT_POSITION + 1;
			int totalLen = lineOfCode.length();

			/*
			 * Will use substring method to extract the relevant information
			 * 
			 * We need the start index of the data (to be included in the substring) and
			 * the end Index of the data (to be excluded in the substring) as the
			 * continuation line may not fill up the whole of the rest of the line
			 */
			int startIndex = charIndex;
			// Data ends at column 72, index 71, or at the last character of a shorter line.
			// Columns 73 onwards are never read.
			int endIndex = COBOL_LINE_LENGTH - 1;

			if (endIndex > (totalLen - 1)) {
				endIndex = totalLen - 1;
			}

			/* Find start index for data */
			while (charIndex < totalLen
					&& Character.isWhitespace(lineOfCode.charAt(charIndex))) {
				charIndex++;
			}

			/* Check for an empty line */
			if (charIndex == totalLen) {
				return "";
			}

			startIndex = charIndex;

			/* Find end Index for data */
			charIndex = endIndex;
			while (charIndex >= startIndex
					&& Character.isWhitespace(lineOfCode.charAt(charIndex))) {
				charIndex--;
			}

			/* Set the endIndex to just after the last non-whitespace character */
			endIndex = charIndex + 1;

			/* Extract the continuation data */
			line = lineOfCode.substring(startIndex, endIndex);
		} else {
			// Line is not a comment line, or a continuation: Process it
			if (lineOfCode.length() > COBOL_LINE_LENGTH) {
				line = lineOfCode.substring(COBOL_COMMENT_POSITION, COBOL_LINE_LENGTH)
						.trim();
				if (!line.equals("")) {
					// A leading blank keeps the tokens of this line apart from the end of the
					// previous line when lines are joined. Continuation data gets no blank, so it
					// joins the previous text directly.
					line = new StringBuffer().append(" ").append(line).toString();
				}
			} else if (lineOfCode.length() > COBOL_COMMENT_POSITION) {
				line = lineOfCode.substring(COBOL_COMMENT_POSITION).trim();
				if (!line.equals("")) {
					line = new StringBuffer().append(" ").append(line).toString();
				}
			} else {
				/* This is an empty line */
				line = "";
			}
		}

		return line;
	}

}
