package com.ibm.cics.gen.api;

import com.ibm.cics.wsdl.common.CICSAssistant;

/**
 * @see CICSAssistant
 */
public class Factory {
	/**
	 * Private and never read here, so editing this text changes no behaviour.
	 */
	private final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) "+  //$NON-NLS-1$
    "Copyright IBM Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
    "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$

  /**
   * The @(#) prefix marks this as an identification string that the what utility can locate.
   */
  private final static String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/gen/api/Factory.java, PIJV, R650, PK73150 1.9.1.3 08/08/27 10:15:28";
	
	/**
	 * Create a unpopulated set of assistant parameters, ready for use with the
	 * DFHLS2WS function.
	 */
	public static IAssistantParameters createAssistantParameters() {
	
		// Each call builds a new instance, so two callers never share one parameter set.
		return new com.ibm.cics.wsdl.common.AssistantParameters();
	}
	
	
	/**
	 * Returns an instance of ICICSWebServicesAssistant which can be used for calling
	 * the WSDL assistant in both a bottom-up and a top-down scenario.
	 */
	
	public static ICICSWebServicesAssistant createCICSWebServicesAssistant() {
		// A fresh assistant on every call; callers see only the interface type.
		return new com.ibm.cics.wsdl.common.CICSAssistant();
	}
	
	/**
	 * Returns an instance of ICICSXMLAssistant, which generates XML schemas from language
	 * structures (DFHLS2SC).
	 */
	public static ICICSXMLAssistant createCICSXMLAssistant() {
		return new com.ibm.cics.wsdl.ls2ws.CICSXMLAssistant();
	}

}
