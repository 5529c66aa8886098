package com.ibm.cics.gen.api;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Interface to an assistant response
 * A client program obtains an assistant response from calling an assistant, e.g.
 * <p>
 * {@link ICICSWebServicesAssistant#DFHLS2WS(IAssistantParameters)}<br>
 * <p>
 */
public interface IAssistantResponse {
  
	/**
	 * The return codes rise with severity: 0, 4, 8, 12. A test such as getReturnCode() >=
	 * RC_INVALID_PARAMETERS therefore catches both failure codes, and RC_WARNING alone still means
	 * output was produced with warnings. getOperationNames returns a raw List, so callers must
	 * cast each element themselves.
	 */
	static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) "+ //$NON-NLS-1$  
    "Copyright IBM Corp. 2005, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, " +  //$NON-NLS-1$ 
    "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$ 
  
  /**
   * The @(#) prefix marks this as an identification string that the what utility can locate.
   */
  final static String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/gen/api/IAssistantResponse.java, PIJV, R650, PK73150 1.5.1.4 08/08/27 10:15:29";    
	/** Success return code */
	public static final int RC_SUCCESS = 0;
	/** Warning return code */
	public static final int RC_WARNING = 4;
	/** Invalid parameters return code */
	public static final int RC_INVALID_PARAMETERS = 8;
	/** Error return code */
	public static final int RC_ERROR = 12;

	/**
	 * Returns return code from assistant execution, either RC_SUCCESS RC_WARNING
	 * RC_INVALID_PARAMETERS or RC_ERROR 
	 * @return return code of execution
	 */
	public int getReturnCode();
	/**
	 * Returns an array containing all messages created by the assistant during
	 * the processing of runtime asset generation.
	 * @return all messages produced by the assistant
	 */
	public String[] getAllMessages();
	/**
	 * Returns an array containing all messages which were the result of a processing 
	 * status being set during the processing of CICS WSDL document.
	 * @return status messages produced by the assistant
	 */
	public String[] getStatusMessages();
	/**
	 * Returns an array containing all informational messages which were the result 
	 * of processing CICS WSDL document.
	 * @return informational messages produced by the assistant
	 */
	public String[] getInformationalMessages();
	/**
	 * Returns an array containing all warning messages which were the result 
	 * of processing CICS WSDL document.
	 * @return warning messages produced by the assistant
	 */
	public String[] getWarningMessages();
	/**
	 * Returns an array containing all error messages which were the result 
	 * of processing CICS WSDL document.
	 * @return error messages produced by the assistant
	 */
	public String[] getErrorMessages();
	/**
	 * Returns the name of the PDS member associated with the generation of an
	 * request data structure/copybook within language structure format for a
	 * given operation. 
	 * @param operationName The operation for which the request copybook/data structure was 
	 * produced 
	 * @return The name of the PDS member in which the request communication area 
	 * copybook can be found
	 */
	public String getREQMEMForOperation(String operationName);
	/**
	 * Returns the name of the PDS member associated with the generation of a
	 * response data structure/copybook within language structure format for a
	 * given operation. 
	 * @param operationName The operation for which the response copybook/data structure was 
	 * produced
	 * @return The name of the PDS member in which the response communications area 
	 * copybook can be found
	 */
	public String getRESPMEMForOperation(String operationName);
	/**
	 * Returns a list of all operation names in the generated WSDL document.
	 * @return a list of all operation names in the generated WSDL document
	 */
    public List getOperationNames();
	/**
	 * Returns the name of the PDS member to which assets associated with the generation 
	 * of {@code QName} were saved.
	 * @param qname The {@code QName}
	 * @return The name of the PDS member associated with the {@code QName}
	 */
	public String getPDSMEMForType(QName qname);

}
