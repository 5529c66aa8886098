/*
 * Provides a JAX-WS client factory for the command-flow web service. Both constructors hand a WSDL
 * location and a service QName to the Service base class. The two getters then turn the
 * CIUAWSCFPort QName into a typed proxy, with or without extra features. URL_END holds the request
 * path for that service.
 */
package com.ibm.cics.ia.model.webservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CIUAWSCFService", 
                  wsdlLocation = "platform:/plugin/com.ibm.cics.ia.runtime/CIUAWSCF.wsdl",
                  targetNamespace = "http://www.CIUAWSCF.CIUAWSCI.com") 
public class CIUAWSCFService extends javax.xml.ws.Service
{
    static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    public final static QName SERVICE = new QName("http://www.CIUAWSCF.CIUAWSCI.com", "CIUAWSCFService");
    public final static QName CIUAWSCFPort = new QName("http://www.CIUAWSCF.CIUAWSCI.com", "CIUAWSCFPort");
    
    public final static String URL_END = "/cics/services/CommandFlowOperation";
    
    
    /**
     * The service name defaults to SERVICE, so the WSDL at wsdlLocation must declare a service
     * with that QName, or JAX-WS will reject it while building the Service.
     */
    public CIUAWSCFService(URL wsdlLocation)
    {
        super(wsdlLocation, SERVICE);
    }

    public CIUAWSCFService(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "CIUAWSCFPort")
    public CIUAWSCFPort getCIUAWSCFPort()
    {
        // CIUAWSCFPort names both the QName constant and the port interface. Here the constant
        // chooses the WSDL port, and the class literal chooses the proxy type.
        return super.getPort(CIUAWSCFPort, CIUAWSCFPort.class);
    }

    @WebEndpoint(name = "CIUAWSCFPort")
    public CIUAWSCFPort getCIUAWSCFPort(WebServiceFeature... features)
    {
        // The features are passed through to the proxy, for example to turn on addressing or MTOM.
        return super.getPort(CIUAWSCFPort, CIUAWSCFPort.class, features);
    }

}
