/*
 * Defines the preference keys and the fixed option values for the web services assistant settings.
 * Each key is PLUGIN_ID, a dot and a setting name. Each setting has string constants for its
 * choices, arrays grouping those choices, and integer upper bounds. The preference store
 * implements this interface so it can read and write under these keys and seed its defaults from
 * these constants. The parameters class implements it so it can compare the mapping level against
 * the level constants.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

public interface IWebServicesAssistantPreferenceConstants {
    String PLUGIN_ID = "com.ibm.etools.xmlent.pijv.gen";

    /**
     * Every PRE_ key starts with this, so PRE_MAPPING_LEVEL is
     * "com.ibm.etools.xmlent.pijv.gen.MAPPING_LEVEL".
     */
    String PREFIX = PLUGIN_ID + ".";

    // Specific preference names
    String PRE_MAPPING_LEVEL = PREFIX + "MAPPING_LEVEL";

    String PRE_MINIMUM_RUNTIME_LEVEL = PREFIX + "MINIMUM_RUNTIME_LEVEL";

    String PRE_CCSID = PREFIX + "CCSID";

    String PRE_USERID = PREFIX + "USERID";

    String PRE_TRANSACTION = PREFIX + "TRANSACTION";

    String PRE_SERVICE = PREFIX + "SERVICE";

    String PRE_CHAR_VARYING_LS2WS = PREFIX + "CHAR_VARYING_LS2WS";

    String PRE_CHAR_VARYING_WS2LS = PREFIX + "CHAR_VARYING_WS2LS";

    String PRE_CHAR_VARYING_LIMIT = PREFIX + "CHAR_VARYING_LIMIT";

    String PRE_DEFAULT_CHAR_MAX_LENGTH = PREFIX + "DEFAULT_CHAR_MAX_LENGTH";

    String PRE_CHAR_MULTIPLIER = PREFIX + "CHAR_MULTIPLIER";

    String PRE_WSDL_VERSION = PREFIX + "WSDL_VERSION";

    String PRE_SOAP_VERSION = PREFIX + "SOAP_VERSION";

    String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-L44, (C) Copyright Example Vendor Corp. 2004, 2005 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    String CWSA_MAPPING_LEVEL_1_0 = "1.0";

    String CWSA_MAPPING_LEVEL_1_1 = "1.1";

    String CWSA_MAPPING_LEVEL_1_2 = "1.2";

    String CWSA_MAPPING_LEVEL_2_0 = "2.0";

    String CWSA_MAPPING_LEVEL_VENDOR = "VENDOR";

    /**
     * Holds the four numbered levels from 1.0 to 2.0; VENDOR is defined above but is not in this
     * array.
     */
    String[] CWSA_MAPPING_LEVELS = { CWSA_MAPPING_LEVEL_1_0, CWSA_MAPPING_LEVEL_1_1, CWSA_MAPPING_LEVEL_1_2,
            CWSA_MAPPING_LEVEL_2_0 };

    String CWSA_RUNTIME_LEVEL_MINIMUM = "MINIMUM";

    String CWSA_RUNTIME_LEVEL_1_0 = "1.0";

    String CWSA_RUNTIME_LEVEL_1_1 = "1.1";

    String CWSA_RUNTIME_LEVEL_1_2 = "1.2";

    String CWSA_RUNTIME_LEVEL_2_0 = "2.0";

    String CWSA_RUNTIME_LEVEL_CURRENT = "CURRENT";

    String CWSA_RUNTIME_LEVEL_VENDOR = "VENDOR";

    /**
     * MINIMUM and CURRENT bracket the numbered levels here, and VENDOR is left out as it is with
     * the mapping levels.
     */
    String[] CWSA_RUNTIME_LEVELS = { CWSA_RUNTIME_LEVEL_MINIMUM, CWSA_RUNTIME_LEVEL_1_0, CWSA_RUNTIME_LEVEL_1_1,
            CWSA_RUNTIME_LEVEL_1_2, CWSA_RUNTIME_LEVEL_2_0, CWSA_RUNTIME_LEVEL_CURRENT };

    String CWSA_SOAP_VERSION_1_1 = "1.1";

    String CWSA_SOAP_VERSION_1_2 = "1.2";

    String CWSA_SOAP_VERSION_ALL = "ALL";

    String[] CWSA_SOAP_VERSION = { CWSA_SOAP_VERSION_1_1, CWSA_SOAP_VERSION_1_2, CWSA_SOAP_VERSION_ALL };

    // WSDL Versions
    String CWSA_WSDL_VERSION_1_1 = "1.1";

    String CWSA_WSDL_VERSION_2_0 = "2.0";

    String[] CWSA_WSDL_VERSION = { CWSA_WSDL_VERSION_1_1, CWSA_WSDL_VERSION_2_0 };

    String CWSA_CHAR_VARYING_NO = "NO";

    String CWSA_CHAR_VARYING_NULL = "NULL";

    String CWSA_CHAR_VARYING_YES = "YES";

    /**
     * The LS2WS direction offers only NO and NULL, while the WS2LS array below adds YES.
     */
    String[] CWSA_LS2WS_CHAR_VARYING = { CWSA_CHAR_VARYING_NO, CWSA_CHAR_VARYING_NULL };

    String[] CWSA_WS2LS_CHAR_VARYING = { CWSA_CHAR_VARYING_NO, CWSA_CHAR_VARYING_NULL, CWSA_CHAR_VARYING_YES };

    /**
     * This is Short.MAX_VALUE widened to int, that is 32767; the store also uses it as the default
     * limit.
     */
    int CWSA_MAX_CHAR_VARYING_LIMIT = Short.MAX_VALUE;

    int CWSA_MAX_DEFAULT_CHAR_MAX_LENGTH = Integer.MAX_VALUE;

    int CWSA_MAX_CHAR_MULTIPLIER = Integer.MAX_VALUE;

    int CWSA_MAX_CCSID = 65536;
}
