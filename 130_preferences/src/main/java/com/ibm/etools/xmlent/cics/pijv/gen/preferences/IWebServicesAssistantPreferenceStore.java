/*
 * Declares typed access to the web services assistant preferences. For each setting it covers
 * there is a setter, a getter for the current value and a getter for the default. getValues,
 * getDefaultValues and setValues move the whole group at once as a WebServicesAssistantParameters
 * object. Because it extends the constants interface, implementers use the PRE_ keys and
 * allowed-value arrays without qualification. Keys such as DATA_TRUNCATION, DATE_TIME,
 * SYNCONRETURN, XML_ONLY and INLINE_MAX_OCCURS_LIMIT have no accessor here.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

/**
 * Extend this interface to add new plugin "setXXX()" "getXXX()" methods.
 */
public interface IWebServicesAssistantPreferenceStore extends
		IWebServicesAssistantPreferenceConstants {
	/**
	 * This field hides the COPY_RIGHT inherited from IWebServicesAssistantPreferenceConstants, so
	 * the simple name resolves to this field through this interface.
	 */
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2002, 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public void setMAPPING_LEVEL(String MAPPING_LEVEL);

	public String getMAPPING_LEVEL();

	public String getDefaultMAPPING_LEVEL();

	public void setMINIMUM_RUNTIME_LEVEL(String MINIMUM_RUNTIME_LEVEL);

	public String getMINIMUM_RUNTIME_LEVEL();

	public String getDefaultMINIMUM_RUNTIME_LEVEL();

	/**
	 * CCSID goes in and out as a String, unlike the three int settings below.
	 */
	public void setCCSID(String CCSID);

	public String getCCSID();

	public String getDefaultCCSID();

	public void setUSERID(String USERID);

	public String getUSERID();

	public String getDefaultUSERID();

	public void setTRANSACTION(String TRANSACTION);

	public String getTRANSACTION();

	public String getDefaultTRANSACTION();

	public void setSERVICE(String SERVICE);

	public String getSERVICE();

	public String getDefaultSERVICE();

	public void setCHAR_VARYING_LS2WS(String CHAR_VARYING_LS2WS);

	public String getCHAR_VARYING_LS2WS();

	public String getDefaultCHAR_VARYING_LS2WS();

	public void setCHAR_VARYING_WS2LS(String CHAR_VARYING_WS2LS);

	public String getCHAR_VARYING_WS2LS();

	public String getDefaultCHAR_VARYING_WS2LS();

	/**
	 * The numeric settings are typed int, which matches the int CWSA_MAX_ bounds they are checked
	 * against.
	 */
	public void setCHAR_VARYING_LIMIT(int CHAR_VARYING_LIMIT);

	public int getCHAR_VARYING_LIMIT();

	public int getDefaultCHAR_VARYING_LIMIT();

	public void setDEFAULT_CHAR_MAX_LENGTH(int DEFAULT_CHAR_MAX_LENGTH);

	public int getDEFAULT_CHAR_MAX_LENGTH();

	public int getDefaultDEFAULT_CHAR_MAX_LENGTH();

	public void setCHAR_MULTIPLIER(int CHAR_MULTIPLIER);

	public int getCHAR_MULTIPLIER();

	public int getDefaultCHAR_MULTIPLIER();

	public String getWSDL_VERSION();

	public void setWSDL_VERSION(String WSDL_VERSION);

	public String getSOAP_VERSION();

	public void setSOAP_VERSION(String SOAP_VERSION);

	public String getDefaultSOAP_VERSION();

	public String getDefaultWSDL_VERSION();

	/**
	 * getDefaultValues returns the same type that setValues accepts, so passing its result to
	 * setValues resets every covered setting in one call.
	 */
	public WebServicesAssistantParameters getValues();

	public WebServicesAssistantParameters getDefaultValues();

	public void setValues(WebServicesAssistantParameters values);
}
