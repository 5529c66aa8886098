package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.cics.wsdl.common.AssistantParameters;

/**
 * <code>IWebServicesAssistantParameters</code> interface. This interface
 * defines each of the parameters that are used by the Web Services Assistant.
 */
public interface IWebServicesAssistantParameters {

	/**
	 * Program interface mechanism parameter.
	 */
	public static final String PGMINT_COMMAREA_PARAM = "COMMAREA";

	/**
	 * Alternative to PGMINT_COMMAREA_PARAM. The text is written as given, upper case, so any
	 * comparison against it is case sensitive unless the caller normalises the value first.
	 */
	public static final String PGMINT_CHANNEL_PARAM = "CHANNEL";

	/**
	 * Numeric form of PGMINT_COMMAREA_PARAM. Code that turns the string parameter into a number
	 * must keep this pairing; the two codes must stay distinct.
	 */
	public static final int PGMINT_COMMAREA_CODE = 2;

	/**
	 * Numeric form of PGMINT_CHANNEL_PARAM. It is paired by name only; nothing here links the
	 * number to its string.
	 */
	public static final int PGMINT_CHANNEL_CODE = 1;

	/**
	 * Language interface descriptor language parameter.
	 */
	public static final String LANG_COBOL = "COBOL";

	/**
	 * The hyphen is part of the value, so it must appear exactly like this wherever the language
	 * is matched.
	 */
	public static final String LANG_PLI_ENTERPRISE = "PLI-ENTERPRISE";

	public static final String LANG_PLI_OTHER = "PLI-OTHER";

	/**
	 * Single letter value. Prefix or contains checks would also match other names, so compare it
	 * by equality.
	 */
	public static final String LANG_C = "C";

	/**
	 * Kept separate from LANG_C; the two must not be merged, because equality against "C" never
	 * matches "CPP".
	 */
	public static final String LANG_CPP = "CPP";

	/**
	 * Mapping Level parameter.
	 */
	public static final String MAPPING_LEVEL_VENDOR = "VENDOR";

	/**
	 * Runtime Level parameter.
	 */
	public static final String RUNTIME_LEVEL_VENDOR = "VENDOR";

	/**
	 * Get the ls2ws parameters.
	 * 
	 * @return the ls2ws parameters
	 */
	public AssistantParameters getLs2wsParameters();

	/**
	 * Get the ws2ls parameters.
	 * 
	 * @return the ws2ls parameters
	 */
	public AssistantParameters getWs2lsParameters();

	/**
	 * Get the vendor parameters.
	 * 
	 * @return the vendor parameters
	 */
	public AssistantParameters getVendorParameters();

	/**
	 * ls2ws indicates how char varying 
	 * is to be mapped to a Web service type.
	 *        
	 * @return the char_varying_ls2ws value
	 */
	public String getParamCHAR_VARYING_LS2WS();

	/**
	 * Set the char_varying_ls2ws value
	 * 
	 * @param value
	 *            char_varying_ls2ws value
	 */
	public void setParamCHAR_VARYING_LS2WS(String value);

	/**
	 * ws2ls indicates how char varying 
	 * is to be mapped to a WSDL type.
	 *        
	 * @return the char_varying_ws2ls value
	 */
	public String getParamCHAR_VARYING_WS2LS();

	/**
	 * Set the char_varying_ws2ls value
	 * 
	 * @param value
	 *            char_varying_ws2ls value
	 */
	public void setParamCHAR_VARYING_WS2LS(String value);

}
