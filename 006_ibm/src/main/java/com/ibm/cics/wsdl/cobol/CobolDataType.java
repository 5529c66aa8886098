/*
 * Parses the tokens of one COBOL data description entry into the type code, length, decimal
 * places, repeat count and the sign and SYNC flags that the getters expose. The constructor resets
 * the fields and calls parseTokens, which joins the tokens into one upper-case, space-padded line
 * and searches it for keywords. When PIC or PICTURE is present, findType gets the usage category
 * from categoryRecogniser and passes the picture string to formatRecogniser. formatRecogniser
 * tries a fixed sequence of anchored regular expressions and sets type, lar and fractions from the
 * first one that matches; without a picture, only COMP-1 or COMP-2 usage yields data. The mapping
 * level must be set before parsing, because it decides whether floating point, sign clauses,
 * display decimals and zoned types are accepted.
 */
package com.ibm.cics.wsdl.cobol;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class extracts the data type in the given line of code and then 
 * reformats it.
 */
public class CobolDataType {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5697-E93" //$NON-NLS-1$
			+ " (c) Copyright Example Vendor 2004, 2006 "
			+ "All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Vendor.";
	
	private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/cobol/CobolDataType.java, PIJV, R650, PK73150 1.54.1.3 08/08/14 15:38:45"; //$NON-NLS-1$

	//---------------------------------------------------------------
	// constants
	// ---------------------------------------------------------------

	
	private static final String DISPLAY = "DISPLAY";
	/**
	 * Category labels returned by categoryRecogniser and compared with equals in findType and
	 * formatRecogniser; DISPLAY is the default when no usage keyword is found.
	 */
	private static final String PACKEDDECIMAL = "DECIMAL";
	private static final String BINARY = "BINARY";
	private static final String FLOAT = "FLOAT";
	private static final String DOUBLE = "DOUBLE";
	
	/**
	 * Returned for COMP-1 or COMP-2 below mapping level 1.2; findType then skips the picture
	 * entirely, so hasData stays false.
	 */
	private static final String UNSUPPORTED = "UNSUPPORTED";

	
	//---------------------------------------------------------------
	// instance variables
	// ---------------------------------------------------------------

	private int type;
	/**
	 * Number of digits after the V for decimal pictures; integer and character pictures leave it
	 * at 0.
	 */
	private int fractions;
	/**
	 * Digit count for display and packed integers, integer-part digits for decimal pictures,
	 * character count for character pictures, and 0 for binary and floating point; a
	 * null-terminated character strategy reduces it by one.
	 */
	private int lar;
	/**
	 * 0 when there is no OCCURS clause, -1 for OCCURS DEPENDING, otherwise the upper bound of the
	 * clause.
	 */
	private int occurs;
	/**
	 * Set only when a picture or COMP-1/COMP-2 usage was recognised; callers use hasData() to tell
	 * a data item from an entry without one.
	 */
	private boolean hasData;
	private boolean isSignLeading;
	private boolean isSignSeparate;
	/**
	 * Changed from NO_VARYING_STRATEGY only for character and wide character pictures in
	 * parseTokens.
	 */
	private int mappingStrategy = ICM.NO_VARYING_STRATEGY;
	/**
	 * Holds the cobolLevel constructor argument and is tested with
	 * MappingLevelHelper.supportsMappingLevel_1_2 in several places.
	 */
	private int mappingLevel = 0;

	// ---------------------------------------------------------------
	// static variables
	// ---------------------------------------------------------------

	private static List NOT_SUPPORTED_KEYWORDS = new ArrayList();

	static {
		// Each entry is padded with spaces so that it matches only whole words in the padded line;
		// notSupported logs a message for each one found but parsing still completes.
		NOT_SUPPORTED_KEYWORDS.add(" FUNCTION-POINTER ");
		NOT_SUPPORTED_KEYWORDS.add(" POINTER ");
		NOT_SUPPORTED_KEYWORDS.add(" OBJECT REFERENCE ");
		NOT_SUPPORTED_KEYWORDS.add(" PROCEDURE-POINTER ");
		NOT_SUPPORTED_KEYWORDS.add(" DEPENDING ");
		NOT_SUPPORTED_KEYWORDS.add(" REDEFINES ");
		NOT_SUPPORTED_KEYWORDS.add(" RENAMES ");
		NOT_SUPPORTED_KEYWORDS.add(" DATE FORMAT ");
	}

	/**
	 * Keywords that notHonoured reports with a message; their clauses have no effect on the parsed
	 * result.
	 */
	private static List IGNORED_KEYWORDS = new ArrayList();

	static {
		IGNORED_KEYWORDS.add(" BLANK WHEN ZERO");
		IGNORED_KEYWORDS.add(" BLANK ZERO");
		IGNORED_KEYWORDS.add(" JUSTIFIED ");
		IGNORED_KEYWORDS.add(" JUST ");
		IGNORED_KEYWORDS.add(" INDEXED ");
		IGNORED_KEYWORDS.add(" VALUE ");
	}


	// ----------
	// general
	// ----------
	private static final Pattern simplePureDbcsPattern = Pattern.compile("^[Gg]+$");
	/**
	 * G pictures and N pictures both map to WIDE_CHAR_ARRARY_TYPE; the N forms also log a message
	 * when matched.
	 */
	private static final Pattern simpleNationalDbcsPattern = Pattern.compile("^[Nn]+$");
	
	/**
	 * Only one letter may come before the bracket, so a picture such as G(4)G matches neither the
	 * simple nor the bracketed form.
	 */
	private static final Pattern bracketedPureDbcsPattern = Pattern.compile("^[Gg]\\(\\d+\\)$");
	private static final Pattern bracketedNationalDbcsPattern = Pattern.compile("^[Nn]\\(\\d+\\)$");
	
	/**
	 * A and X may be mixed, so XAX matches and counts as three characters.
	 */
	private static final Pattern simpleCharsPattern = Pattern.compile("^[AaXx]+$");
	private static final Pattern bracketedCharsPattern = Pattern.compile("^[AaXx]\\(\\d+\\)$");
	
	// ---------
	// integers
	// ---------
	private static final Pattern simpleSignedNumberPattern = Pattern.compile("^[Ss]9+$");
	/**
	 * Every pattern is anchored at both ends, so the whole picture string must match and S may
	 * only appear first.
	 */
	private static final Pattern simpleUnsignedNumberPattern = Pattern.compile("^9+$");
	/**
	 * The bracket holds the digit count, so S9(7) describes seven digits.
	 */
	private static final Pattern bracketedSignedNumberPattern = Pattern.compile("^[Ss]9\\(\\d+\\)$");
	
	/**
	 * Unsigned twin of the bracketed signed pattern, for pictures like 9(4).
	 */
	private static final Pattern bracketedUnsignedNumberPattern = Pattern.compile("^9\\(\\d+\\)$");
	
	// ---------
	// floats
	// ---------
	
	/* Explicit decimal formats such as S999V99 and 9(3)V9(2) */
	private static final Pattern simpleDecimalSignedNumberPattern = Pattern.compile("^[Ss]9+[Vv]9+$");
	
	/**
	 * Matches 999V99, with digits on both sides of the V written out in full.
	 */
	private static final Pattern simpleDecimalUnsignedNumberPattern = Pattern.compile("^9+[Vv]9+$");
	
	/**
	 * The two bracketed counts become lar and fractions after splitting the string at the V.
	 */
	private static final Pattern bracketedDecimalSignedNumberPattern = Pattern.compile("^[Ss]9\\(\\d+\\)[Vv]9\\(\\d+\\)$");
	
	/**
	 * Unsigned twin of the fully bracketed decimal pattern, for pictures like 9(3)V9(2).
	 */
	private static final Pattern bracketedDecimalUnsignedNumberPattern = Pattern.compile("^9\\(\\d+\\)[Vv]9\\(\\d+\\)$");
	
	/* These are an extra four formats to cover formats like 9(4)V99 and S9(5)V9	 */
	
	private static final Pattern mixedBracketedFirstDecimalSignedNumberPattern = Pattern.compile("^[Ss]9\\(\\d+\\)[Vv]9+$");
	
	/**
	 * Bracket before the V with plain nines after it, as in 9(4)V99.
	 */
	private static final Pattern mixedBracketedFirstDecimalUnsignedNumberPattern = Pattern.compile("^9\\(\\d+\\)[Vv]9+$");
	
	/**
	 * Plain nines before the V with a bracket after it, as in S99V9(3).
	 */
	private static final Pattern mixedBracketedLastDecimalSignedNumberPattern = Pattern.compile("^[Ss]9+[Vv]9\\(\\d+\\)$");
	
	/**
	 * Unsigned twin of the previous pattern, as in 99V9(3).
	 */
	private static final Pattern mixedBracketedLastDecimalUnsignedNumberPattern = Pattern.compile("^9+[Vv]9\\(\\d+\\)$");

	/* These are for formats with the decimal point at either end, like V9(3), 9(2)V or S99V */

	// Unsigned with V before the number
	private static final Pattern unSignedVNineBracketedQ = Pattern.compile("^[Vv]9\\(\\d+\\)$");
	
	// Unsigned with V after the number
	private static final Pattern unSignedNineBracketedPV = Pattern.compile("^9\\(\\d+\\)[Vv]$");

	// Signed with V before the number
	private static final Pattern signedVNineBracketedQ = Pattern.compile("^[Ss][Vv]9\\(\\d+\\)$");
	
	// Signed with V after the number
	private static final Pattern signedNineBracketedPV = Pattern.compile("^[Ss]9\\(\\d+\\)[Vv]$");

	// unsigned, all digits after V
	private static final Pattern unSignedVNines = Pattern.compile("^[Vv]9+$");
	
	// unsigned, all digits before V
	private static final Pattern unSignedNinesV = Pattern.compile("^9+[Vv]$");
	
	// Signed, all digits after V
	private static final Pattern signedVNines = Pattern.compile("^[Ss][Vv]9+$");
	
	// Signed, all digits before V

	private static final Pattern signedNinesV = Pattern.compile("^[Ss]9+[Vv]$");

	/**
	 * Set when SYNC or SYNCHRONIZED appears in the line; the constructor does not reset it.
	 */
	private boolean synced = false;


	// ---------------------------------------------------------------
	// constructors
	// ---------------------------------------------------------------

	CobolDataType(String name, StringTokenizer tokens, int defaultMappingStrategy, int cobolLevel) throws CICSWSDLException {
		// The fields are reset before parsing because parseTokens and the methods it calls only
		// set the values they recognise and rely on zero or false for the rest.
		occurs = 0;
		type = 0;
		fractions = 0;
		lar = 0;
		hasData = false;
		mappingStrategy = ICM.NO_VARYING_STRATEGY;
		// Must be assigned before parseTokens runs, because categoryRecogniser and
		// formatRecogniser read it.
		this.mappingLevel = cobolLevel;
		isSignLeading = false;
		isSignSeparate = false;

		// look for different parts
		parseTokens(tokens, defaultMappingStrategy);

	}

	// parse cobol snippet
	private void parseTokens(StringTokenizer tokens, int defaultMappingStrategy)
	throws CICSWSDLException {
		// makeString drains the tokenizer and pads the result, so tokens PIC and X(10) become "
		// PIC X(10) " and the space-delimited searches below also match at either end.
		String line = makeString(tokens);
		// Upper case is needed for the keyword searches and for mergeZ, which only recognises
		// upper-case Z and V.
		line = line.toUpperCase(Locale.getDefault());
		int idx = line.indexOf(" PIC ");
		if (idx == -1) {
			idx = line.indexOf(" PICTURE ");
		}
		if (idx != -1) {
			// findType returns true only when formatRecogniser matched the picture string.
			if (findType(line)) {
				hasData = true;
				// 1 = characters, 22 = DBCS
				if ((type == ICM.CHAR_ARRAY_TYPE) || (type==ICM.WIDE_CHAR_ARRARY_TYPE)) {
					// only the default mapping strategy is allowed for
					// char strings
					mappingStrategy = defaultMappingStrategy;
					// The null-terminated strategy reserves one position for the terminator, so
					// X(10) gives lar 9; X(1) drops to 0 and falls back to one element with
					// FIXED_LEN_ARRAY.
					if (mappingStrategy == ICM.NULL_TERMINATED_CHAR_ARRAY) {
						lar--;
						if (lar == 0) {
							// default to array of char if 1 element
							lar = 1;
							mappingStrategy = ICM.FIXED_LEN_ARRAY;
						}
					}
				}
			}
		} else {
			// Check if Float or Double by COMP-1 or COMP-2
			String cat = categoryRecogniser(line);
			if (cat.equals(CobolDataType.FLOAT) || cat.equals(CobolDataType.DOUBLE)) {
				//Set Datatype Float or Double to Type Variable
				hasData = true;
				if(cat.equals(CobolDataType.FLOAT)) { 
					type = ICM.HFP_SHORT;
				}
				else if(cat.equals(CobolDataType.DOUBLE)) { 
					type = ICM.HFP_LONG;
				}
			}
		}

		// look for occurs clause
		idx = line.indexOf(" OCCURS ");
		if (idx != -1) {
			findOccurs(line.substring(idx));
		}

		// are there any keywords that aren't honoured
		notHonoured(line);
		// are there any keywords that aren't simply ignored
		notSupported(line);
		
		// The spaces around the keywords stop them matching inside longer words.
		if ((line.indexOf(" SYNC ") != -1) || (line.indexOf(" SYNCHRONIZED ") != -1)) {
			synced = true;
		}
	}

	/**
	 * Returns defaultMappingStrategy for character and wide character pictures (or FIXED_LEN_ARRAY
	 * after the one-position fallback), otherwise NO_VARYING_STRATEGY.
	 */
	protected int getMappingStrategy() {
		return mappingStrategy;
	}

	/**
	 * Gets the usage category, walks the tokens to the one after PIC or PICTURE, skips an optional
	 * USAGE and IS, and passes the result to formatRecogniser. For PIC IS S9(5)V99 COMP-3 the
	 * category is DECIMAL and the string checked is S9(5)V99; an UNSUPPORTED category skips the
	 * picture and returns the unchanged hasData.
	 */
	private boolean findType(String line)
	throws CICSWSDLException {
		// break apart to find data type
		StringTokenizer t = new StringTokenizer(line);
		String dataType = "";
		String cat = CobolDataType.DISPLAY; // default to display

		// find category  ie DISPLAY, BINARY, FLOAT,DOUBLE or COMPUTATIONAL-DECIMAL
		cat = categoryRecogniser(line);

		if (!cat.equals(CobolDataType.UNSUPPORTED)) {
			// find PIC
			while (t.hasMoreTokens()) {
				dataType = t.nextToken();
				if (dataType.equalsIgnoreCase("PIC") || dataType.equalsIgnoreCase("PICTURE")) {
					break;
				}
			}
			if (t.hasMoreTokens()) {
				dataType = t.nextToken();
			}
			// check for USAGE
			if (dataType.equalsIgnoreCase("USAGE") && t.hasMoreTokens()) {
				// skip usage
				dataType = t.nextToken();
			}

			if (dataType.equalsIgnoreCase("IS") && t.hasMoreTokens()) {
				// skip IS
				dataType = t.nextToken();
			}

			if (formatRecogniser(dataType,cat)) {
				hasData = true;
			}
		}
		return hasData;
	}

	/**
	 * Starts with one space and puts a space before each token and one after the last, so the
	 * result has two leading spaces and one trailing space; with no tokens it is two spaces.
	 */
	private String makeString(StringTokenizer t) {

		String s = " ";
		while (t.hasMoreTokens()) {
			s += " " + t.nextToken();
		}
		s += " ";
		return s;
	}

	/**
	 * Decides the usage category by substring search and, as a side effect, sets isSignLeading and
	 * isSignSeparate. The checks are ordered, so a binary keyword wins over packed, float or
	 * double keywords on the same line; the appended space lets COMP or COMPUTATIONAL at the very
	 * end match "COMP " and "COMPUTATIONAL ", while COMP-3 does not match "COMP ".
	 */
	private String categoryRecogniser(String s) {

		String category = CobolDataType.DISPLAY; // default
		s = s.toUpperCase(Locale.getDefault()) + " ";
		//----------------
		//BINARY
		//---------------
		if (s.indexOf("COMP-4") >= 0 || s.indexOf("COMPUTATIONAL-4") >= 0
				|| s.indexOf("COMP ") >= 0 || s.indexOf("COMPUTATIONAL-4") >= 0
				|| s.indexOf("COMPUTATIONAL-5") >= 0 || s.indexOf("BINARY") >= 0
				|| s.indexOf("COMP-5") >= 0 || s.indexOf("COMPUTATIONAL ") >= 0) {
			// COMP, COMPUTATIONAL, COMP-4, COMP-5 and BINARY all give the binary category.
			category = CobolDataType.BINARY;
		}

		//--------------

		//PACKED DECIMAL
		//--------------
		else if (s.indexOf("PACKED-DECIMAL") >= 0 || s.indexOf("COMP-3") >= 0
				|| s.indexOf("COMPUTATIONAL-3") >= 0) {
			category = CobolDataType.PACKEDDECIMAL;
		} else if (s.indexOf("COMP-1") >= 0 || s.indexOf("COMPUTATIONAL-1") >= 0) { 

				// Check mapping level
				if(!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
					// Not supported below mapping level 1.2
					Logging.writeMessage(12, "DFHPI9540E",
							new Object[] { s });
					// COMP-1 below mapping level 1.2 logs a message with the whole line and marks
					// the entry unsupported instead of FLOAT.
					category = CobolDataType.UNSUPPORTED;
				}
				else {
					category = CobolDataType.FLOAT;					
				}
			// Check if Double is used
		} else if (s.indexOf("COMP-2") >= 0 || s.indexOf("COMPUTATIONAL-2") >= 0) { 
				// Check mapping level
				if(!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
					// Not supported below mapping level 1.2
					Logging.writeMessage(12, "DFHPI9540E",
							new Object[] { s });
					// COMP-2 follows the same mapping level rule as COMP-1.
					category = CobolDataType.UNSUPPORTED;
				}
				else {
					category = CobolDataType.DOUBLE;					
				}
		}
		// A leading sign is only recorded from mapping level 1.2; below it a message naming SIGN
		// LEADING is logged and the flag stays false.
		if (s.indexOf("SIGN LEADING") >= 0 || s.indexOf("SIGN IS LEADING") >= 0
				|| s.indexOf("LEADING") >= 0) {
			if(MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel))
			{
			isSignLeading = true;
			}
			else
			{
				// Not supported below mapping level 1.2
				Logging.writeMessage(12, "DFHPI9540E",
						new Object[] { "SIGN LEADING" });
			}
		}
		// Checked after the leading test, so if both words appear the trailing setting wins and
		// the flag ends up false.
		if (s.indexOf("SIGN TRAILING") >= 0 || s.indexOf("SIGN IS TRAILING") >= 0
				|| s.indexOf("TRAILING") >= 0) {
			isSignLeading = false;
		}
		// Same mapping level rule as the leading sign, applied to the separate sign flag.
		if (s.indexOf("SEPARATE CHARACTER") >= 0 || s.indexOf("SEPARATE") >= 0) {
			if(MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel))
			{
			isSignSeparate = true;
			}
			else
			{
				// Not supported below mapping level 1.2
				Logging.writeMessage(12, "DFHPI9540E",
						new Object[] { "SEPARATE CHARACTER" });
			}
		}
		return category;
	}

	/**
	 * Reads the count from a string that starts at OCCURS. For OCCURS 1 TO 10 TIMES x is 1 and y
	 * is 10, so occurs becomes 10; for OCCURS 5 TIMES the token after 5 is not TO, y stays 0 and
	 * occurs becomes 5.
	 */
	private void findOccurs(String line)
	throws CICSWSDLException {

		// test for OCCURS DEPENDING
		if (line.indexOf(" DEPENDING ") != -1) {
			// OCCURS DEPENDING is marked with -1 and no count is read; notSupported also reports
			// DEPENDING later.
			occurs = -1;
			return;
		}

		// break apart to find occurs
		StringTokenizer t = new StringTokenizer(line);
		t.nextToken(); // skip OCCURS

		int x = 0;
		int y = 0;
		String s1 = t.nextToken();
		x = Util.stringToInt(s1, -1, true);
		if (t.hasMoreTokens()) {
			String s2 = t.nextToken();
			if (s2.equalsIgnoreCase("TO")) {
				s1 = t.nextToken();
				y = Util.stringToInt(s1, -1, true);
			}
		}
		// A positive upper bound from the TO form takes precedence over the first number.
		if (y > 0) {
			occurs = y;
		} else {
			occurs = x;
		}
	}

	/**
	 * Get a number from a string in the format xx(number).   
	 * @param s the picture string containing the bracketed number
	 * @return the number inside the brackets
	 * @throws CICSWSDLException if the brackets are not in the expected format
	 */
	private int getNumberInBrackets(String s) throws CICSWSDLException {
		
		int num = 0;
		// Accepts one character, optionally preceded by S, then a bracketed value, so it is called
		// with S9(5), 9(3) or X(10) but not with text that contains a V.
		if((!s.matches("^[sS].\\(.+\\)$"))&&(!s.matches("^.\\(.+\\)$"))) {
			throw new CICSWSDLException("INTERNAL_ERROR: value does not contain brackets in expected format: " + s);
		}
		
		// Takes the text between the first opening and first closing bracket, so S9(12) yields 12.
		String numString = s.substring(s.indexOf("(")+1,s.indexOf(")"));
		num = Util.stringToInt(numString, -1, true);
		return num;
	}
	
	/**
	 * Replaces Z with 9, then rewrites runs of nines as bracketed counts around the V. ZZ9V99
	 * becomes 999V99 and then 9(3)V9(2); Z(4)9 becomes 9(4)9, which counts 1, then 1-1+4 = 4 at
	 * the bracket, then 5 and gives 9(5).
	 */
	private String mergeZ(String orgDataType) throws CICSWSDLException {
		String dataType = orgDataType.replace('Z','9');
		StringBuffer dataBuf = new StringBuffer();
		
		// Now go through char by char !!!
		int nineCount = 0;
		for(int i=0;i<dataType.length(); i++) {
			char c = dataType.charAt(i);
			switch(c) {
				case 'V': 
					// The count before the V is written even when it is zero, and the count
					// restarts for the digits after it.
					dataBuf.append("9(" + nineCount + ")V");
					nineCount = 0;
					break;
				case '(':
					String numString = dataType.substring(i+1, i+1+dataType.substring(i+1).indexOf(")"));
					int num = Util.stringToInt(numString, -1, true);
					// The nine before the bracket was already counted once, so one is subtracted
					// before the bracketed amount is added.
					nineCount = (nineCount-1 + num);			
					// Moves the index to the closing bracket; the loop increment then steps past
					// it.
					i = i + dataType.substring(i+1).indexOf(")")+1;
					break;
				case ')':
					break;
				case '9':
					nineCount++;
					break;
				default:
					// Other characters such as a leading S are copied unchanged, so SZZ9 becomes
					// S9(3).
					dataBuf.append(c);		
			}
		}
		
		// The digits after the last V, or of a picture with no V, are written at the end.
		if(nineCount!=0) {
			dataBuf.append("9(" + nineCount + ")");
		}
		return dataBuf.toString();	
	}
	
	/**
	 * Tries the integer patterns, then the decimal patterns, then rejects decimals the category
	 * does not allow, then tries the character patterns. It converts display decimals to zoned
	 * types at mapping level 1.2 and above, and returns whether any pattern matched; the first
	 * match sets type, lar and fractions.
	 */
	private boolean formatRecogniser(String dataType,String cat)
	throws CICSWSDLException {

		boolean signed = true;
		int numLength = 0;
		boolean alreadyDoneThis = false;
		// Kept so that messages and exceptions show the picture as written rather than the mergeZ
		// form.
		String originalDataType = dataType;
		
		boolean matched = false;
		
		Matcher m;
		
		if(dataType.indexOf('Z') != -1) {
			dataType = mergeZ(dataType);
		}
	
		// ---------
		// integers
		// ---------
		
		// simple signed numbers PIC S9999
		m = simpleSignedNumberPattern.matcher(dataType);
		if(m.matches())
		{
			// The S is not a digit, so S9999 gives 4.
			numLength = dataType.length()-1;
			matched = true;
		}

		
		// simple unsigned numbers PIC 9999
		if(!matched)
		{
			m = simpleUnsignedNumberPattern.matcher(dataType);
			if(m.matches()) 
			{
				numLength = dataType.length();
				signed = false;
				matched = true;
			}
		}
		// bracketed signed numbers PIC S9(999)
		if(!matched)
		{
			m = bracketedSignedNumberPattern.matcher(dataType);
			if(m.matches()) 
			{
				numLength = getNumberInBrackets(dataType);
				matched = true;
			}
		}
		// bracketed unsigned numbers PIC 9(999)
		if(!matched)
		{
			m = bracketedUnsignedNumberPattern.matcher(dataType);
			if(m.matches()) 
			{
				numLength = getNumberInBrackets(dataType);
				signed = false;
				matched = true;
			}
		}
		// How lar is set depends on the category: digit count for display and packed, 0 for binary
		// and floating point; packed also clears fractions.
		if(matched)
		{
			if (cat.equals(CobolDataType.BINARY)) {
				lar = 0;
			}
			else if (cat.equals(CobolDataType.DISPLAY)) {
				lar = numLength;
			}
			else if(cat.equals(CobolDataType.FLOAT) || cat.equals(CobolDataType.DOUBLE)) {
				lar = 0; //Float and Double have length of 0
			}
			else {
				lar = numLength;
				fractions = 0;
			}
			// Size thresholds on the digit count: under 5 gives a short, 5 to 9 an int, 10 or more
			// a long. S9(9) COMP gives INT_TYPE and 9(10) gives UNSIGNED_LONG_TYPE; display
			// integers get the same binary type codes.
			if(cat.equals(CobolDataType.BINARY) || cat.equals(CobolDataType.DISPLAY)) {
				// binary types by size: 5/6 = 2 bytes, 7/8 = 4 bytes, 9/10 = 8 bytes
				if (signed) {
					if (numLength < 5) {
						type = ICM.SHORT_TYPE;
					} else {
						if (numLength < 10) {
							type = ICM.INT_TYPE;
						} else {
							type = ICM.LONG_TYPE;
						}
					}
				} else {
					if (numLength < 5) {
						type = ICM.UNSIGNED_SHORT_TYPE;
					} else {
						if (numLength < 10) {
							type = ICM.UNSIGNED_INT_TYPE;
						} else {
							type = ICM.UNSIGNED_LONG_TYPE;
						}
					}
				}
			}
			else if(cat.equals(CobolDataType.PACKEDDECIMAL)) {
				// 15 = signed packed decimal, 16 = unsigned packed decimal
				if (signed) {
					type = ICM.DECIMAL_TYPE;
				} else {
					type = ICM.UNSIGNED_DECIMAL_TYPE;
				}
			}
			else if(cat.equals(CobolDataType.FLOAT)) {
				type = ICM.HFP_SHORT;					
			} // Check if it is of double type
			else if(cat.equals(CobolDataType.DOUBLE)) {
				type = ICM.HFP_LONG;					
			}
		}

		// ---------
		// floats
		// ---------
		// bracketed explicit decimal signed PIC S9(99)V9(88)
		if (!matched) {
			// Splitting S9(5)V9(2) at the V gives S9(5) and 9(2), so lar is 5 and fractions 2.
			m = bracketedDecimalSignedNumberPattern.matcher(dataType);

			if(m.matches())
			{
				type = ICM.DECIMAL_TYPE;
				StringTokenizer st = new StringTokenizer(dataType.toUpperCase(Locale.getDefault()),
				"V");
				lar = getNumberInBrackets(st.nextToken());
				fractions = getNumberInBrackets(st.nextToken());
				matched = true;
			}
		}
		
		// decimal point at either end

		if(!matched)
		{
			m = unSignedVNineBracketedQ.matcher(dataType);	
			if(m.matches())
			{
				type = ICM.UNSIGNED_DECIMAL_TYPE;
				lar = 0;							
				// Dropping the leading V leaves a form getNumberInBrackets accepts: V9(3) gives
				// 9(3) and fractions 3.
				fractions = getNumberInBrackets(dataType.substring(1)); 						
				matched = true;
			}
		} 
		if(!matched)
		{
			m = unSignedNineBracketedPV.matcher(dataType);
			if(m.matches())
			{
				type = ICM.UNSIGNED_DECIMAL_TYPE;
				// Cuts out the part from the first 9 to the closing bracket, so 9(4)V gives 9(4)
				// and lar 4.
				lar = getNumberInBrackets(dataType.substring(dataType.indexOf("9"),
				dataType.indexOf(")") + 1)); 
				fractions = 0;
				matched = true;
			}
		}
		if(!matched)
		{
			m = signedVNineBracketedQ.matcher(dataType);
			if(m.matches()) 
			{
				type = ICM.DECIMAL_TYPE;
				lar = 0; 
				// The S and V are cut away in the same way: SV9(2) gives 9(2) and fractions 2.
				fractions = getNumberInBrackets(dataType.substring(dataType.indexOf("9"),
				dataType.indexOf(")") + 1)); 
				matched = true;
			}					
		}

		if(!matched)
		{
			m = signedNineBracketedPV.matcher(dataType);
			if(m.matches())
			{
				type = ICM.DECIMAL_TYPE;
				lar = getNumberInBrackets(dataType.substring(dataType.indexOf("9"),
				dataType.indexOf(")") + 1)); 
				fractions = 0;
				matched = true;
			}					
		}

		if(!matched)					
		{
			m = unSignedVNines.matcher(dataType);
			if(m.matches())
			{
				type = ICM.UNSIGNED_DECIMAL_TYPE;
				lar = 0;
				// Only the V is not a digit: V999 gives 3 fractions.
				fractions = dataType.length() - 1;
				matched = true;
			}					
		}

		if(!matched)					
		{
			m = unSignedNinesV.matcher(dataType);
			if(m.matches())
			{
				type = ICM.UNSIGNED_DECIMAL_TYPE;
				lar = dataType.length() - 1;
				fractions = 0;							
				matched = true;
			}
		}

		if(!matched) 									
		{
			m = signedVNines.matcher(dataType);
			if(m.matches())
			{
				type = ICM.DECIMAL_TYPE;
				lar = 0;
				// Both S and V are discounted: SV99 gives 2 fractions.
				fractions = dataType.length() - 2;
				matched = true;
			}
		}

		if(!matched)
		{
			m = signedNinesV.matcher(dataType);
			if(m.matches()) 
			{
				type = ICM.DECIMAL_TYPE;
				// S99V gives lar 2, with no digits after the V.
				lar = dataType.length() - 2;
				fractions = 0;
				matched = true;
			}
		}

		// bracketed explicit decimal unsigned PIC 9(999)V9(999)
		if (!matched) {
			m = bracketedDecimalUnsignedNumberPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.UNSIGNED_DECIMAL_TYPE;
				StringTokenizer st = new StringTokenizer(dataType.toUpperCase(Locale.getDefault()),
				"V");
				lar = getNumberInBrackets(st.nextToken());
				fractions = getNumberInBrackets(st.nextToken());
				matched = true;
			}
		}



		// simple signed explicit decimal PIC S999V999
		if(!matched)
		{
			m = simpleDecimalSignedNumberPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.DECIMAL_TYPE;
				StringTokenizer st = new StringTokenizer(dataType.toUpperCase(Locale.getDefault()),
				"V");
				// S999V99 splits into S999 and 99, so lar is 3 without the S and fractions 2.
				lar = st.nextToken().length()-1;
				fractions = st.nextToken().length();
				matched = true;
			}
		}
		
		// simple unsigned explicit decimal PIC 999V999
		if(!matched)
		{
			m = simpleDecimalUnsignedNumberPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.UNSIGNED_DECIMAL_TYPE;
				StringTokenizer st = new StringTokenizer(dataType.toUpperCase(Locale.getDefault()),
				"V");
				// 999V99 gives lar 3 and fractions 2.
				lar = st.nextToken().length();
				fractions = st.nextToken().length();
				matched = true;
			}
		}
				
		// further matches with mixed expressions
		// S9(99)V99 or 99V9(9)  only allowed if mapping ver for display is 1.2
		if(!matched)
		{
			m = mixedBracketedFirstDecimalSignedNumberPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.DECIMAL_TYPE;
				StringTokenizer st = new StringTokenizer(dataType.toUpperCase(Locale.getDefault()),
				"V");
				lar = getNumberInBrackets(st.nextToken());
				// S9(4)V99 gives lar 4 from the bracket and fractions 2 from the plain nines.
				fractions = st.nextToken().length();
				matched = true;
			}
		}
		
		if(!matched)
		{
			m = mixedBracketedFirstDecimalUnsignedNumberPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.UNSIGNED_DECIMAL_TYPE;
				StringTokenizer st = new StringTokenizer(dataType.toUpperCase(Locale.getDefault()),
				"V");
				lar = getNumberInBrackets(st.nextToken());
				fractions = st.nextToken().length();
				matched = true;
			}
		}

		
		if(!matched)
		{
			m = mixedBracketedLastDecimalSignedNumberPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.DECIMAL_TYPE;
				StringTokenizer st = new StringTokenizer(dataType.toUpperCase(Locale.getDefault()),
				"V");
				// S99V9(3) gives lar 2 without the S and fractions 3 from the bracket.
				lar = st.nextToken().length()-1;
				fractions = getNumberInBrackets(st.nextToken());
				matched = true;
			}
		}
		
		if(!matched)
		{
			m = mixedBracketedLastDecimalUnsignedNumberPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.UNSIGNED_DECIMAL_TYPE;
				StringTokenizer st = new StringTokenizer(dataType.toUpperCase(Locale.getDefault()),
				"V");
				lar = st.nextToken().length();
				fractions = getNumberInBrackets(st.nextToken());
				matched = true;
			}
		}

		if (matched) { 
			if((type == ICM.DECIMAL_TYPE) || (type == ICM.UNSIGNED_DECIMAL_TYPE))
			{

				// Decimal pictures are rejected with an exception for binary usage at any level
				// and for display usage below mapping level 1.2, so S9(3)V99 COMP throws; packed
				// usage is accepted at every level.
				if((cat.equals(CobolDataType.DISPLAY) && !MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) ||
						(cat.equals(CobolDataType.BINARY))) {
					throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9553E", 
							new Object[] { originalDataType }));
				}
			}
		}
		
		// -------------
		// CHARACTER
		// -------------

		// simple characters PIC XXX
		if (!matched) {
			// Character patterns are reached only when no numeric pattern matched, and they do not
			// check the category.
			m = simpleCharsPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.CHAR_ARRAY_TYPE;
				lar = dataType.length();
				matched = true;
			}
		}

		// bracketed characters PIC X(99)
		if (!matched) {
			m = bracketedCharsPattern.matcher(dataType);
			if(m.matches())
			{
				type = ICM.CHAR_ARRAY_TYPE;
				lar = getNumberInBrackets(dataType);
				matched = true;
			}
		}
		// simple DBCS characters PIC GGG
		if (!matched) {
			m = simplePureDbcsPattern.matcher(dataType);
			if(m.matches()) {
				type = ICM.WIDE_CHAR_ARRARY_TYPE;
				lar = dataType.length();
				matched = true;
			}
		}
		if (!matched) {
			m = bracketedPureDbcsPattern.matcher(dataType);
			if(m.matches()) {
				type = ICM.WIDE_CHAR_ARRARY_TYPE;
				lar = getNumberInBrackets(dataType);
				matched = true;
			}
		}
		
		// simple national characters 
		if (!matched) {
			m = simpleNationalDbcsPattern.matcher(dataType);
			if(m.matches()) {
				type = ICM.WIDE_CHAR_ARRARY_TYPE;
				lar = dataType.length();
				matched = true;
				// National pictures are accepted as wide characters but also log a message with
				// the picture.
				Logging.writeMessage(4, "DFHPI9616W", new Object[] { dataType });
			}
		}
		
		// national characters in brackets
		if (!matched) {
			m = bracketedNationalDbcsPattern.matcher(dataType);
			if(m.matches()) {
				type = ICM.WIDE_CHAR_ARRARY_TYPE;
				lar = getNumberInBrackets(dataType);
				matched = true;
				Logging.writeMessage(4, "DFHPI9616W", new Object[] { dataType });
			}
		}
		
		// Only a bracketed picture such as X(0) can get here, because the simple patterns need at
		// least one character; a message is logged and the length is forced to 1.
		if(((type == ICM.CHAR_ARRAY_TYPE) || (type == ICM.WIDE_CHAR_ARRARY_TYPE)) && (lar < 1) )
		{
			Logging.writeMessage(12, "DFHPI9574E", new Object[] { dataType });
			lar = 1;
		}
		
		//---------------------------------------
		// Change packed decimals in DISPLAY usage to display numbers
		//----------------------------------------
		if(MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)){
			if(cat.equals(CobolDataType.DISPLAY)) {
				if(type == ICM.DECIMAL_TYPE) {
					type = ICM.ZONED_TYPE;
				}
				else if (type == ICM.UNSIGNED_DECIMAL_TYPE) {
					type = ICM.UNSIGNED_ZONED_TYPE;
				}
			}
		}
		
		// if nothing has matched
		if (matched) {
		} else {
			// no match
			if(!alreadyDoneThis) {
				// An unrecognised picture logs a message with the original text and returns false,
				// leaving type and lar as they were.
				Logging.writeMessage(12, "DFHPI9554E", new Object[] { originalDataType });
			}
		}
		
		return matched;
	}

	protected final int getType() {
		return type;
	}

	protected final int getFractions() {
		return fractions;
	}

	protected final int getLAR() {
		return lar;
	}

	/**
	 * Callers need to handle -1, which marks OCCURS DEPENDING, as well as 0 for no clause.
	 */
	protected final int getOccurs() {
		return occurs;
	}
	
	protected final boolean getSync() {
		return synced;
	}

	protected final boolean hasData() {
		return hasData;
	}

	protected final boolean isSignLeading() {
		return isSignLeading;
	}

	protected final boolean isSignSeparate() {
		return isSignSeparate;
	}
	
	/**
	 * Each ignored keyword found in the padded line is logged with its text; the parsed result is
	 * not changed.
	 */
	private void notHonoured(String line)
	{
		line = " " + line + " ";	
		String word = "";
		for (int i = 0; i < IGNORED_KEYWORDS.size(); i++)
		{
			word = (String)IGNORED_KEYWORDS.get(i);
			if (line.indexOf(word) > -1)
			{
				Logging.writeMessage(4, "DFHPI9544W", new Object[] { word });
			}
		}       
	}

	/**
	 * Each unsupported keyword found is logged with a different message code; no exception is
	 * thrown, so a REDEFINES or OCCURS DEPENDING entry is still described by the fields.
	 */
	private void notSupported(String line)
	{
		line = " " + line + " ";	
		String word = "";
		for (int i = 0; i < NOT_SUPPORTED_KEYWORDS.size(); i++)
		{
			word = (String)NOT_SUPPORTED_KEYWORDS.get(i);
			if (line.indexOf(word) > -1)
			{
				Logging.writeMessage(12, "DFHPI9540E", new Object[] { word });
			}
		}       
	}
}
