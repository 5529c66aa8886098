/*
 * Holds assistant parameters that keep separate values for the two conversion directions, LS2SC
 * and SC2LS, and reshapes the shared inherited parameter set for one target before it is passed
 * on. Each of the three shaping methods writes onto this same object and returns it, so the result
 * of one call is overwritten by the next. In the two direction methods, the mapping level string,
 * parsed as a number, decides which options are copied in and which are cleared to null. The
 * per-direction char-varying and date-time fields feed the single inherited CHAR_VARYING and
 * DATETIME parameters.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.cics.wsdl.common.AssistantParameters;

/**
 * Parameters passed to the assistant to use in an assistant preferences independent way.
 */
public class XMLServicesAssistantParameters extends AssistantParameters implements
		IXMLServicesAssistantParameters,
		IXMLServicesAssistantPreferenceConstants {

	/**
	 * Copyright notice
	 */
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2002, 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private String charVaryingLs2sc;
	private String charVaryingSc2ls;
	private String dateTimeLs2sc;
	private String dateTimeSc2ls;
	/**
	 * Defaults to true; while true, getSc2lsParameters clears the URI parameter.
	 */
	private boolean serviceRequestor = true;
	/**
	 * Both arrays are kept and returned by reference, not copied, so later changes to the caller's
	 * array show through here.
	 */
	private String[] types;
	private String[] elements;

	/* (non-Javadoc)
	 * @see com.ibm.etools.xmlent.cics.pijv.gen.preferences.IXMLServicesAssistantParameters#getLs2scParameters()
	 */
	public AssistantParameters getLs2scParameters()
	{
		// param is this object, not a copy: each setter below changes the receiver, and the
		// returned value is the receiver itself. The first three calls write each value back from
		// its own getter.
		AssistantParameters param = this;
		param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getParamCCSID());
		// Starts at 0 so that a null or non-numeric level, whose parse throws and is ignored,
		// falls below every threshold and clears all level-gated options.
		double mapLevel = 0;
		try
		{
			mapLevel = Double.parseDouble(getParamMAPPING_LEVEL());
		}
		catch (Exception e)
		{ /*ignore*/ }
		// Levels above 1.1 take the LS2SC char-varying value; e.g. "2.0" parses to 2.0 and copies
		// it, while "1.1" itself gives null.
		if (mapLevel > 1.1)
			param.setParamCHAR_VARYING(getParamCHAR_VARYING_LS2SC());
		else
			param.setParamCHAR_VARYING(null);
		// Date-time is copied only from level 3.0 upward, so "2.1" gives a null DATETIME and "3.0"
		// copies DATE_TIME_LS2SC.
		if (mapLevel >= 3.0)
			param.setParamDATETIME(getParamDATE_TIME_LS2SC());
		else
			param.setParamDATETIME(null);
		// These four sizing options are cleared at every level for this direction.
		param.setParamCHAR_VARYING_LIMIT(null);
		param.setParamDEFAULT_CHAR_MAXLENGTH(null);
		param.setParamCHAR_MULTIPLIER(null);
		param.setParamINLINE_MAXOCCURS_LIMIT(null);
		return param;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.etools.xmlent.cics.pijv.gen.preferences.IXMLServicesAssistantParameters#getSc2lsParameters()
	 */
	public AssistantParameters getSc2lsParameters()
	{
		AssistantParameters param = this;
		param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getParamCCSID());
		// Clears the URI only in the requestor case; otherwise the URI already on this object is
		// kept.
		if (serviceRequestor)
			param.setParamURI(null);
		double mapLevel = 0;
		try
		{
			mapLevel = Double.parseDouble(getParamMAPPING_LEVEL());
		}
		catch (Exception e)
		{ /*ignore*/ }
		
		// Above 1.1 the four char-varying options are copied together; at or below 1.1, including
		// an unparsable level, all four are cleared.
		if (mapLevel > 1.1)
		{
			param.setParamCHAR_VARYING(getParamCHAR_VARYING_SC2LS());
			param.setParamCHAR_VARYING_LIMIT(getParamCHAR_VARYING_LIMIT());
			param.setParamDEFAULT_CHAR_MAXLENGTH(getParamDEFAULT_CHAR_MAXLENGTH());
			param.setParamCHAR_MULTIPLIER(getParamCHAR_MULTIPLIER());
		}
		else
		{
			param.setParamCHAR_VARYING(null);
			param.setParamCHAR_VARYING_LIMIT(null);
			param.setParamDEFAULT_CHAR_MAXLENGTH(null);
			param.setParamCHAR_MULTIPLIER(null);
		}
		
		// Strictly above 2.0: a level of "2.0" clears the inline limit and XML_ONLY, while "2.1"
		// keeps them.
		if (mapLevel > 2.0)
		{
			param.setParamINLINE_MAXOCCURS_LIMIT(getParamINLINE_MAXOCCURS_LIMIT());
			param.setParamXML_ONLY(getParamXML_ONLY());
		}
		else
		{
			param.setParamINLINE_MAXOCCURS_LIMIT(null);
			param.setParamXML_ONLY(null);
		}
		
		// From 3.0 upward both truncation and the SC2LS date-time value apply; e.g. "3.0" keeps
		// them and "2.1" clears them.
		if (mapLevel >= 3.0)
		{
			param.setParamDATA_TRUNCATION(getParamDATA_TRUNCATION());
			param.setParamDATETIME(getParamDATE_TIME_SC2LS());
		}
		else
		{
			param.setParamDATA_TRUNCATION(null);
			param.setParamDATETIME(null);
		}
		return param;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.etools.xmlent.cics.pijv.gen.preferences.IXMLServicesAssistantParameters#getVendorParameters()
	 */
	public AssistantParameters getVendorParameters()
	{
		// No level check here: truncation is written at any level, the char-varying and inline
		// options are always cleared, and DATETIME, XML_ONLY and URI are left as they are on this
		// object.
		AssistantParameters param = this;
		param.setParamMAPPING_LEVEL(getParamMAPPING_LEVEL());
		param.setParamMINIMUM_RUNTIME_LEVEL(getParamMINIMUM_RUNTIME_LEVEL());
		param.setParamCCSID(getParamCCSID());
		param.setParamDATA_TRUNCATION(getParamDATA_TRUNCATION());
		param.setParamCHAR_VARYING(null);
		param.setParamCHAR_VARYING_LIMIT(null);
		param.setParamDEFAULT_CHAR_MAXLENGTH(null);
		param.setParamCHAR_MULTIPLIER(null);
		param.setParamINLINE_MAXOCCURS_LIMIT(null);
		return param;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.xmlent.cics.pijv.gen.preferences.IXMLServicesAssistantParameters#getParamCHAR_VARYING_LS2SC()
	 */
	public String getParamCHAR_VARYING_LS2SC() {
		return charVaryingLs2sc;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.xmlent.cics.pijv.gen.preferences.IXMLServicesAssistantParameters#setParamCHAR_VARYING_LS2SC(java.lang.String)
	 */
	public void setParamCHAR_VARYING_LS2SC(String charVaryingLs2sc) {
		this.charVaryingLs2sc = charVaryingLs2sc;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.xmlent.cics.pijv.gen.preferences.IXMLServicesAssistantParameters#getParamCHAR_VARYING_SC2LS()
	 */
	public String getParamCHAR_VARYING_SC2LS() {
		return charVaryingSc2ls;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.xmlent.cics.pijv.gen.preferences.IXMLServicesAssistantParameters#setParamCHAR_VARYING_SC2LS(java.lang.String)
	 */
	public void setParamCHAR_VARYING_SC2LS(String charVaryingXs2ls) {
		this.charVaryingSc2ls = charVaryingXs2ls;
	}

	/**
	 * Stored only here; the direction methods move it into DATETIME when the level is at least
	 * 3.0.
	 */
	public String getParamDATE_TIME_LS2SC() {
		return dateTimeLs2sc;
	}

	public void setParamDATE_TIME_LS2SC(String dateTimeLs2sc) {
		this.dateTimeLs2sc = dateTimeLs2sc;
	}

	public String getParamDATE_TIME_SC2LS() {
		return dateTimeSc2ls;
	}

	public void setParamDATE_TIME_SC2LS(String dateTimeSc2ls) {
		this.dateTimeSc2ls = dateTimeSc2ls;
	}

	public boolean isServiceRequestor() {
		return serviceRequestor;
	}

	public void setServiceRequestor(boolean serviceProviderXs2ls) {
		this.serviceRequestor = serviceProviderXs2ls;
	}

	public String[] getTypes() {
		return types;
	}

	public void setTypes(String[] types) {
		this.types = types;
	}

	public String[] getElements() {
		return elements;
	}

	public void setElements(String[] elements) {
		this.elements = elements;
	}
}
