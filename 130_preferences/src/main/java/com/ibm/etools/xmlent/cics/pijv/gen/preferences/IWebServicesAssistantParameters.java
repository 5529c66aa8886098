/*
 * Declares the contract for an object that holds assistant parameters. Callers get one
 * AssistantParameters set for each conversion direction, from language structure to web service
 * and back, plus a vendor set, and they read or replace the CHAR_VARYING value for each direction
 * as a string. The shared constants give the program-interface keywords with their integer codes,
 * the language names, and the vendor marker for mapping and runtime levels.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.cics.wsdl.common.AssistantParameters;

/**
 * This is the CICS Web Services Assistant specific interface for the plugins
 * parameters.
 */
public interface IWebServicesAssistantParameters {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2002, 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String PGMINT_COMMAREA_PARAM = "COMMAREA"; //$NON-NLS-1$

	public static final String PGMINT_CHANNEL_PARAM = "CHANNEL"; //$NON-NLS-1$

	/**
	 * COMMAREA maps to 2 and CHANNEL to 1, so code that turns a keyword into a code must keep
	 * these pairs in step.
	 */
	public static final int PGMINT_COMMAREA_CODE = 2;

	public static final int PGMINT_CHANNEL_CODE = 1;

	public static final String LANG_COBOL = "COBOL"; //$NON-NLS-1$

	public static final String LANG_PLI_ENTERPRISE = "PLI-ENTERPRISE"; //$NON-NLS-1$

	public static final String LANG_PLI_OTHER = "PLI-OTHER"; //$NON-NLS-1$

	public static final String LANG_C = "C"; //$NON-NLS-1$

	public static final String LANG_CPP = "CPP"; //$NON-NLS-1$

	public static final String MAPPING_LEVEL_VENDOR = "VENDOR"; //$NON-NLS-1$

	/**
	 * Both vendor constants hold the same text, so the string alone cannot show whether it came
	 * from a mapping level or a runtime level.
	 */
	public static final String RUNTIME_LEVEL_VENDOR = "VENDOR"; //$NON-NLS-1$

	public AssistantParameters getLs2wsParameters();

	public AssistantParameters getWs2lsParameters();

	public AssistantParameters getVendorParameters();

	/**
	 * The value is a plain String, and nothing in this interface limits it to the CWSA_
	 * CHAR_VARYING arrays.
	 */
	public String getParamCHAR_VARYING_LS2WS();

	public void setParamCHAR_VARYING_LS2WS(String charVaryingLs2ws);

	public String getParamCHAR_VARYING_WS2LS();

	public void setParamCHAR_VARYING_WS2LS(String charVaryingWs2ls);

}
