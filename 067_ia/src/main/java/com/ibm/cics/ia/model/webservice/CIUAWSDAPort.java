/*
 * Declares the JAX-WS service endpoint interface for the dependency-analysis service. It has one
 * operation, which sends a WsInBuf and returns a WsOutBuf. CIUAWSDAClient calls this operation
 * through the proxy and then unmarshals the returned buffer text.
 */
package com.ibm.cics.ia.model.webservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.CIUAWSDA.CIUAWSDI.com", name = "CIUAWSDAPort")
public interface CIUAWSDAPort
{
    /**
     * The request wrapper, the response wrapper and the port each use their own namespace. All of
     * them must match the WSDL, or the exchanged messages will not bind.
     */
    @WebMethod(operationName = "CIUAWSDAOperation")
    @RequestWrapper(localName = "CIUAWSDAOperation", targetNamespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", className = "com.ibm.cics.ia.model.webservice.CIUAWSDARequestProgramInterface")
    @ResponseWrapper(localName = "CIUAWSDAOperationResponse", targetNamespace = "http://www.CIUAWSDA.CIUAWSDO.Response.com", className = "com.ibm.cics.ia.model.webservice.CIUAWSDAResponseProgramInterface")
    @WebResult(name = "ws_out_buf", targetNamespace = "http://www.CIUAWSDA.CIUAWSDO.Response.com")
    public CIUAWSDAResponseProgramInterface.WsOutBuf ciuawsdaOperation(@WebParam(name = "ws_in_buf", targetNamespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com")CIUAWSDARequestProgramInterface.WsInBuf wsInBuf);
}
