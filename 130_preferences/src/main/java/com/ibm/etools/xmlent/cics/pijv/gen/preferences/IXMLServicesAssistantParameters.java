/*
 * Declares the contract for an object that holds XML services assistant parameters. Callers get
 * one AssistantParameters set for each direction, from language structure to service container and
 * back, plus a vendor set, and they read or replace the CHAR_VARYING value for each direction as a
 * string. The shared constants repeat the program-interface keywords and codes, the language names
 * and the vendor markers found in the web services parameters interface.
 */
package com.ibm.etools.xmlent.cics.pijv.gen.preferences;

import com.ibm.cics.wsdl.common.AssistantParameters;

/**
 * This is the CICS XML Services Assistant specific interface for the plugins
 * parameters.
 */
public interface IXMLServicesAssistantParameters {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2002, 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String PGMINT_COMMAREA_PARAM = "COMMAREA"; //$NON-NLS-1$

	public static final String PGMINT_CHANNEL_PARAM = "CHANNEL"; //$NON-NLS-1$

	/**
	 * As in the web services interface, COMMAREA is 2 and CHANNEL is 1, so both interfaces must
	 * change together to keep the codes consistent.
	 */
	public static final int PGMINT_COMMAREA_CODE = 2;

	public static final int PGMINT_CHANNEL_CODE = 1;

	public static final String LANG_COBOL = "COBOL"; //$NON-NLS-1$

	public static final String LANG_PLI_ENTERPRISE = "PLI-ENTERPRISE"; //$NON-NLS-1$

	public static final String LANG_PLI_OTHER = "PLI-OTHER"; //$NON-NLS-1$

	public static final String LANG_C = "C"; //$NON-NLS-1$

	public static final String LANG_CPP = "CPP"; //$NON-NLS-1$

	/**
	 * Both vendor markers are the same text, so only the context tells a mapping level apart from
	 * a runtime level.
	 */
	public static final String MAPPING_LEVEL_VENDOR = "VENDOR"; //$NON-NLS-1$

	public static final String RUNTIME_LEVEL_VENDOR = "VENDOR"; //$NON-NLS-1$

	public AssistantParameters getLs2scParameters();

	public AssistantParameters getSc2lsParameters();

	public AssistantParameters getVendorParameters();

	/**
	 * The value is an unrestricted String here, and checking it against the CWSA_ arrays is left
	 * to the code that uses this interface.
	 */
	public String getParamCHAR_VARYING_LS2SC();

	public void setParamCHAR_VARYING_LS2SC(String charVaryingLs2sc);

	public String getParamCHAR_VARYING_SC2LS();

	public void setParamCHAR_VARYING_SC2LS(String charVaryingSc2ls);

}
