package com.ibm.cics.gen.api;

/**
 * Mechanism for amending language structure field names and suppressing language fields
 * during the bottom-up DFHLS2WS processing.
 * Clients of this interface must instantiate an object which implements
 * a sub-interface of this interface, and pass it to the assistant using the
 * {@link ICICSWebServicesAssistant#DFHLS2WS(IAssistantParameters, IDFHLS2WSHelper)} call.
 * The assistant will execute the code in the client's object when it identifies
 * a field during processing.
 * During each execution, the client will be presented with the {@link IMappingData}
 * object, which will allow the user to insert the appropriate language structure name 
 * based on the generated field name or propose that the field be suppressed by calling
 * {@link IMappingData#setSuppressed(boolean)}.
 */
public interface IBottomUpHelper {

	/**
	 * processField is also reached at structure ends, array ends and the end of the whole
	 * structure, as the IMappingData flags report. A helper should check those flags before
	 * renaming. Note that DFHLS2WS takes an IDFHLS2WSHelper, so an object that implements only
	 * this interface cannot be passed to it.
	 */
	static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) "+ //$NON-NLS-1$  
    "Copyright IBM Corp. 2008 All Rights Reserved. US Government Users Restricted Rights - Use, " +  //$NON-NLS-1$ 
    "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$ 
  
  /**
   * The @(#) prefix marks this as an identification string that the what utility can locate.
   */
  final static String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/gen/api/IBottomUpHelper.java, PIJV, R650, PK73150 1.1 08/08/14 15:38:04";  
	/**
	 * This method is called by the assistant during processing
	 * @param fieldData information pertaining to the current field being processed
	 * @see IDFHLS2WSHelper
	 */
	void processField(IMappingData fieldData);
	
}
