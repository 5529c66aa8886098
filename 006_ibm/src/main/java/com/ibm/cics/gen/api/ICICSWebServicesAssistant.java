package com.ibm.cics.gen.api;

import java.io.IOException;
import java.io.InputStream;

/**
 * An instance of this interface contains the api's used by clients to run the
 * CICS WSDL assistants and to produce and query generated runtime assets
 * 
 * @see Factory#createCICSWebServicesAssistant()
 *
 */
public interface ICICSWebServicesAssistant {
  
	/**
	 * Only readWSBindFile declares a checked exception. The DFHLS2WS overloads report failures
	 * through the return code and messages of the IAssistantResponse, so callers must check
	 * getReturnCode rather than rely on a catch block.
	 */
	static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) "+ //$NON-NLS-1$  
    "Copyright IBM Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, " +  //$NON-NLS-1$ 
    "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$ 
  
  /**
   * The @(#) prefix marks this as an identification string that the what utility can locate.
   */
  final static String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/gen/api/ICICSWebServicesAssistant.java, PIJV, R650, PK73150 1.8.1.3 08/08/14 15:37:32";     
  
	/**
	 * Issues the DFHLS2WS assistant using the given parameter set.
	 * <p>If an exception occurs, or the assistant generates an exception,
	 * then the returned record will contain an appropriate error
	 * message.
	 * @param parameters - DFHLS2WS parameters
	 * 
	 * @return assistant execution results 
	 */
	public IAssistantResponse DFHLS2WS(IAssistantParameters parameters);

	/**
	 * Issues the DFHLS2WS assistant using the given parameter set and a helper
	 * which is called for each language structure field.
	 * <p>If an exception occurs, or the assistant generates an exception,
	 * then the returned record will contain an appropriate error
	 * message.
	 * @param parameters - DFHLS2WS parameters
	 * @param helper - the helper class for renaming language structures and fields (see
	 *                 {@link IDFHLS2WSHelper} for details)
	 * @return assistant execution results 
	 */
	public IAssistantResponse DFHLS2WS(IAssistantParameters parameters, IDFHLS2WSHelper helper);
	
	/**
	 * Issues the DFHWS2LS assistant using the given parameter set.
	 * @param parameters - DFHWS2LS parameters
	 * 
	 * @return assistant execution results 
	 */
	public IAssistantResponse DFHWS2LS(IAssistantParameters parameters);
	
	 /**
	  * Returns the build version of the CICS WSDL assistant.
	  * 
	  * @return - the build version of the CICS WSDL assistant
	  */
	  public String getVersionInformation();

	/**
	 * Reads a WSBind file from the supplied inputstream, and returns an object
	 * which can be used to obtain parameters/cics service information out of
	 * the WSBind file.
	 * @param inputStream is equivalent to the binding file
	 * @return object through which CICS WSBind information can be obtained
	 * @throws IOException when cannot read, or the stream does not contain a WSBind
	 */
	public IWSBindFile readWSBindFile(InputStream inputStream) throws IOException;
}
