package com.ibm.cics.ia.model.webservice;

import com.ibm.cics.common.util.Debug;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.handler.Handler;

/**
 * Provides the client object used in the invocation of the CICS Web Services
 * request for statistics recorded on the selected CICS region
 */
public final class CIUAWSCFClient {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Logger logger = Logger.getLogger(CIUAWSCFClient.class.getPackage().getName());

	/**
	 * The namespace must match the targetNamespace of the port interface, or the service will not
	 * resolve the port.
	 */
	private static final QName SERVICE_NAME = new QName(
			"http://www.CIUAWSCF.CIUAWSCI.com", "CIUAWSCFService");

	private CIUAWSCFPort port;
	private SoapHandler soapHandler;

	public CIUAWSCFClient(String hostName, int portNumber,
			String userName, String passVar, Boolean ssl) throws MalformedURLException {
		URL wsdlURL = new URL(CIUAWSCFService.class.getAnnotation(
				WebServiceClient.class).wsdlLocation());

		// The service is created under this class's loader and the previous loader is restored
		// afterwards even if creation throws, so the calling thread's context is left as it was.
		ClassLoader originalContextClassLoader = Thread.currentThread()
				.getContextClassLoader();

		try {

			// Use this class's class loader as the thread context class loader
			// while the service is created.
			Thread.currentThread().setContextClassLoader(
					this.getClass().getClassLoader());
			
	
			CIUAWSCFService ss = new CIUAWSCFService(wsdlURL, SERVICE_NAME);
			port = ss.getCIUAWSCFPort();

		} finally {
			// Return to the context class loader to what it was before.
			if (originalContextClassLoader != null) {
				Thread.currentThread().setContextClassLoader(
						originalContextClassLoader);
			}
		}

		BindingProvider bindingProvider = (BindingProvider) port;
		
		if (ssl){
			bindingProvider.getRequestContext().put(
					BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
					new StringBuilder().append("https://")
					.append(hostName).append(":")
					.append(portNumber).append("/cics/services/CommandFlowOperation")
					.toString());
		}else{
			bindingProvider.getRequestContext().put(
					BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
					new StringBuilder().append("http://")
					.append(hostName).append(":")
					.append(portNumber).append("/cics/services/CommandFlowOperation")
					.toString());
		}
		
		bindingProvider.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, userName);
		bindingProvider.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, passVar);	

		// Add the SOAP handler that records the last HTTP response
		Binding binding = bindingProvider.getBinding();
		// The chain is read, extended and set back, because changes to the returned list take
		// effect only through setHandlerChain.
		List<Handler> handlerList = binding.getHandlerChain();
		soapHandler = new SoapHandler();
		handlerList.add(soapHandler);
		binding.setHandlerChain(handlerList);
	}
	
	/**
	 * Returns the message of the last HTTP response.
	 */
	public String getLastHttpResponseMsg(){
		return soapHandler.getLastHttpResponseMsg();
	}

	/*
	 * get the Code returned from server
	 */
	public int getLastHttpResponseCode(){
		// Returns whatever the handler last recorded; the value is only meaningful after at least
		// one call has gone through the port.
		return soapHandler.getLastHttpResponseCode();
	}

	/*
	 * Call the CICS service to request statistics
	 */
	public CIUAWSCFResponseProgramInterface.CfOutBuf requestStatistic(){
		Debug.enter(logger, this.getClass().getName(),
				"requestStatistic", "Thread ID: " + Thread.currentThread().getId());

		CIUAWSCFRequestProgramInterface.CfInBuf components = new CIUAWSCFRequestProgramInterface.CfInBuf();
		components.setInCommand("A");

		// The exit trace is written before the remote call, so it does not show how long the call
		// took or whether it failed.
		Debug.exit(logger, this.getClass().getName(),
				"requestStatistic");

		return port.ciuawscfOperation(components);
	}

	/*
	 * Call the CICS service to start the data collector process
	 */
	public CIUAWSCFResponseProgramInterface.CfOutBuf startCollector(){
		Debug.enter(logger, this.getClass().getName(),
				"startCollector", "Thread ID: " + Thread.currentThread().getId());

		CIUAWSCFRequestProgramInterface.CfInBuf components = new CIUAWSCFRequestProgramInterface.CfInBuf();
		components.setInCommand("B");

		Debug.exit(logger, this.getClass().getName(),
				"startCollector");

		return port.ciuawscfOperation(components);
	}
	
	/*
	 * Call the CICS service to stop the data collector process
	 */
	public CIUAWSCFResponseProgramInterface.CfOutBuf stopCollector(){
		Debug.enter(logger, this.getClass().getName(),
				"stopCollector", "Thread ID: " + Thread.currentThread().getId());

		CIUAWSCFRequestProgramInterface.CfInBuf components = new CIUAWSCFRequestProgramInterface.CfInBuf();
		components.setInCommand("C");

		Debug.exit(logger, this.getClass().getName(),
				"stopCollector");

		return port.ciuawscfOperation(components);
	}

	/*
	 * Call the CICS service to get the details for the given user
	 */
	public CIUAWSCFResponseProgramInterface.CfOutBuf requestDetails(String userId){
		Debug.enter(logger, this.getClass().getName(),
				"requestDetails", "Thread ID: " + Thread.currentThread().getId());

		CIUAWSCFRequestProgramInterface.CfInBuf components = new CIUAWSCFRequestProgramInterface.CfInBuf();
		components.setInUser(userId);
		components.setInCommand("D");

		Debug.exit(logger, this.getClass().getName(),
				"requestDetails");
		return port.ciuawscfOperation(components);
	}

	/*
	 * Call the CICS service to save the given details
	 */
	public CIUAWSCFResponseProgramInterface.CfOutBuf saveDetails(CIUAWSCFRequestProgramInterface.CfInBuf components){
		Debug.enter(logger, this.getClass().getName(),
				"saveDetails", "Thread ID: " + Thread.currentThread().getId());

		// The caller's request object is changed in place: its command is overwritten before it is
		// sent.
		components.setInCommand("E");
		Debug.exit(logger, this.getClass().getName(),
				"saveDetails");
		return port.ciuawscfOperation(components);
	}
	
	/*
	 * Checks whether the CICS server answers on the web service; a failing call throws.
	 */
	public boolean isServiceAvailable() throws Exception{
		Debug.enter(logger, this.getClass().getName(),
				"isServiceAvailable", "Thread ID: " + Thread.currentThread().getId());
		
		CIUAWSCFRequestProgramInterface.CfInBuf components = new CIUAWSCFRequestProgramInterface.CfInBuf();
		components.setInCommand("z");
		
		port.ciuawscfOperation(components);
		Debug.exit(logger, this.getClass().getName(),
				"isServiceAvailable");
		// Reaching this line means the call returned; any failure is thrown instead, so this
		// method never returns false.
		return true;		
	}
}
