package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

/**
 * 
 * The methods in this interface provide access to the Web Services Assistant
 * preference values and their defaults.
 */
public interface IWebServicesAssistantPreferenceStore extends
        IWebServicesAssistantPreferenceConstants {
    /**
     * Notice text kept as a constant in this interface. Every type that extends or implements this
     * interface, including IWebServicesAssistantPreferenceConstants users, inherits it as a field.
     * It starts with two spaces, which are part of the value. No method in this interface reads
     * it.
     */
    public static final String COPY_RIGHT = "  "
            + "Licensed Materials - Property of Example Corp., 5724-L44, "
            + "(C) Copyright Example Corp. 2004, 2005 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract with "
            + "Example Corp.";

    /**
     * Set the <code>MAPPING_LEVEL</code> value.
     * 
     * @param value
     *            the MAPPING_LEVEL to set
     */
    public void setMAPPING_LEVEL(String value);

    /**
     * Get the <code>MAPPING_LEVEL</code> value.
     * 
     * @return the MAPPING_LEVEL
     */
    public String getMAPPING_LEVEL();

    /**
     * Get the default <code>MAPPING_LEVEL</code> value.
     * 
     * @return the default MAPPING_LEVEL
     */
    public String getDefaultMAPPING_LEVEL();

    /**
     * Set the <code>MINIMUM_RUNTIME_LEVEL</code> value.
     * 
     * @param value
     *            the MINIMUM_RUNTIME_LEVEL to set
     */
    public void setMINIMUM_RUNTIME_LEVEL(String value);

    /**
     * Get the <code>MINIMUM_RUNTIME_LEVEL</code> value.
     * 
     * @return the MINIMUM_RUNTIME_LEVEL
     */
    public String getMINIMUM_RUNTIME_LEVEL();

    /**
     * Get the default <code>MINIMUM_RUNTIME_LEVEL</code> value.
     * 
     * @return the default MINIMUM_RUNTIME_LEVEL
     */
    public String getDefaultMINIMUM_RUNTIME_LEVEL();

    /**
     * Set the <code>CCSID</code> value.
     * 
     * @param value
     *            the CCSID to set
     */
    public void setCCSID(String value);

    /**
     * Get the <code>CCSID</code> value.
     * 
     * @return the CCSID
     */
    public String getCCSID();

    /**
     * Get the default <code>CCSID</code> value.
     * 
     * @return the defaultCCSID
     */
    public String getDefaultCCSID();

    /**
     * Set the <code>USERID</code> value.
     * 
     * @param value
     *            the userID to set
     */
    public void setUSERID(String value);

    /**
     * Get the <code>USERID</code> value.
     * 
     * @return the userID
     */
    public String getUSERID();

    /**
     * Get the <code>USERID</code> default value.
     * 
     * @return the default userID
     */
    public String getDefaultUSERID();

    /**
     * Set the <code>TRANSACTION</code> value.
     * 
     * @param value
     *            the transaction to set
     */
    public void setTRANSACTION(String value);

    /**
     * Get the <code>TRANSACTION</code> value.
     * 
     * @return the transaction
     */
    public String getTRANSACTION();

    /**
     * Get the <code>TRANSACTION</code> default value.
     * 
     * @return the default transaction
     */
    public String getDefaultTRANSACTION();

    /**
     * Set the <code>SERVICE</code> value.
     * 
     * @param value
     *            the service to set
     */
    public void setSERVICE(String value);

    /**
     * Get the <code>SERVICE</code> value.
     * 
     * @return the service
     */
    public String getSERVICE();

    /**
     * Get the <code>SERVICE</code> default value.
     * 
     * @return the service
     */
    public String getDefaultSERVICE();

    /**
     * Set the <code>CHAR_VARYING_LS2WS</code> value.
     * 
     * @param value
     *            the char varying ls to ws to set
     */
    public void setCHAR_VARYING_LS2WS(String value);

    /**
     * Get the <code>CHAR_VARYING_LS2WS</code> value.
     * 
     * @return the char varying ls to ws
     */
    public String getCHAR_VARYING_LS2WS();

    /**
     * Get the <code>CHAR_VARYING_LS2WS</code> default value.
     * 
     * @return the char varying ls to ws.
     */
    public String getDefaultCHAR_VARYING_LS2WS();

    /**
     * Set the <code>CHAR_VARYING_WS2LS</code> value.
     * 
     * @param value
     *            the char varying ws to ls to set
     */
    public void setCHAR_VARYING_WS2LS(String value);

    /**
     * Get the <code>CHAR_VARYING_WS2LS</code> value.
     * 
     * @return the char varying ws to ls
     */
    public String getCHAR_VARYING_WS2LS();

    /**
     * Get the <code>CHAR_VARYING_WS2LS</code> default value.
     * 
     * @return the char varying ws to ls.
     */
    public String getDefaultCHAR_VARYING_WS2LS();

    /**
     * Set the <code>CHAR_VARYING_LIMIT</code> value.
     * 
     * @param value
     *            the cHAR_VARYING_LIMIT to set
     */
    public void setCHAR_VARYING_LIMIT(int value);

    /**
     * Get the <code>CHAR_VARYING_LIMIT</code> value.
     * 
     * @return the char varying limit
     */
    public int getCHAR_VARYING_LIMIT();

    /**
     * Get the <code>CHAR_VARYING_LIMIT</code> default value.
     * 
     * @return the char varying limit
     */
    public int getDefaultCHAR_VARYING_LIMIT();

    /**
     * Set the <code>DEFAULT_CHAR_MAX_LENGTH</code> value.
     * 
     * @param value
     *            the dEFAULT_CHAR_MAX_LENGTH to set
     */
    public void setDEFAULT_CHAR_MAX_LENGTH(int value);

    /**
     * Get the <code>DEFAULT_CHAR_MAX_LENGTH</code> value.
     * 
     * @return the <code>DEFAULT_CHAR_MAX_LENGTH</code>
     */
    public int getDEFAULT_CHAR_MAX_LENGTH();

    /**
     * Get the <code>DEFAULT_CHAR_MAX_LENGTH</code> default value.
     * 
     * @return the <code>DEFAULT_CHAR_MAX_LENGTH</code>
     */
    public int getDefaultDEFAULT_CHAR_MAX_LENGTH();

    /**
     * Set the <code>CHAR_MULTIPLIER</code> value.
     * 
     * @param value
     *            the CHAR_MULTIPLIER to set
     */
    public void setCHAR_MULTIPLIER(int value);

    /**
     * Get the <code>CHAR_MULTIPLIER</code> value.
     * 
     * @return the <code>CHAR_MULTIPLIER</code>
     */
    public int getCHAR_MULTIPLIER();

    /**
     * Get the <code>CHAR_MULTIPLIER</code> default value.
     * 
     * @return the <code>CHAR_MULTIPLIER</code>
     */
    public int getDefaultCHAR_MULTIPLIER();


    /**
     * @return the WSDL version
     */
    public String getWSDL_VERSION();

    /**
     * @param wsdlVersion
     *            the WSDL version to set
     */
    public void setWSDL_VERSION(String wsdlVersion);

    /**
     * @return the SOAP version
     */
    public String getSOAP_VERSION();

    /**
     * @param soapVersion
     *            the SOAP version to set
     */
    public void setSOAP_VERSION(String soapVersion);

    /**
     * @return the default SOAP version
     */
    public String getDefaultSOAP_VERSION();

    /**
     * @return the default WSDL version
     */
    public String getDefaultWSDL_VERSION();

    /**
     * @return the WebServicesAssistantParameters object
     */
    public WebServicesAssistantParameters getValues();

    /**
     * @return the WebServicesAssistantParameters default values object
     */
    public WebServicesAssistantParameters getDefaultValues();

    /**
     * @param values
     *            the WebServicesAssistantParameters object
     */
    public void setValues(WebServicesAssistantParameters values);
}
