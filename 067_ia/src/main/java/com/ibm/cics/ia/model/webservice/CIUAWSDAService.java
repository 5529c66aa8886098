/*
 * Builds JAX-WS client proxies for a SOAP service. The constructors bind a WSDL location to a
 * service QName, and each getter asks the Service base class for a proxy of the CIUAWSDAPort
 * interface under the port QName. Callers create the service first and then fetch a port,
 * optionally passing WebServiceFeature settings.
 */
package com.ibm.cics.ia.model.webservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CIUAWSDAService", 
                  wsdlLocation = "platform:/plugin/com.ibm.cics.ia.runtime/CIUAWSDA.wsdl",
                  targetNamespace = "http://www.CIUAWSDA.CIUAWSDI.com") 
@SuppressWarnings({"serial", "nls"})
public class CIUAWSDAService extends Service {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    // The namespace and local part must match the service element in the WSDL, or the base Service
    // constructor cannot locate the service.
    public final static QName SERVICE = new QName("http://www.CIUAWSDA.CIUAWSDI.com", "CIUAWSDAService");
    public final static QName CIUAWSDAPort = new QName("http://www.CIUAWSDA.CIUAWSDI.com", "CIUAWSDAPort");
    
    public static final String URL_END = "/cics/services/DependencyOperation";

    // Uses the fixed SERVICE QName, so the WSDL at the given URL must declare exactly that
    // service.
    public CIUAWSDAService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    // Lets the caller choose a different service declared in the same WSDL.
    public CIUAWSDAService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "CIUAWSDAPort")
    public CIUAWSDAPort getCIUAWSDAPort() {
        // The first argument is the static QName field named CIUAWSDAPort, not the interface; the
        // class literal chooses the proxy interface.
        return super.getPort(CIUAWSDAPort, CIUAWSDAPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CIUAWSDAPort
     */
    @WebEndpoint(name = "CIUAWSDAPort")
    public CIUAWSDAPort getCIUAWSDAPort(WebServiceFeature... features) {
        return super.getPort(CIUAWSDAPort, CIUAWSDAPort.class, features);
    }

}
