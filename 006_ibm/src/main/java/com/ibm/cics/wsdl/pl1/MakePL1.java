/*
 * Generates PL/I declaration text for a language structure: the MakeLang base walks the message
 * model and calls these hooks, which turn each field, structure, container and attribute into a
 * numbered declaration line ending in a comma. markEnd or closeOuterBlock later turns the last
 * such comma into the statement terminator. A data line joins a level prefix from formatLevel, a
 * name padded to 31 columns with any array extents, and a type attribute that buildPL1 picks from
 * the ICM type, mapping strategy, mapping level and the oldPLI flag. Name helpers make names legal
 * and shorten them before suffixes are added, and filler naming, uniqueness checks and name
 * validation all treat "*" alike in new PL/I.
 */
package com.ibm.cics.wsdl.pl1;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.ws2ls.Element;
import com.ibm.cics.wsdl.ws2ls.MakeLang;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

/**
 * 
 * Module Name: 	MakePL1.java
 * 
 * 
 */
public class MakePL1 extends MakeLang {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + "5697-E93 "
			+ "(c) Copyright Example Corp. 2004, 2007 All Rights Reserved. " + "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with Example Corp.";

	private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/pl1/" + "MakePL1.java, PIJV, R650, PK73150 " +
			"1.112.1.3 08/08/14 15:41:05";

	/**
	 * Width that formatName pads names to; the truncation helpers below subtract from it so names
	 * stay within this many characters.
	 */
	public static final int MAX_VARIABLE_LENGTH = 31;

	/**
	 * Base number of leading spaces; each nesting level adds two more in formatLevel and
	 * generateIndentForComments.
	 */
	private static final int LANGSTRUCT_INDENT = 2;

	private static final int MAX_LINE_LENGTH = 72;

	private static final int COMMENT_FORMAT_ADJUSTMENT = 3;

	private static final String PLI_OFFSET = " ";

	private static final String STATEMENT_TERMINATOR = ";";

	private static final String LINE_TERMINATOR = ",";

	private static final String NATURAL_SEPERATOR = "_";

	/**
	 * Matches any character outside letters, digits, $, @, # and the underscore separator;
	 * ensureValidInLang replaces each match with X.
	 */
	private static final Pattern invalidCharsPattern = Pattern
			.compile("[^a-zA-Z0-9$@#" + NATURAL_SEPERATOR + "]");

	private static final Pattern firstCharAlphabeticPattern = Pattern.compile("^[^a-zA-Z]");

	private static final Pattern underscorePattern = Pattern.compile("_$");

	/**
	 * Keyword map handed to the base constructor; no entries are added to it in this class.
	 */
	private static final Map internalKeywords = new HashMap();

	/**
	 * Flag that controls whether we are emitting old style PL/I or new style PL/I
	 */
	private boolean oldPLI = false;

	/**
	 * Upper limit in bytes for character, graphic and fixed hex data in buildPL1; new-PL/I
	 * VARYINGZ strings may exceed it by one or two bytes.
	 */
	private static final int MAX_CHAR_ARRAY_LENGTH = 32767;

	/**
	 * Constructor
	 */
	public MakePL1(int messageType, QName artifactName, String pdsName, String structName,
			boolean oldPLI, int mappingLevel, int mep, int langStructIncrement, boolean runZOS,
			int tool, Map typeMemberNameMap) {

		super(messageType, artifactName, pdsName, structName, internalKeywords, false,
				mappingLevel, mep, langStructIncrement, runZOS, tool, typeMemberNameMap);

		// set the old/new PLI flag
		this.oldPLI = oldPLI;

	}

	/**
	 * Delegates to the base handler, passing 0 when mapping level 1 rules are required and 1
	 * otherwise.
	 */
	protected final void gotFixedRepeat(ICMFixedRepeatEntry fixRepeat, boolean isStructural) throws CICSWSDLException {
		if (MappingLevelHelper.requiresMappingLevel_1(mappingLevel)) {
			super.gotFixedRepeat(fixRepeat, isStructural, 0);
		} else {
			super.gotFixedRepeat(fixRepeat, isStructural, 1);
		}
	}

	/**
	 * Builds one elementary field line and returns it rather than adding it to the block; the
	 * dimensions stack is emptied as a side effect, so callers must not reuse it.
	 */
	protected String buildDataLine(String name, int type, int lar, int fractions, boolean aligned, int level,
			Stack dimensionsStack, int mappingStrategy, boolean signLeading, boolean separateChar)
			throws CICSWSDLException {
		String result = null;

		String pl1 = buildPL1(type, lar, fractions, aligned, oldPLI, mappingStrategy, name);

		String levelValue = formatLevel(level);

		String formattedName = name + PLI_OFFSET;

		// Extents are appended in pop order, so a stack pushed with 3 then 5 gives "name (5)(3)";
		// an extent of 1 adds nothing.
		while (!dimensionsStack.empty()) {
			int dimension = ((Integer) dimensionsStack.pop()).intValue();
			formattedName = formattedName + formatOccurs(dimension);
		}

		// Padding after the extents lines the type attributes up in one column when the name is
		// short enough.
		formattedName = formatName(formattedName);

		result = levelValue + formattedName + pl1 + LINE_TERMINATOR;

		return result;
	}

	protected boolean supportsVarMappingAsOneField() {
		return true;
	}

	/**
	 * Same name and extent handling as buildDataLine, but the line is added straight to the block
	 * and carries no type attribute.
	 */
	protected void buildStructLine(String name, int level, Stack dimensionsStack) {

		String levelValue = formatLevel(level);
		String formattedName = name + PLI_OFFSET;

		while (!dimensionsStack.empty()) {
			int dimension = ((Integer) dimensionsStack.pop()).intValue();
			formattedName = formattedName + formatOccurs(dimension);
		}

		formattedName = formatName(formattedName);
		// Trimming removes the padding so the comma follows the name directly.
		String line = levelValue + formattedName.trim() + LINE_TERMINATOR;

		block.addElement(line);
	}

	/**
	 * The occurrence count is declared as a 31-bit signed binary for old PL/I and a 32-bit
	 * unsigned binary for new PL/I.
	 */
	protected String buildContainerNumberLine(String contid, int level) {
		String pl1 = null;
		if (oldPLI) {
			pl1 = "FIXED BINARY(31) UNALIGNED";
		} else {
			pl1 = "UNSIGNED FIXED BINARY(32) UNALIGNED";
		}
		String varName = getContainerOccurencesUniqueFieldName(contid, true);
		return formatLevel(level) + formatName(varName) + pl1 + LINE_TERMINATOR;
	}

	protected String buildContainerNameLine(String contid, int level) {
		String pl1 = "CHAR(16)";
		String varName = getContainerUniqueFieldName(contid, true);
		return formatLevel(level) + formatName(varName) + pl1 + LINE_TERMINATOR;
	}

	protected String buildDescriminatorNameLine(String contid, int level) {
		String pl1 = "CHAR(1)";
		String varName = getDescriminatorUniqueFieldName(contid, true);
		return formatLevel(level) + formatName(varName) + pl1 + LINE_TERMINATOR;
	}

	/**
	 * Pads with spaces to MAX_VARIABLE_LENGTH characters; a longer name comes back unchanged
	 * because the loop count is then zero or negative.
	 */
	private String formatName(String name) {
		String localName = name;
		int currentLength = localName.length();
		int amountToAdd = MAX_VARIABLE_LENGTH - currentLength;
		for (int i = 0; i < amountToAdd; i++) {
			localName = localName + PLI_OFFSET;
		}
		return localName;
	}

	/**
	 * Returns the indented level number for a declaration line, for example level 1 gives four
	 * spaces then "Dcl 01 ", and level 3 with an increment of 5 gives eight spaces then "10 ".
	 */
	private String formatLevel(int level) {
		DecimalFormat myFormatter = new DecimalFormat("00");
		String output = null;
		int number = 1;

		if (level > 1) {
			number = (level - 1) * langstructIncrement;
		}

		output = myFormatter.format(number);

		// Any computed number of 1 is treated as the top of a declaration and gets the Dcl
		// keyword.
		if (number == 1) {
			output = "Dcl " + output;
		}

		int numToIndent = LANGSTRUCT_INDENT + 2 * level;
		for (int i = 0; i < numToIndent; i++) {
			output = PLI_OFFSET + output;
		}

		output = output + PLI_OFFSET;

		return output;
	}

	protected String formatOccurs(int o) {
		String s = "";
		if (o > 1) {
			s = "(" + o + ")";
		}

		return s;
	}

	/*
	 * Replaces the comma at the end of the last line in the block that ends
	 * with one by the statement terminator. Called by markEnd() and
	 * closeOuterBlock().
	 */
	private void replaceComma() {
		if (null == block)
			return;

		Element e = block.getLastLineWithCommaAtEnd();

		if (null != e) {
			String line = e.getLine();
			int pos;

			// Only a comma after the first character is replaced; a line that is just a comma is
			// left as it is.
			if ((pos = line.lastIndexOf(',')) > 0) {
				line = line.substring(0, pos) + STATEMENT_TERMINATOR;
				e.setLine(line);
			}
		}
	}

	/*
	 * Helper function that converts the supplied type information into PL/I. This is called by
	 * buildDataLine.
	 */
	private String buildPL1(int type, int lar, int fractions, boolean aligned, boolean oldPLI, int mappingStrategy,
			String name) throws CICSWSDLException {

		// The original length is kept for the size check and error message, since the
		// null-terminated branch writes lar - 1 into the result.
		int localLAR = lar;
		String result = null;

		switch (type) {

		// char
		// Graphic
		case ICM.CHAR_ARRAY_TYPE:
		case ICM.WIDE_CHAR_ARRARY_TYPE: {

			String prefix = null;
			if (type == ICM.CHAR_ARRAY_TYPE) {
				prefix = "CHAR(";
			} else {
				prefix = "G(";
			}

			int effectiveMaxLength = MAX_CHAR_ARRAY_LENGTH;

			// fixed length mapping: use the length that was supplied with the
			// ICM entry
			if (mappingStrategy == ICM.FIXED_LEN_ARRAY) {
				result = prefix + lar + ")";
			}
			// null-terminated strings
			else if (mappingStrategy == ICM.NULL_TERMINATED_CHAR_ARRAY) {
				if (oldPLI) {
					result = prefix + lar + ")";
				} else {
					// VARYINGZ stores its own terminator, so one less character is declared, for
					// example lar 11 becomes CHAR(10) VARYINGZ.
					result = prefix + (lar - 1) + ") VARYINGZ";

					// new PL/I can support one more byte
					effectiveMaxLength++;

					if (type == ICM.WIDE_CHAR_ARRARY_TYPE) {
						effectiveMaxLength++;
					}

				}

			}

			// variable length strings are also supported
			else if (mappingStrategy == ICM.VARYING_ARRAY) {
				result = prefix + lar + ") VARYING";
			} else {
				throw new CICSWSDLException("Internal error: unknown mapping" +
						" strategy: " + mappingStrategy);
			}

			// if the data length is too long, then throw exception.
			// Even variable length strings are capped to the max permissible length
			int lenInBytes = localLAR;

			if (type == ICM.WIDE_CHAR_ARRARY_TYPE) {
				lenInBytes = lenInBytes * 2;
			}

			if (lenInBytes > effectiveMaxLength) {
				// index into the language names; old PL/I is 4 further on
				int lang = 2;

				if (oldPLI) {
					lang = 6;
				}

				int max = MAX_CHAR_ARRAY_LENGTH;

				if (type == ICM.WIDE_CHAR_ARRARY_TYPE) {
					max = max / 2;
				}

				throw new CICSWSDLException(
						MessageHandler.buildMessage("DFHPI9631E", new Object[] { name, Integer.toString(localLAR),
								ICM.LANGUAGE_TYPES[lang], Integer.toString(max) }));
			}

			break;
		}

		// bit strings
		case ICM.HEX_ARRAY_TYPE:
		case ICM.BASE64_ARRAY: {
			if (mappingStrategy == ICM.FIXED_LEN_ARRAY) {
				// older mapping levels use BIT for up to 4095 bytes
				if (!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)
						&& lar <= 4095) {
					// Each byte becomes eight bits, so lar 10 maps to BIT(80).
					result = "BIT(" + lar * 8 + ")";
				}
				// otherwise map to CHAR
				else {
					result = "CHAR(" + lar + ")";
				}
			}

			else {
				if (mappingStrategy == ICM.VARYING_ARRAY) {
					result = "CHAR(" + lar + ") VARYING";
				}

				else {
					throw new CICSWSDLException("INTERNAL_ERROR: unexpected mapping strategy: " + mappingStrategy);
				}

			}

			break;
		}

		case ICM.BIT_ARRAY_TYPE: // bit
			result = "BIT (" + lar + ")";

			break;

		case ICM.BYTE_TYPE:
		case ICM.BOOLEAN_TYPE:
			if (oldPLI) {
				result = "FIXED BINARY (7)";
			} else {
				result = "SIGNED FIXED BINARY (7)";
			}

			break;

		case ICM.SHORT_TYPE:
			if (oldPLI) {
				result = "FIXED BINARY (15)";
			} else {
				result = "SIGNED FIXED BINARY (15)";
			}

			break;

		case ICM.UNSIGNED_SHORT_TYPE:
			if (oldPLI) {
				result = "FIXED BINARY(16)";
			} else {
				result = "UNSIGNED FIXED BINARY(16)";
			}
			break;

		case ICM.UNSIGNED_BYTE_TYPE:
			if (!oldPLI) {
				result = "UNSIGNED FIXED BINARY (8)";
			} else {
				result = "FIXED BINARY(8)";
			}
			break;

		case ICM.INT_TYPE:
			if (oldPLI) {
				result = "FIXED BINARY(31)";
			} else {
				result = "SIGNED FIXED BINARY(31)";
			}
			break;

		case ICM.UNSIGNED_INT_TYPE:
			if (oldPLI) {
				result = "BIT(32)";
			} else {
				result = "UNSIGNED FIXED BINARY(32)";
			}
			break;

		case ICM.LONG_TYPE:
			if (oldPLI) {
				result = "BIT(64)";
			} else {
				result = "SIGNED FIXED BINARY(63)";
			}
			break;

		case ICM.UNSIGNED_LONG_TYPE:
			if (oldPLI) {
				result = "BIT(64)";
			} else {
				result = "UNSIGNED FIXED BINARY(64)";
			}

			break;

		case ICM.HFP_SHORT:
			if (oldPLI) {
				result = "DECIMAL FLOAT(6)";
			} else {
				result = "DECIMAL FLOAT(6) HEXADEC";
			}

			break;

		case ICM.HFP_LONG:
			if (oldPLI) {
				result = "DECIMAL FLOAT(16)";
			} else {
				result = "DECIMAL FLOAT(16) HEXADEC";
			}
			break;

		case ICM.DECIMAL_TYPE:
		case ICM.UNSIGNED_DECIMAL_TYPE:
			// lar holds the digits before the point here, so lar 5 with fractions 2 gives FIXED
			// DECIMAL (7,2).
			int totalDigits = lar + fractions;

			result = "FIXED DECIMAL (" + totalDigits + "," + fractions + ")";

			break;

		case ICM.BFP_FLOAT:
			if (oldPLI || !MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
				throw new CICSWSDLException(
						"INTERNAL_ERROR: An attempt has been made to use IEEE" +
								" floating point numbers in a scenario that doesn't support them");
			}
			result = "DECIMAL FLOAT(6) IEEE";
			break;

		case ICM.BFP_DOUBLE:
			if (oldPLI || !MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
				throw new CICSWSDLException(
						"INTERNAL_ERROR: An attempt has been made to use IEEE" +
								" floating point numbers in a scenario that doesn't support them");
			}
			result = "DECIMAL FLOAT(16) IEEE";
			break;

		default:

			throw new CICSWSDLException("INTERNAL_ERROR: Internal problem." +
					" ICM Type '" + type + "' not recognised.");
		}

		if ((type == ICM.SHORT_TYPE) || (type == ICM.UNSIGNED_SHORT_TYPE) || (type == ICM.INT_TYPE)
				|| (type == ICM.UNSIGNED_INT_TYPE) || (type == ICM.LONG_TYPE)
				|| (type == ICM.UNSIGNED_LONG_TYPE) || (type == ICM.HFP_SHORT)
				|| (type == ICM.HFP_LONG) || (type == ICM.BFP_FLOAT)
				|| (type == ICM.BFP_DOUBLE))
		// numeric types get an explicit alignment attribute
		{
			// The alignment attribute is added to these numeric types only when lar is zero.
			if (lar == 0) {

				if (aligned) {
					result = result + " ALIGNED";
				} else {
					result = result + " UNALIGNED";
				}
			}
		}
		if (oldPLI) {
			if ((type == ICM.BYTE_TYPE) || (type == ICM.UNSIGNED_BYTE_TYPE) || (type == ICM.BOOLEAN_TYPE)
					&& !MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {

				if (aligned) {
					result = result + " ALIGNED";
				} else {
					result = result + " UNALIGNED";
				}
			}
		}

		// Varying character, base64 and hex fields also carry an explicit alignment attribute;
		// varying graphic fields do not.
		if (((type == ICM.CHAR_ARRAY_TYPE) || (type == ICM.BASE64_ARRAY) || (type == ICM.HEX_ARRAY_TYPE))
				&& (mappingStrategy == ICM.VARYING_ARRAY)) {
			if (aligned) {
				result = result + " ALIGNED";
			} else {
				result = result + " UNALIGNED";
			}
		}
		return result;
	}

	/**
	 * Ends the current declaration by turning the last trailing comma in the block into a
	 * semicolon.
	 */
	protected final void markEnd() {
		replaceComma();
	}

	/**
	 * Applies three replacements in turn, for example "1my-name_" becomes "1myXname_", then
	 * "XmyXname_", then "XmyXnameX"; the first-character rule also replaces a leading digit, $, @,
	 * # or underscore.
	 */
	protected final String ensureValidInLang(String basename) {

		// In new PL/I the "*" wildcard name is kept with no changes
		if (!oldPLI && "*".equals(basename)) {
			return basename;
		}

		Matcher invalidMatcher = invalidCharsPattern.matcher(basename);
		String validName = invalidMatcher.replaceAll("X");

		Matcher firstCharAlphabeticMatcher = firstCharAlphabeticPattern.matcher(validName);
		validName = firstCharAlphabeticMatcher.replaceAll("X");

		Matcher underscoreMatcher = underscorePattern.matcher(validName);
		validName = underscoreMatcher.replaceAll("X");

		return validName;
	}

	/**
	 * Shortens names to 29 characters, two below MAX_VARIABLE_LENGTH.
	 */
	protected final String ensureValidVariableLength(String basename) {

		if (basename.length() > (MAX_VARIABLE_LENGTH - 2)) {
			return basename.substring(0, MAX_VARIABLE_LENGTH - 2);
		}
		return basename;
	}

	/**
	 * Shortens container identifiers to 24 characters, leaving seven of the MAX_VARIABLE_LENGTH
	 * characters free.
	 */
	protected final String ensureValidContainerIDLength(String basename) {
		final int RESERVED_SPACE = 7;
		if (basename.length() > (MAX_VARIABLE_LENGTH - RESERVED_SPACE)) {
			return basename.substring(0, MAX_VARIABLE_LENGTH - RESERVED_SPACE);
		}
		return basename;
	}

	protected final int getInitialNestingLevel() {
		return 1;
	}

	/**
	 * Produces the indent used one level deeper than the block's current nesting level, using the
	 * same spacing rule as formatLevel, so comments line up with the fields that follow.
	 */
	protected final String generateIndentForComments() {

		int newLevel = block.getNestingLevel() + 1;
		int numToIndent = LANGSTRUCT_INDENT + 2 * newLevel;

		StringBuffer format = new StringBuffer();
		for (int i = 0; i < numToIndent; i++) {
			format.append(PLI_OFFSET);
		}
		return format.toString();
	}

	protected final int getMaxLineLength() {
		return MAX_LINE_LENGTH;
	}

	/**
	 * Removes any lines from an input List that begin with '/*' or that are
	 * part of a multi-line comment.
	 * 
	 * @param input
	 *            List of lines
	 * @return List with comments removed
	 */
	protected final List removeCommentsFromStringList(List input) {

		List output = new ArrayList();
		boolean commentStarted = false;

		for (Iterator it = input.iterator(); it.hasNext();) {
			String line = (String) it.next();

			if (!line.trim().startsWith("/*") && !commentStarted) {
				// add only if we haven't started a header comment
				output.add(line);
			} else {
				commentStarted = true;
			}
			if (line.indexOf("*/") != -1) {
				commentStarted = false;
			}
		}

		// Inserting at index 0 twice leaves the closing banner first and the blank line second,
		// ahead of the kept lines.
		output.add(0, " ");

		output.add(0,
				" ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++*/");
		return output;
	}

	/**
	 * Rewrites the list in place so each line can sit inside one header comment: nested comment
	 * markers become <* and *>, semicolons are dropped and " | " is prefixed, then the opening
	 * banner is put first.
	 */
	protected final List addHeaderFormatting(List input) {

		for (int i = 0; i < input.size(); i++) {
			String line = (String) input.get(i);

			line = line.replaceAll("/\\*", "<*");
			line = line.replaceAll("\\*/", "*>");
			line = line.replaceAll(";", "");
			line = " | " + line;

			input.remove(i);
			input.add(i, line);
		}

		input
				.add(0,
						" /*++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");

		return input;
	}

	protected String getTopLevelStrucName(String baseName) {
		return getMemberName() + NATURAL_SEPERATOR + baseName;
	}

	/**
	 * The local name is cut to 17 characters and, for nillable attributes, the element name to 13,
	 * before the "attr_" prefix and suffixes are joined with underscores; without nil, for
	 * example, the result is at most 28 characters.
	 */
	protected String getAttributeName(String localName, String elName, boolean nil) {

		if (localName.length() > 17) {
			localName = localName.substring(0, 17);
		}

		if (nil) {
			if (elName.length() > 13) {
				elName = elName.substring(0, 13);
			}

			return "attr_" + localName + NATURAL_SEPERATOR + elName + NATURAL_SEPERATOR + "value";
		} else {
			return "attr_" + localName + NATURAL_SEPERATOR + "value";
		}
	}

	protected String getAttributeExistenceByteName(String localName, String elName, boolean nil) {
		if (localName.length() > 17) {
			localName = localName.substring(0, 17);
		}

		if (nil) {
			if (elName.length() > 13) {
				elName = elName.substring(0, 13);
			}
			return "attr_" + localName + NATURAL_SEPERATOR + elName + NATURAL_SEPERATOR + "exist";
		} else {
			return "attr_" + localName + NATURAL_SEPERATOR + "exist";
		}
	}

	/**
	 * The 22-character cut applies only at mapping levels that support 1.1, leaving at most 27
	 * characters with the "_cont" suffix.
	 */
	protected String getContainerFieldName(String baseName) {
		if (MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel) && baseName.length() > 22) {
			baseName = baseName.substring(0, 22);
		}
		return baseName + NATURAL_SEPERATOR + "cont";
	}

	/**
	 * The base is always cut to 22 characters, so the name with "_enum" is at most 27.
	 */
	protected String getDescriminatorFieldName(String baseName) {
		if (baseName.length() > 22) {
			baseName = baseName.substring(0, 22);
		}
		return baseName + NATURAL_SEPERATOR + "enum";
	}

	protected String buildEnumerationValueLine(String name, String value) {
		// no enumeration value line is generated for PL/I
		return null;
	}

	protected String getContainerOccurencesFieldName(String baseName) {
		if (MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel) && baseName.length() > 22) {
			baseName = baseName.substring(0, 22);
		}
		return baseName + NATURAL_SEPERATOR + "num";
	}

	protected int getCommentAdjustment() {
		return COMMENT_FORMAT_ADJUSTMENT;
	}

	protected String getLineTerminator() {
		return LINE_TERMINATOR;
	}

	protected String getNaturalSeperator() {
		return NATURAL_SEPERATOR;
	}

	protected void buildOuterStructLine(String name) {
		block.addElement(formatLevel(block.getNestingLevel()) + name + LINE_TERMINATOR);
	}

	protected void closeOuterBlock() {
		replaceComma();
	}

	// Not required for PL/I because the PL/I level structure is based on
	// explicit numbering and not space indenting
	protected void closeInnerBlock() {
		// no op for PL/I
		return;
	}

	/**
	 * The base is cut to 20 characters so the name with "_length" is at most 27.
	 */
	protected String getVaryingLengthCountName(String baseName) {
		if (baseName.length() > 20) {
			baseName = baseName.substring(0, 20);
		}
		return baseName + "_" + "length";
	}

	/**
	 * Mapping level 1.2 and above need a two-part boolean; lower levels do not.
	 */
	protected boolean requiresTwoPartBoolean() {
		if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
			return true;
		}
		return false;
	}

	/**
	 * New PL/I uses the "*" name for fillers, which mustBeUnique exempts and ensureValidInLang
	 * keeps as it is; old PL/I uses "filler".
	 */
	protected String getNameToUseForFillerFields() {
		if (oldPLI) {
			return "filler";
		}

		return "*";
	}

	protected boolean mustBeUnique(String varName) {
		// the "*" wildcard name may be repeated
		if ("*".equals(varName)) {
			return false;
		}
		return true;
	}

	protected boolean supportsPureDBCS() {
		return true;
	}

}
