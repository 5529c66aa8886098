package com.ibm.cics.gen.api;

/**
 * Mechanism for amending language structure field names and suppressing language fields
 * during the bottom-up DFHLS2WS processing
 * Clients of this interface must instantiate an object which implements
 * this interface, and pass it to the assistant using the
 * {@link ICICSWebServicesAssistant#DFHLS2WS(IAssistantParameters, IDFHLS2WSHelper)} call.
 * The assistant will execute the code in the client's object when it identifies
 * a field during processing.
 * During each execution, the client will be presented with the {@link IMappingData}
 * object, which will allow the user to insert the appropriate language structure name 
 * based on the generated field name or propose that the field be suppressed by calling
 * {@link IMappingData#setSuppressed(boolean)}.
 */
public interface IDFHLS2WSHelper extends IBottomUpHelper {

	/**
	 * Declares no methods of its own; implementing processField from IBottomUpHelper is enough. It
	 * is the type the DFHLS2WS helper overload accepts.
	 */
	static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) "+ //$NON-NLS-1$  
    "Copyright IBM Corp. 2007 All Rights Reserved. US Government Users Restricted Rights - Use, " +  //$NON-NLS-1$ 
    "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$ 
  
  /**
   * The @(#) prefix marks this as an identification string that the what utility can locate.
   */
  final static String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/gen/api/IDFHLS2WSHelper.java, PIJV, R650, PK73150 1.2.1.3 08/08/14 15:37:33";        

	
}
