package com.ibm.cics.ia.model.webservice;

import com.ibm.cics.common.util.Debug;

import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.handler.Handler;

import org.xml.sax.SAXException;

/**
 * This class handles the requests to the CICS region's Web Service. It prepares
 * command code, etc. and issues the request. Then it processes the response and
 * unmarshals the data contained in it into the proper Java Objects.
 */
public final class CIUAWSDAClient
{
    static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
	private static final Logger logger = Logger.getLogger(CIUAWSDAClient.class.getPackage().getName());
		
	private final static QName SERVICE_NAME = new QName("http://www.CIUAWSDA.CIUAWSDI.com", "CIUAWSDAService");
	
	private final static String CIUAWSDA_SERVICE_RESPONSE_TAG = CiuawsdaServiceResponse.class.getAnnotation(XmlRootElement.class).name();
			
	private CIUAWSDAPort _port;
	
	private Unmarshaller _unmarshaller;
	
	private SoapHandler _soapHandler;

	/**
	 * Builds the port, endpoint, credentials, SOAP handler and schema-validating unmarshaller
	 * once; a failure in any step leaves no usable client. The ssl parameter is unboxed, so a null
	 * value throws NullPointerException.
	 */
	public CIUAWSDAClient(String hostName, int portNumber, String userName, String passVar, Boolean ssl) throws MalformedURLException, JAXBException, SAXException
	{	
		// The WSDL location is read from the generated service annotation so the client and the
		// service class cannot name different WSDL files.
		URL wsdlLocation = new URL(CIUAWSDAService.class.getAnnotation(WebServiceClient.class).wsdlLocation());
		// We need to set the context class loader for the WS-API is to load it's own jaxb resources
		ClassLoader originalContextClassLoader = Thread.currentThread().getContextClassLoader();
		try {
		    // JAX-WS resolves its JAXB resources through the context loader; the plug-in's own
		    // loader is used so those classes are visible.
		    Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
			CIUAWSDAService service = new CIUAWSDAService(wsdlLocation, SERVICE_NAME);			
			_port = service.getCIUAWSDAPort();
		}
		finally {
			// The original loader is restored only when it was non-null, so a thread that started
			// with none keeps the plug-in loader afterwards.
			if (originalContextClassLoader != null) {
				Thread.currentThread().setContextClassLoader(originalContextClassLoader);
			}
		}

		// Point the port at the region's endpoint and set the credentials
		BindingProvider bindingProvider = (BindingProvider) _port;
		// Only the scheme depends on ssl; host, port and the DependencyOperation path are the same
		// for both.
		if(ssl)
		{
			bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, 
					"https://" + hostName + ":" + portNumber + "/cics/services/DependencyOperation");
		}
		else
		{
			bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, 
					"http://" + hostName + ":" + portNumber + "/cics/services/DependencyOperation");		
		}
		// Credentials go in the request context as HTTP basic authentication properties and are
		// sent with every call on this port.
		bindingProvider.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, userName);
		bindingProvider.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, passVar);
		
        // This whole section is just for trapping SOAP messages
        Binding binding = bindingProvider.getBinding();
        // The handler chain is added to as a copy and then set back, because changes to the
        // returned list take effect only through setHandlerChain.
        List<Handler> handlerList = binding.getHandlerChain();
        // The handler records the last HTTP message and status code, which the two getters below
        // report.
        _soapHandler = new SoapHandler();
        handlerList.add(_soapHandler);
        binding.setHandlerChain(handlerList);
		
	    // We need to set the context class loader for the WS-API is to load it's own jaxb resources
        if (_unmarshaller == null) {
    		try {
				Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
	            JAXBContext jaxbContext = JAXBContext.newInstance(CiuawsdaServiceResponse.class);
	            _unmarshaller = jaxbContext.createUnmarshaller();
			}
			finally {
				if (originalContextClassLoader != null) {
					Thread.currentThread().setContextClassLoader(originalContextClassLoader);
				}
			}
        }
        // Schema validation makes unmarshal reject a response buffer that does not match
        // ciuawsdaServiceResponse.xsd, throwing instead of returning a partial object.
        SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        Schema schema = schemaFactory.newSchema(new URL("platform:/plugin/com.ibm.cics.ia.runtime/ciuawsdaServiceResponse.xsd"));
        _unmarshaller.setSchema(schema);
	}
	
	/**
	 * @return The entire HTTP message associated with the most recent response
	 */
    public String getLastHttpResponseMsg() {
    	// Reflects the most recent call made through this client, so concurrent calls on one
    	// instance can overwrite each other's values.
    	return _soapHandler.getLastHttpResponseMsg();
    }
    
	/**
	 * @return The HTTP result code from the most recent call
	 */
	public int getLastHttpResponseCode()
	{
		return _soapHandler.getLastHttpResponseCode();
	}
	
	/**
	 * Sends a command to the CIUAWSDA to get the list of regions monitored.
	 * 
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse requestRegionList() throws JAXBException, SAXException, MalformedURLException {
		// Command "0" takes no region, so empty applid and sysid are sent rather than null to keep
		// the required elements present.
		return sendServiceCommand("", "", "0");
	}
	
	/**
	 * Sends a command to start a CICS region on its logical partition.
	 * 
	 * @param applid
	 * @param sysid
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse startRegion(String applid, String sysid) throws JAXBException, SAXException, MalformedURLException {
		return sendServiceCommand(applid, sysid, "1");
	}
	
	/**
	 * Sends a command to stop a CICS region monitored for dependencies.
	 * 
	 * @param applid
	 * @param sysid
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse stopRegion(String applid, String sysid) throws JAXBException, SAXException, MalformedURLException {
		return sendServiceCommand(applid, sysid, "2");
	}
	
	/**
	 * Sends a command to pause a CICS region monitored for dependencies.
	 * 
	 * @param applid
	 * @param sysid
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse pauseRegion(String applid, String sysid) throws JAXBException, SAXException, MalformedURLException {
		return sendServiceCommand(applid, sysid, "3");
	}
	
	/**
	 * Sends a command to continue a paused CICS region.
	 * 
	 * @param applid
	 * @param sysid
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse continueRegion(String applid, String sysid) throws JAXBException, SAXException, MalformedURLException {
		return sendServiceCommand(applid, sysid, "4");
	}
	
	/**
	 * Sends a command to get the dependency monitoring properties of a CICS region.
	 * 
	 * @param applid
	 * @param sysid
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse reguestRegionProperties(String applid, String sysid) throws JAXBException, SAXException, MalformedURLException {
		return sendServiceCommand(applid, sysid, "5");
	}
	
	/**
	 * Sends a command reset a CICS region monitored for dependencies'
	 * APPLICATION OPTIONS to their installation default settings.
	 * 
	 * @param applid
	 * @param sysid
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse setRegionDefaults(String applid, String sysid) throws JAXBException, SAXException, MalformedURLException {
		// The command code is "Z", not a digit; the host program selects the action by this exact
		// string.
		return sendServiceCommand(applid, sysid, "Z");
	}
	
	/**
	 * Sends a command to save the dependency monitoring application options of a CICS
	 * region monitored for dependencies.
	 * 
	 * @param applId
	 * @param sysId
	 * @param applMode
	 * @param applCtxt
	 * @param applName
	 * @param applVer1
	 * @param applVer2
	 * @param applVer3
	 * 
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse saveAppOptions(String applId, String sysId,String applMode, String applCtxt,String applName, 
            String applVer1, String applVer2, String applVer3) throws JAXBException, SAXException, MalformedURLException {

		Debug.enter(logger, getClass().getName(), "saveAppOptions", "Thread ID: " + Thread.currentThread().getId());

		CIUAWSDARequestProgramInterface.WsInBuf wsInBuf = new CIUAWSDARequestProgramInterface.WsInBuf();
		
		CIUAWSDARequestProgramInterface.WsInBuf.AppOptions appOptions = new CIUAWSDARequestProgramInterface.WsInBuf.AppOptions();
		// Every option element is required by the request schema, so null arguments are sent as
		// empty strings.
		appOptions.setAppMode((applMode!=null)? applMode:"");
		appOptions.setAppCtxt((applCtxt!=null)?applCtxt:"");
		appOptions.setAppName((applName!=null)?applName:"");
		appOptions.setAppVer1((applVer1!=null)?applVer1:"");
		appOptions.setAppVer2((applVer2!=null)?applVer2:"");
		appOptions.setAppVer3((applVer3!=null)?applVer3:"");
		wsInBuf.setAppOptions(appOptions);

		// Command "6" saves the options; applId and sysId are passed through unchanged, including
		// null.
		wsInBuf.setWsInCommand("6");
		wsInBuf.setWsInApplid(applId);
		wsInBuf.setWsInSysid(sysId);

		Debug.exit(logger, getClass().getName(), "saveAppOptions");

		return (sendServiceCommand(wsInBuf));

	}
	
	/**
	 * Sends a command to start Scenario Based Collection.
	 * The provided wsInBuf is altered to make sure its command code is "9"
	 * 
	 * @param wsInBuf
	 * @return
	 * @throws JAXBException
	 * @throws SAXException
	 * @throws MalformedURLException
	 */
	public CiuawsdaServiceResponse startScenarioBasedCollection(CIUAWSDARequestProgramInterface.WsInBuf wsInBuf) throws MalformedURLException, JAXBException, SAXException {
		// Overwrites whatever command the caller set, so the same buffer cannot carry another
		// action.
		wsInBuf.setWsInCommand("9");
		return sendServiceCommand(wsInBuf);
	}
	
	/**
	 * Sends a command to get the dependency monitoring properties of a CICS region.
	 * 
	 * @param applid
	 * @param sysid
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse reguestRegionPropertiesForEditing(String applid, String sysid) throws JAXBException, SAXException, MalformedURLException {
		return sendServiceCommand(applid, sysid, "7");
	}
	
	/**
	 * Calls the Web Service to get the authorized list of region operators
	 * 
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	public CiuawsdaServiceResponse requestUsersList() throws JAXBException, SAXException, MalformedURLException {         

       Debug.enter(logger, getClass().getName(), "requestUsersList", "Thread ID: " + Thread.currentThread().getId());
       
       CIUAWSDARequestProgramInterface.WsInBuf wsInBuf = new CIUAWSDARequestProgramInterface.WsInBuf();
        
       // Only the command is set; applid, sysid and options stay null in the request.
       wsInBuf.setWsInCommand("8");
       
       Debug.exit(logger, getClass().getName(), "requestUsersList");
        
       return (sendServiceCommand(wsInBuf));
	}
	
	/**
	 * Invoke to determine if the service is available or not. If not available
	 * this method will throw an Exception.
	 * 
	 * @return true if available for use
	 * @throws Exception
	 */
	public boolean isServiceAvailable() throws Exception {         
	       
       Debug.enter(logger, getClass().getName(), "isServiceAvailable", "Thread ID: " + Thread.currentThread().getId());

       CIUAWSDARequestProgramInterface.WsInBuf wsInBuf = new CIUAWSDARequestProgramInterface.WsInBuf();
       // Success means only that the call and unmarshal did not throw; the response content is
       // ignored and the method never returns false.
       wsInBuf.setWsInCommand("a");

       sendServiceCommand(wsInBuf);

       Debug.exit(logger, getClass().getName(), "isServiceAvailable");

       return true;
	}

	/**
	 * Sends a command to the CIUAWSDA, then converts the XML response to a Java Object.
	 * 
	 * @param wsInBuf
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	private CiuawsdaServiceResponse sendServiceCommand(CIUAWSDARequestProgramInterface.WsInBuf wsInBuf) throws JAXBException, SAXException, MalformedURLException
	{

		Debug.enter(logger, getClass().getName(), "sendServiceCommand", "Thread ID: " + Thread.currentThread().getId());
		// A transport or SOAP fault propagates as an unchecked WebServiceException, not as one of
		// the declared exceptions.
		CIUAWSDAResponseProgramInterface.WsOutBuf wsOutBuf = _port.ciuawsdaOperation(wsInBuf);
		Debug.exit(logger, getClass().getName(), "sendServiceCommand");

        // The service returns a bare XML fragment, so it is wrapped in the response root element
        // before validation and unmarshalling. A null buffer becomes the text "null" and fails to
        // parse.
        return (CiuawsdaServiceResponse) _unmarshaller.unmarshal(new StringReader("<" + CIUAWSDA_SERVICE_RESPONSE_TAG + ">" + wsOutBuf.getBuf() + "</" + CIUAWSDA_SERVICE_RESPONSE_TAG + ">"));
	}
	
	/**
	 * Sends a command to the CIUAWSDA, then converts the XML response to a Java Object.
	 * 
	 * @param applId
	 * @param sysId
	 * @param action
	 * @return
	 * @throws JAXBException
	 * @throws SAXException 
	 * @throws MalformedURLException 
	 */
	private CiuawsdaServiceResponse sendServiceCommand(String applId, String sysId, String action) throws JAXBException, SAXException, MalformedURLException
	{
		
		Debug.enter(logger, getClass().getName(), "sendServiceCommand", "Thread ID: " + Thread.currentThread().getId());
		
		CIUAWSDARequestProgramInterface.WsInBuf wsInBuf = new CIUAWSDARequestProgramInterface.WsInBuf();
		wsInBuf.setWsInCommand(action);
		wsInBuf.setWsInApplid(applId);
		wsInBuf.setWsInSysid(sysId);
		
		// Same call path as the buffer overload, building a minimal request from the three values.
		CIUAWSDAResponseProgramInterface.WsOutBuf wsOutBuf = _port.ciuawsdaOperation(wsInBuf);

		Debug.exit(logger, getClass().getName(), "sendServiceCommand");

        return (CiuawsdaServiceResponse) _unmarshaller.unmarshal(new StringReader("<" + CIUAWSDA_SERVICE_RESPONSE_TAG + ">" + wsOutBuf.getBuf() + "</" + CIUAWSDA_SERVICE_RESPONSE_TAG + ">"));
	}
}
