/*
 * Declares the single SOAP operation through which the client in this package sends a request
 * buffer, whose command letter picks the action, to the CICS service and receives a response
 * buffer.
 */
package com.ibm.cics.ia.model.webservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Shares its target namespace with the service QName the client builds.
 */
@WebService(targetNamespace = "http://www.CIUAWSCF.CIUAWSCI.com", name = "CIUAWSCFPort")
public interface CIUAWSCFPort {

    /**
     * Request and response elements use their own namespaces, distinct from the port's, and are
     * carried by the nested CfInBuf and CfOutBuf types.
     */
    @RequestWrapper(localName = "CIUAWSCFOperation", targetNamespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", className = "com.ibm.cics.ia.model.webservice.CIUAWSCFRequestProgramInterface")
    @ResponseWrapper(localName = "CIUAWSCFOperationResponse", targetNamespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", className = "com.ibm.cics.ia.model.webservice.CIUAWSCFResponseProgramInterface")
    @WebMethod(operationName = "CIUAWSCFOperation")
    @WebResult(name = "cf_out_buf", targetNamespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com")
    public com.ibm.cics.ia.model.webservice.CIUAWSCFResponseProgramInterface.CfOutBuf ciuawscfOperation(
        @WebParam(name = "cf_in_buf", targetNamespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com")
        com.ibm.cics.ia.model.webservice.CIUAWSCFRequestProgramInterface.CfInBuf cfInBuf);
}
