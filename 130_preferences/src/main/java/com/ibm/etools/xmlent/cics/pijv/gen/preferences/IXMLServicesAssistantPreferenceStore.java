/*
 * Declares typed access to the XML services assistant preferences. For each setting it covers
 * there is a setter, a current-value getter and a default getter. getValues, getDefaultValues and
 * setValues move the group as one XMLServicesAssistantParameters object. It extends the XML
 * constants interface, so implementers use its CXMLT-prefixed keys. Unlike the web services store,
 * it has accessors for data truncation and both date-time settings, but none for user ID,
 * transaction, service, WSDL or SOAP version.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

/**
 * Extend this interface to add new plugin "setXXX()" "getXXX()" methods.
 */
public interface IXMLServicesAssistantPreferenceStore extends
		IXMLServicesAssistantPreferenceConstants {
	/**
	 * This field hides the COPY_RIGHT inherited from IXMLServicesAssistantPreferenceConstants.
	 */
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2002, 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public void setMAPPING_LEVEL(String MAPPING_LEVEL);

	public String getMAPPING_LEVEL();

	public String getDefaultMAPPING_LEVEL();

	public void setMINIMUM_RUNTIME_LEVEL(String MINIMUM_RUNTIME_LEVEL);

	public String getMINIMUM_RUNTIME_LEVEL();

	public String getDefaultMINIMUM_RUNTIME_LEVEL();

	public void setCCSID(String CCSID);

	public String getCCSID();

	public String getDefaultCCSID();

	/**
	 * DATA_TRUNCATION is a String, so it can hold values outside CWSA_DATA_TRUNCATION.
	 */
	public void setDATA_TRUNCATION(String DATA_TRUNCATION);

	public String getDATA_TRUNCATION();

	public String getDefaultDATA_TRUNCATION();

	public void setCHAR_VARYING_LS2SC(String CHAR_VARYING_LS2SC);

	public String getCHAR_VARYING_LS2SC();

	public String getDefaultCHAR_VARYING_LS2SC();

	public void setCHAR_VARYING_SC2LS(String CHAR_VARYING_SC2LS);

	public String getCHAR_VARYING_SC2LS();

	public String getDefaultCHAR_VARYING_SC2LS();

	/**
	 * The LS2SC date-time value is checked against CXML_DATE_TIME_LS2SC, and the SC2LS value
	 * against CXML_DATE_TIME_SC2LS.
	 */
	public void setDATE_TIME_LS2SC(String DATE_TIME_LS2SC);

	public String getDATE_TIME_LS2SC();

	public String getDefaultDATE_TIME_LS2SC();

	public void setDATE_TIME_SC2LS(String DATE_TIME_SC2LS);

	public String getDATE_TIME_SC2LS();

	public String getDefaultDATE_TIME_SC2LS();

	public void setCHAR_VARYING_LIMIT(int CHAR_VARYING_LIMIT);

	public int getCHAR_VARYING_LIMIT();

	public int getDefaultCHAR_VARYING_LIMIT();

	public void setDEFAULT_CHAR_MAX_LENGTH(int DEFAULT_CHAR_MAX_LENGTH);

	public int getDEFAULT_CHAR_MAX_LENGTH();

	public int getDefaultDEFAULT_CHAR_MAX_LENGTH();

	public void setCHAR_MULTIPLIER(int CHAR_MULTIPLIER);

	public int getCHAR_MULTIPLIER();

	public int getDefaultCHAR_MULTIPLIER();

	/**
	 * getDefaultValues returns the type that setValues accepts, so passing one to the other
	 * restores every covered default.
	 */
	public XMLServicesAssistantParameters getValues();

	public XMLServicesAssistantParameters getDefaultValues();

	public void setValues(XMLServicesAssistantParameters values);
}
