/*
 * Defines, as interface constants that are implicitly public, static and final, the keys under
 * which assistant preferences are stored and the values those preferences may take. Every key is
 * the plugin ID, a dot and a name. Each group of allowed values is collected into an array that
 * lists the choices in order. WebServicesAssistantParameters implements this interface, so it can
 * use these names without qualification.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

public interface IWebServicesAssistantPreferenceConstants {

	static final String	COPY_RIGHT	= "  Licensed Materials - Property of Acme Software, 5724-L44, "	//$NON-NLS-1$
												+ "(C) Copyright Acme Software 2004, 2005 All rights reserved.  "	//$NON-NLS-1$
												+ "US Government Users Restricted Rights - Use, duplication "	//$NON-NLS-1$
												+ "or disclosure restricted by GSA ADP Schedule Contract "		//$NON-NLS-1$
												+ "with Acme Software";												//$NON-NLS-1$

	/**
	 * Preferences
	 */
	static final String	PLUGIN_ID						= "com.ibm.etools.xmlent.pijv.gen";											//$NON-NLS-1$
	/**
	 * Ending the prefix with a dot separates each name from the plugin ID; PRE_CCSID, for example,
	 * becomes com.ibm.etools.xmlent.pijv.gen.CCSID.
	 */
	static final String	PREFIX							= PLUGIN_ID + ".";															//$NON-NLS-1$

	static final String	PRE_MAPPING_LEVEL				= PREFIX + "MAPPING_LEVEL";													//$NON-NLS-1$
	static final String	PRE_MINIMUM_RUNTIME_LEVEL		= PREFIX + "MINIMUM_RUNTIME_LEVEL";											//$NON-NLS-1$
	static final String	PRE_CCSID						= PREFIX + "CCSID";															//$NON-NLS-1$
	static final String	PRE_USERID						= PREFIX + "USERID";														//$NON-NLS-1$
	static final String	PRE_TRANSACTION					= PREFIX + "TRANSACTION";													//$NON-NLS-1$
	static final String	PRE_SERVICE						= PREFIX + "SERVICE";														//$NON-NLS-1$
	static final String	PRE_CHAR_VARYING_LS2WS			= PREFIX + "CHAR_VARYING_LS2WS";											//$NON-NLS-1$
	static final String	PRE_CHAR_VARYING_WS2LS			= PREFIX + "CHAR_VARYING_WS2LS";											//$NON-NLS-1$
	static final String	PRE_CHAR_VARYING_LIMIT			= PREFIX + "CHAR_VARYING_LIMIT";											//$NON-NLS-1$
	static final String	PRE_DEFAULT_CHAR_MAX_LENGTH		= PREFIX + "DEFAULT_CHAR_MAX_LENGTH";										//$NON-NLS-1$
	static final String	PRE_CHAR_MULTIPLIER				= PREFIX + "CHAR_MULTIPLIER";												//$NON-NLS-1$
	static final String	PRE_WSDL_VERSION				= PREFIX + "WSDL_VERSION";													//$NON-NLS-1$
	static final String	PRE_SOAP_VERSION				= PREFIX + "SOAP_VERSION";													//$NON-NLS-1$

	/**
	 * Preference values
	 */
	static final String	CWSA_MAPPING_LEVEL_1_0			= "1.0";																	//$NON-NLS-1$
	/**
	 * Mapping levels are decimal strings that parse as doubles. WebServicesAssistantParameters
	 * sets the char-varying parameters only when the parsed level is above 1.1, so 1.0 and 1.1
	 * leave them cleared, while 1.2 through 2.2 set them.
	 */
	static final String	CWSA_MAPPING_LEVEL_1_1			= "1.1";																	//$NON-NLS-1$
	static final String	CWSA_MAPPING_LEVEL_1_2			= "1.2";																	//$NON-NLS-1$
	static final String	CWSA_MAPPING_LEVEL_2_0			= "2.0";																	//$NON-NLS-1$
	static final String	CWSA_MAPPING_LEVEL_2_1			= "2.1";																	//$NON-NLS-1$
	static final String	CWSA_MAPPING_LEVEL_2_2			= "2.2";																	//$NON-NLS-1$
	/**
	 * VENDOR is not a number, so parsing it as a mapping level throws,
	 * WebServicesAssistantParameters falls back to 0.0, and the level is handled like 1.0.
	 */
	static final String	CWSA_MAPPING_LEVEL_VENDOR		= "VENDOR";																	//$NON-NLS-1$

	/**
	 * The six numeric levels are listed in ascending order, and VENDOR is left out, so iterating
	 * this array never yields it.
	 */
	static final String	CWSA_MAPPING_LEVELS[]			= {
															CWSA_MAPPING_LEVEL_1_0,
															CWSA_MAPPING_LEVEL_1_1,
															CWSA_MAPPING_LEVEL_1_2,
															CWSA_MAPPING_LEVEL_2_0,
															CWSA_MAPPING_LEVEL_2_1,
															CWSA_MAPPING_LEVEL_2_2,																					};

	static final String	CWSA_RUNTIME_LEVEL_MINIMUM		= "MINIMUM";																//$NON-NLS-1$
	static final String	CWSA_RUNTIME_LEVEL_1_0			= "1.0";																	//$NON-NLS-1$
	static final String	CWSA_RUNTIME_LEVEL_1_1			= "1.1";																	//$NON-NLS-1$
	static final String	CWSA_RUNTIME_LEVEL_1_2			= "1.2";																	//$NON-NLS-1$
	static final String	CWSA_RUNTIME_LEVEL_2_0			= "2.0";																	//$NON-NLS-1$
	static final String	CWSA_RUNTIME_LEVEL_2_1			= "2.1";																	//$NON-NLS-1$
	static final String	CWSA_RUNTIME_LEVEL_2_2			= "2.2";																	//$NON-NLS-1$
	static final String	CWSA_RUNTIME_LEVEL_CURRENT		= "CURRENT";																//$NON-NLS-1$
	static final String	CWSA_RUNTIME_LEVEL_VENDOR		= "VENDOR";																	//$NON-NLS-1$

	/**
	 * The eight entries run from MINIMUM through the numeric levels to CURRENT; as with mapping
	 * levels, VENDOR is not included.
	 */
	static final String	CWSA_RUNTIME_LEVELS[]			= {
															CWSA_RUNTIME_LEVEL_MINIMUM,
															CWSA_RUNTIME_LEVEL_1_0,
															CWSA_RUNTIME_LEVEL_1_1,
															CWSA_RUNTIME_LEVEL_1_2,
															CWSA_RUNTIME_LEVEL_2_0,
															CWSA_RUNTIME_LEVEL_2_1,
															CWSA_RUNTIME_LEVEL_2_2,
															CWSA_RUNTIME_LEVEL_CURRENT,																				};

	/**
	 * getWs2lsParameters in WebServicesAssistantParameters clears its SOAP and WSDL parameters,
	 * while the LS2WS and vendor copies keep whatever the clone carried.
	 */
	static final String	CWSA_SOAP_VERSION_1_1			= "1.1";																	//$NON-NLS-1$
	static final String	CWSA_SOAP_VERSION_1_2			= "1.2";																	//$NON-NLS-1$
	static final String	CWSA_SOAP_VERSION_ALL			= "ALL";																	//$NON-NLS-1$

	static final String	CWSA_SOAP_VERSION[]				= {
															CWSA_SOAP_VERSION_1_1,
															CWSA_SOAP_VERSION_1_2,
															CWSA_SOAP_VERSION_ALL,																					};

	static final String	CWSA_WSDL_VERSION_1_1			= "1.1";																	//$NON-NLS-1$
	static final String	CWSA_WSDL_VERSION_2_0			= "2.0";																	//$NON-NLS-1$
	static final String	CWSA_WSDL_VERSION[]				= { CWSA_WSDL_VERSION_1_1, CWSA_WSDL_VERSION_2_0, };

	static final String	CWSA_CHAR_VARYING_NO			= "NO";																		//$NON-NLS-1$
	static final String	CWSA_CHAR_VARYING_NULL			= "NULL";																	//$NON-NLS-1$
	static final String	CWSA_CHAR_VARYING_YES			= "YES";																	//$NON-NLS-1$

	/**
	 * LS2WS offers only NO and NULL, and YES appears only in the WS2LS list; this matches the
	 * separate LS2WS and WS2LS char-varying fields kept by WebServicesAssistantParameters.
	 */
	static final String	CWSA_LS2WS_CHAR_VARYING[]		= { CWSA_CHAR_VARYING_NO, CWSA_CHAR_VARYING_NULL, };
	static final String	CWSA_WS2LS_CHAR_VARYING[]		= {
															CWSA_CHAR_VARYING_NO,
															CWSA_CHAR_VARYING_NULL,
															CWSA_CHAR_VARYING_YES,
															};

	/**
	 * 32767 is the largest signed 16-bit value, Short.MAX_VALUE.
	 */
	static final int	CWSA_MAX_CHAR_VARYING_LIMIT		= 32767;
	/**
	 * 2147483647 equals Integer.MAX_VALUE, so no int is larger than this value or the multiplier
	 * value below.
	 */
	static final int	CWSA_MAX_DEFAULT_CHAR_MAX_LENGTH	= 2147483647;
	static final int	CWSA_MAX_CHAR_MULTIPLIER		= 2147483647;
	/**
	 * 65536 is 2 to the 16th power, one more than the largest unsigned 16-bit value.
	 */
	static final int	CWSA_MAX_CCSID					= 65536;

}
