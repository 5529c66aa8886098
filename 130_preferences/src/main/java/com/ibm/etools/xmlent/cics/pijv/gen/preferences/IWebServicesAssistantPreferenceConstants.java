/*
 * Defines the preference-store keys and the allowed values for the web services assistant
 * settings. Each key is PREFIX, which is PLUGIN_ID followed by a dot, with a setting name
 * appended, so PRE_CCSID is "com.ibm.etools.xmlent.pijv.gen.CCSID". The String arrays list the
 * choices for each enumerated setting, and the CWSA_MAX_ ints give the upper bounds for the
 * numeric ones. Because the keys are compile-time constants, renaming one changes the key that is
 * read and written, and entries stored under the old name no longer match.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

/**
 * Preference keys and valid values for the CICS Web Services Assistant.
 * 
 */
public interface IWebServicesAssistantPreferenceConstants {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2002, 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * PLUGIN_ID is the root of every key below. The XML services constants use the same root but
	 * add a ".CXMLT." segment, so the two key sets do not collide.
	 */
	public static final String PLUGIN_ID = "com.ibm.etools.xmlent.pijv.gen";

	public static final String PREFIX = PLUGIN_ID + "."; //$NON-NLS-1$

	public static final String PRE_MAPPING_LEVEL = PREFIX + "MAPPING_LEVEL"; //$NON-NLS-1$

	public static final String PRE_MINIMUM_RUNTIME_LEVEL = PREFIX + "MINIMUM_RUNTIME_LEVEL"; //$NON-NLS-1$

	public static final String PRE_CCSID = PREFIX + "CCSID"; //$NON-NLS-1$

	public static final String PRE_USERID = PREFIX + "USERID"; //$NON-NLS-1$

	public static final String PRE_TRANSACTION = PREFIX + "TRANSACTION"; //$NON-NLS-1$

	public static final String PRE_SERVICE = PREFIX + "SERVICE"; //$NON-NLS-1$

	public static final String PRE_DATA_TRUNCATION = PREFIX + "DATA_TRUNCATION"; //$NON-NLS-1$

	public static final String PRE_CHAR_VARYING_LS2WS = PREFIX + "CHAR_VARYING_LS2WS"; //$NON-NLS-1$

	public static final String PRE_CHAR_VARYING_WS2LS = PREFIX + "CHAR_VARYING_WS2LS"; //$NON-NLS-1$

	public static final String PRE_DATE_TIME_LS2WS = PREFIX + "DATE_TIME_LS2WS"; //$NON-NLS-1$

	public static final String PRE_DATE_TIME_WS2LS = PREFIX + "DATE_TIME_WS2LS"; //$NON-NLS-1$

	public static final String PRE_CHAR_VARYING_LIMIT = PREFIX + "CHAR_VARYING_LIMIT"; //$NON-NLS-1$

	public static final String PRE_DEFAULT_CHAR_MAX_LENGTH = PREFIX + "DEFAULT_CHAR_MAX_LENGTH"; //$NON-NLS-1$

	public static final String PRE_CHAR_MULTIPLIER = PREFIX + "CHAR_MULTIPLIER"; //$NON-NLS-1$

	public static final String PRE_WSDL_VERSION = PREFIX + "WSDL_VERSION"; //$NON-NLS-1$

	public static final String PRE_SOAP_VERSION = PREFIX + "SOAP_VERSION"; //$NON-NLS-1$

	public static final String PRE_SYNCONRETURN = PREFIX + "SYNCONRETURN"; //$NON-NLS-1$

	public static final String PRE_XML_ONLY = PREFIX + "XML_ONLY"; //$NON-NLS-1$

	public static final String PRE_INLINE_MAX_OCCURS_LIMIT = PREFIX + "INLINE_MAX_OCCURS_LIMIT"; //$NON-NLS-1$

	// =======================
	// values from CICS Web Services Assistant
	// =======================

	public static final String CWSA_MAPPING_LEVEL_1_0 = "1.0"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_1_1 = "1.1"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_1_2 = "1.2"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_2_0 = "2.0"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_2_1 = "2.1"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_2_2 = "2.2"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_3_0 = "3.0"; //$NON-NLS-1$

	/**
	 * VENDOR is a valid mapping level, but it is left out of CWSA_MAPPING_LEVELS, so a choice list
	 * built from that array offers only the numbered levels.
	 */
	public static final String CWSA_MAPPING_LEVEL_VENDOR = "VENDOR"; //$NON-NLS-1$

	/**
	 * The levels run in ascending order from 1.0 to 3.0. Index 0 here is "1.0", while index 0 of
	 * CWSA_RUNTIME_LEVELS is "MINIMUM", so an index taken from one array must not be used in the
	 * other.
	 */
	public static final String[] CWSA_MAPPING_LEVELS = new String[] {
			CWSA_MAPPING_LEVEL_1_0, CWSA_MAPPING_LEVEL_1_1,
			CWSA_MAPPING_LEVEL_1_2, CWSA_MAPPING_LEVEL_2_0,
			CWSA_MAPPING_LEVEL_2_1, CWSA_MAPPING_LEVEL_2_2,
			CWSA_MAPPING_LEVEL_3_0 };

	public static final String CWSA_RUNTIME_LEVEL_MINIMUM = "MINIMUM"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_1_0 = "1.0"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_1_1 = "1.1"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_1_2 = "1.2"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_2_0 = "2.0"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_2_1 = "2.1"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_2_2 = "2.2"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_3_0 = "3.0"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_CURRENT = "CURRENT"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_VENDOR = "VENDOR"; //$NON-NLS-1$

	/**
	 * MINIMUM and CURRENT sit at the two ends, around the seven numbered levels, which gives nine
	 * entries. VENDOR is again left out.
	 */
	public static final String[] CWSA_RUNTIME_LEVELS = {
			CWSA_RUNTIME_LEVEL_MINIMUM, CWSA_RUNTIME_LEVEL_1_0,
			CWSA_RUNTIME_LEVEL_1_1, CWSA_RUNTIME_LEVEL_1_2,
			CWSA_RUNTIME_LEVEL_2_0, CWSA_RUNTIME_LEVEL_2_1,
			CWSA_RUNTIME_LEVEL_2_2, CWSA_RUNTIME_LEVEL_3_0,
			CWSA_RUNTIME_LEVEL_CURRENT };

	public static final String CWSA_DATA_TRUNCATION_ENABLED = "ENABLED"; //$NON-NLS-1$

	public static final String CWSA_DATA_TRUNCATION_DISABLED = "DISABLED"; //$NON-NLS-1$

	/**
	 * DISABLED is listed before ENABLED, so any list built from this array shows DISABLED first.
	 */
	public static final String[] CWSA_DATA_TRUNCATION = {
			CWSA_DATA_TRUNCATION_DISABLED, CWSA_DATA_TRUNCATION_ENABLED };

	/**
	 * The text "1.1" is also a mapping level, a runtime level and a WSDL version, so a stored
	 * value only has meaning together with the key it is stored under.
	 */
	public static final String CWSA_SOAP_VERSION_1_1 = "1.1"; //$NON-NLS-1$

	public static final String CWSA_SOAP_VERSION_1_2 = "1.2"; //$NON-NLS-1$

	public static final String CWSA_SOAP_VERSION_ALL = "ALL"; //$NON-NLS-1$

	public static final String[] CWSA_SOAP_VERSION = { CWSA_SOAP_VERSION_1_1,
			CWSA_SOAP_VERSION_1_2, CWSA_SOAP_VERSION_ALL };

	public static final String CWSA_WSDL_VERSION_1_1 = "1.1"; //$NON-NLS-1$

	public static final String CWSA_WSDL_VERSION_2_0 = "2.0"; //$NON-NLS-1$

	public static final String[] CWSA_WSDL_VERSION = { CWSA_WSDL_VERSION_1_1,
			CWSA_WSDL_VERSION_2_0 };

	public static final String CWSA_CHAR_VARYING_NO = "NO"; //$NON-NLS-1$

	public static final String CWSA_CHAR_VARYING_NULL = "NULL"; //$NON-NLS-1$

	public static final String CWSA_CHAR_VARYING_YES = "YES"; //$NON-NLS-1$

	public static final String CWSA_CHAR_VARYING_BINARY = "BINARY"; //$NON-NLS-1$

	/**
	 * NO and NULL are valid in both directions. BINARY and COLLAPSE are valid only from language
	 * structure to web service, and YES only from web service to language structure.
	 */
	public static final String CWSA_CHAR_VARYING_COLLAPSE = "COLLAPSE"; //$NON-NLS-1$

	// Valid Language Structure to Web Service CHAR(VARYING) values
	public static final String[] CWSA_LS2WS_CHAR_VARYING = { CWSA_CHAR_VARYING_NO,
			CWSA_CHAR_VARYING_NULL, CWSA_CHAR_VARYING_BINARY,
			CWSA_CHAR_VARYING_COLLAPSE, };

	// Valid Web Service to Language Structure CHAR(VARYING) values
	public static final String[] CWSA_WS2LS_CHAR_VARYING = { CWSA_CHAR_VARYING_NO,
			CWSA_CHAR_VARYING_NULL, CWSA_CHAR_VARYING_YES, };

	// DFHPIDAT values
	public static final String DATE_TIME_PACKED15 = "PACKED15"; //$NON-NLS-1$

	/**
	 * UNUSED is offered only for the language-to-web-service direction and STRING only for the
	 * reverse, while PACKED15 is in both lists.
	 */
	public static final String DATE_TIME_UNUSED = "UNUSED"; //$NON-NLS-1$

	public static final String DATE_TIME_STRING = "STRING"; //$NON-NLS-1$

	/**
	 * The blank choice is the empty string and appears in both DFHPIDAT arrays, so an empty value
	 * passes a membership check against either list.
	 */
	public static final String DATE_TIME_BLANK = ""; //$NON-NLS-1$

	// Valid Language Structure to Web Service DFHPIDAT values
	public static final String[] DATE_TIME_LS2WS = { DATE_TIME_UNUSED,
			DATE_TIME_PACKED15, DATE_TIME_BLANK, };

	// Valid Web Service to Language Structure DFHPIDAT values
	public static final String[] DATE_TIME_WS2LS = { DATE_TIME_STRING,
			DATE_TIME_PACKED15, DATE_TIME_BLANK, };

	/**
	 * 32767 is the largest signed 16-bit value, and both the CHAR_VARYING limit and the inline
	 * maxOccurs limit are capped there.
	 */
	public static final int CWSA_MAX_CHAR_VARYING_LIMIT = 32767;

	public static final int CWSA_MAX_INLINE_OCCURS_LIMIT = 32767;

	/**
	 * These two maxima equal the int range itself, so a range check against them only rejects
	 * values below the lower bound.
	 */
	public static final int CWSA_MAX_DEFAULT_CHAR_MAX_LENGTH = Integer.MAX_VALUE;

	public static final int CWSA_MAX_CHAR_MULTIPLIER = Integer.MAX_VALUE;

	/**
	 * The CCSID bound is an int, but the store interface passes CCSID as a String, so a value has
	 * to be parsed before it is compared with 65536.
	 */
	public static final int CWSA_MAX_CCSID = 65536;

}
