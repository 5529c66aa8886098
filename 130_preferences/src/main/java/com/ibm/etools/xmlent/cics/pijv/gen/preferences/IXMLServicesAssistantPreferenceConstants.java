/*
 * Defines the preference keys and the allowed values for the XML services assistant. Each key is
 * PLUGIN_ID plus ".CXMLT." plus a setting name, so PRE_CCSID here is
 * "com.ibm.etools.xmlent.pijv.gen.CXMLT.CCSID". The directions are named LS2SC and SC2LS. There
 * are no keys for user ID, transaction, service, WSDL or SOAP version. The arrays and the int
 * maxima have the same roles as in the web services constants.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

/**
 * Preference keys and valid values for the CICS XML Services Assistant.
 * 
 */
public interface IXMLServicesAssistantPreferenceConstants {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2002, 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String PLUGIN_ID = "com.ibm.etools.xmlent.pijv.gen";

	/**
	 * Without the CXMLT segment, keys such as PRE_CCSID would be the same text as the web services
	 * keys, which share this PLUGIN_ID.
	 */
	public static final String PREFIX = PLUGIN_ID + ".CXMLT."; //$NON-NLS-1$

	public static final String PRE_MAPPING_LEVEL = PREFIX + "MAPPING_LEVEL"; //$NON-NLS-1$

	public static final String PRE_MINIMUM_RUNTIME_LEVEL = PREFIX + "MINIMUM_RUNTIME_LEVEL"; //$NON-NLS-1$

	public static final String PRE_CCSID = PREFIX + "CCSID"; //$NON-NLS-1$

	public static final String PRE_DATA_TRUNCATION = PREFIX + "DATA_TRUNCATION"; //$NON-NLS-1$

	public static final String PRE_CHAR_VARYING_LS2SC = PREFIX + "CHAR_VARYING_LS2SC"; //$NON-NLS-1$

	public static final String PRE_CHAR_VARYING_SC2LS = PREFIX + "CHAR_VARYING_SC2LS"; //$NON-NLS-1$

	public static final String PRE_DATE_TIME_LS2SC = PREFIX + "DATE_TIME_LS2SC"; //$NON-NLS-1$

	public static final String PRE_DATE_TIME_SC2LS = PREFIX + "DATE_TIME_SC2LS"; //$NON-NLS-1$

	public static final String PRE_CHAR_VARYING_LIMIT = PREFIX + "CHAR_VARYING_LIMIT"; //$NON-NLS-1$

	public static final String PRE_DEFAULT_CHAR_MAX_LENGTH = PREFIX + "DEFAULT_CHAR_MAX_LENGTH"; //$NON-NLS-1$

	public static final String PRE_CHAR_MULTIPLIER = PREFIX + "CHAR_MULTIPLIER"; //$NON-NLS-1$

	public static final String PRE_INLINE_MAX_OCCURS_LIMIT = PREFIX + "INLINE_MAX_OCCURS_LIMIT"; //$NON-NLS-1$

	// =======================
	// values from CICS XML Services Assistant
	// =======================

	public static final String CWSA_MAPPING_LEVEL_1_0 = "1.0"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_1_1 = "1.1"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_1_2 = "1.2"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_2_0 = "2.0"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_2_1 = "2.1"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_2_2 = "2.2"; //$NON-NLS-1$

	public static final String CWSA_MAPPING_LEVEL_3_0 = "3.0"; //$NON-NLS-1$

	/**
	 * VENDOR is defined but left out of CWSA_MAPPING_LEVELS, as in the web services list.
	 */
	public static final String CWSA_MAPPING_LEVEL_VENDOR = "VENDOR"; //$NON-NLS-1$

	public static final String[] CWSA_MAPPING_LEVELS = new String[] {
			CWSA_MAPPING_LEVEL_1_0, CWSA_MAPPING_LEVEL_1_1,
			CWSA_MAPPING_LEVEL_1_2, CWSA_MAPPING_LEVEL_2_0,
			CWSA_MAPPING_LEVEL_2_1, CWSA_MAPPING_LEVEL_2_2,
			CWSA_MAPPING_LEVEL_3_0 };

	public static final String CWSA_RUNTIME_LEVEL_MINIMUM = "MINIMUM"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_3_0 = "3.0"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_CURRENT = "CURRENT"; //$NON-NLS-1$

	public static final String CWSA_RUNTIME_LEVEL_VENDOR = "VENDOR"; //$NON-NLS-1$

	/**
	 * Only three runtime levels are offered here, MINIMUM, 3.0 and CURRENT, against nine in the
	 * web services list. The numbered levels below 3.0 are not defined in this interface.
	 */
	public static final String[] CWSA_RUNTIME_LEVELS = { 
		CWSA_RUNTIME_LEVEL_MINIMUM, 
		CWSA_RUNTIME_LEVEL_3_0,
		CWSA_RUNTIME_LEVEL_CURRENT };	

	public static final String CWSA_DATA_TRUNCATION_ENABLED = "ENABLED"; //$NON-NLS-1$

	public static final String CWSA_DATA_TRUNCATION_DISABLED = "DISABLED"; //$NON-NLS-1$

	public static final String[] CWSA_DATA_TRUNCATION = {
			CWSA_DATA_TRUNCATION_DISABLED, CWSA_DATA_TRUNCATION_ENABLED };

	public static final String CWSA_CHAR_VARYING_NO = "NO"; //$NON-NLS-1$

	public static final String CWSA_CHAR_VARYING_NULL = "NULL"; //$NON-NLS-1$

	public static final String CWSA_CHAR_VARYING_YES = "YES"; //$NON-NLS-1$

	public static final String CWSA_CHAR_VARYING_BINARY = "BINARY"; //$NON-NLS-1$

	/**
	 * NO and NULL are valid in both directions. BINARY and COLLAPSE are valid only from language
	 * structure to service container, and YES only from service container to language structure.
	 */
	public static final String CWSA_CHAR_VARYING_COLLAPSE = "COLLAPSE"; //$NON-NLS-1$

	// Valid Language Structure to Service Container CHAR(VARYING) values
	public static final String[] CWSA_LS2SC_CHAR_VARYING = { CWSA_CHAR_VARYING_NO,
			CWSA_CHAR_VARYING_NULL, CWSA_CHAR_VARYING_BINARY,
			CWSA_CHAR_VARYING_COLLAPSE, };

	// Valid Service Container to Language Structure CHAR(VARYING) values
	public static final String[] CWSA_SC2LS_CHAR_VARYING = { CWSA_CHAR_VARYING_NO,
			CWSA_CHAR_VARYING_NULL, CWSA_CHAR_VARYING_YES, };

	// DFHPIDAT values
	public static final String CXML_DATE_TIME_PACKED15 = "PACKED15"; //$NON-NLS-1$

	/**
	 * These date-time constants use a CXML_ prefix, while the web services names have no prefix,
	 * but the text values are the same.
	 */
	public static final String CXML_DATE_TIME_UNUSED = "UNUSED"; //$NON-NLS-1$

	public static final String CXML_DATE_TIME_STRING = "STRING"; //$NON-NLS-1$

	/**
	 * The empty string is a listed choice in both DFHPIDAT arrays.
	 */
	public static final String CXML_DATE_TIME_BLANK = ""; //$NON-NLS-1$

	// Valid Language Structure to Service Container DFHPIDAT values
	public static final String[] CXML_DATE_TIME_LS2SC = { CXML_DATE_TIME_UNUSED,
			CXML_DATE_TIME_PACKED15, CXML_DATE_TIME_BLANK, };

	// Valid Service Container to Language Structure DFHPIDAT values
	public static final String[] CXML_DATE_TIME_SC2LS = { CXML_DATE_TIME_STRING,
			CXML_DATE_TIME_PACKED15, CXML_DATE_TIME_BLANK, };

	/**
	 * These field names match those in IWebServicesAssistantPreferenceConstants. A class that
	 * implements both interfaces therefore gets a compile error if it uses any shared name, such
	 * as CWSA_MAX_CCSID or PREFIX, without qualifying it by interface.
	 */
	public static final int CWSA_MAX_CHAR_VARYING_LIMIT = 32767;

	public static final int CWSA_MAX_INLINE_OCCURS_LIMIT = 32767;

	public static final int CWSA_MAX_DEFAULT_CHAR_MAX_LENGTH = Integer.MAX_VALUE;

	public static final int CWSA_MAX_CHAR_MULTIPLIER = Integer.MAX_VALUE;

	public static final int CWSA_MAX_CCSID = 65536;
}
