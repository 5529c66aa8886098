package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.schema.util.RuntimeLevelHelper;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.GenericSetup;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.WSBind;
import com.ibm.cics.wsdl.common.WSBindAbstractTypeEntry;
import com.ibm.cics.wsdl.common.WSBindOperationEntry;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Main entry point of ws2ls.
 */

public class ws2ls extends GenericSetup {
	
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2008 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/ws2ls.java, PIJV, R650, PK73150 1.79.1.4 08/08/14 15:41:13";
	
	private boolean soap12HTTPTransport = false;
	private boolean oldStyleWSDL_1_1 = true;
	
	/**
	 * List of REQuest MEMbers built up by the LangStructManager.
	 */
	protected Map REQMEMs = new HashMap();
	/**
	 * List of REsPonse MEMbers built up by the LangStructManager.
	 */
	protected Map RESPMEMs = new HashMap();
	/**
	 * The PDS members gathered up by the LangStructManager.
	 */
	protected Map PDSMEMs = new HashMap();
	
	public static final long MAX_COMMAREA_SIZE = 32767L;
	
	public static void main(String[] args)
	{
		ws2ls me = new ws2ls();
		me.run(args);
	}
	
	/**
	 * Member maps are registered with the API response before execution, so that they can be
	 * filled while the processing runs.
	 */
	public void run(String[] args) {
	    // apiResp is only set when called through the API
	    if (apiResp != null) {
	    	apiResp.setREQMEMs(REQMEMs);
	    	apiResp.setRESPMEMs(RESPMEMs);
	    }
		commonExecute(args, 0, timestamp ) ;
	}
	
	public final void doAssistantSpecificProcessing()
	throws CICSWSDLException {
		
		String pgmName = p.getProperty("PGMNAME");
		// A PGMNAME that is null, empty or a single blank means requester mode, and any other
		// value means provider mode.
		boolean providerMode = pgmName != null && !"".equals(pgmName) && !" ".equals(pgmName);
		WSDLFile wsdl = new WSDLFile(
			p.getProperty("WSDL"),
			providerMode,
			"Remove when policy enabled",
			p.getProperty("WSBIND"),
			isZOS(),
			checker.isXmlOnly());
		// WSDL 2.0 requires a minimum runtime level, and it replaces the bind file version number
		// used by every later level check.
		if (wsdl.isWSDL_2_0()) {
			checker.checkMinRuntimeLevel_2_0(3);
			wsBindVer =  checker.getWSBindVerNumber();
		}
		
		String theBinding = p.getProperty("BINDING");
		theBinding = wsdl.getBindingName(theBinding);
		p.put("BINDING",theBinding);
		
		String bindingStyle = wsdl.checkConsistentStyle();
		boolean isDocWrappedStyle = wsdl.isDocWrappedStyle();
		// Document-wrapped style overrides whatever consistent style was found, so STYLE records
		// it as WRAPPED.
		if (isDocWrappedStyle) bindingStyle = "WRAPPED";
		if (bindingStyle != null) {
			p.put("STYLE",bindingStyle);
		}
		wsdl.setStyle(bindingStyle);
		
		String wsdlEndpointAddress = wsdl.getEndpoint(p.getProperty("WSDL-SERVICE"));
		p.put("ENDPOINT",wsdlEndpointAddress);
			
		// A COMMAREA program interface can serve only one operation.
		if (wsdl.moreThanOneOperations() == true) {
			if (p.getProperty("PGMNAME") != null) {
				if (p.getProperty("PGMINT").equals("COMMAREA")) {
					throw new CICSWSDLException(MessageHandler.getMessage(
							"DFHPI9612E"));
				}
			}
		}
			
		// Set whether we have SOAP over HTTP with a transport header
		// indicating that this is SOAP 1.1 - which means the SOAP
		// version number will be one - or whether the SOAP version
		// number comes from the binding (SOAP 1.2). Case of "Old style
		// WSDL 1.1 bindings" (i.e. the WSDL 1.1 binding has a SOAP
		// Binding with @transport set to SOAP over HTTP).
		boolean soap_1_1_httpTransport = false;
		// Only SOAP 1.1 over HTTP sets soap11. Otherwise soapVer stays 0 unless HTTP transport
		// implies SOAP 1.2, in which case it becomes 2.
		boolean soap11 = false;
		int soapVer = 0;
		
		if (wsdl.isSOAP_1_1_OverHttp() == true) {
			soap_1_1_httpTransport = true;
			soap11 = true;
			soapVer = 1;
		}
		else if (wsdl.isSOAPOverHttp() == true) {
			// WSDL2.0 may use HTTP as transport
			soap12HTTPTransport = true;
			soapVer = 2;
		}
		
		oldStyleWSDL_1_1 = wsdl.isWSDL_1_1_withOldStyleBindings();
		
		// When the file is neither WSDL 1.1 nor WSDL 2.0, wsdlVer remains 0.
		int wsdlVer = 0;
		
		if (wsdl.isWSDL_1_1() == true) {
			wsdlVer = 1;
		} 
		if (wsdl.isWSDL_2_0() == true) {
			wsdlVer = 2;
		}
		
		// PGMINT must be present here, because calling equals on a missing value would throw.
		boolean useCommarea = p.getProperty("PGMINT").equals("COMMAREA");
		
		List operationNames = wsdl.getOperationNames(this.operationNames,
				p.getProperty("WSDL-SERVICE"), useCommarea);

		if (apiResp != null)
			apiResp.setOperationNames(operationNames);
		
		processPolicyAttachments(wsdl, operationNames);
		
		WSBind wsbind = new WSBind(p,wsBindVer,vendorBindFileNeeded, vendorMetaData,soapVer,wsdlVer,mappingLevel);
		
		Iterator operations = operationNames.iterator();
		while (operations.hasNext()) {
			String operationName = (String)operations.next();
			
			WSDLToICM x = new WSDLToICM(wsdl,operationName, p, mappingLevel,
					soap11, charVaryingLimit, charVarying, defaultCharMaxlength, charMultiplier,
					useHexFloat, useCommarea, inlineMaxOccursLimit);
			
			ICM requestICM = null;
			ICM responseICM = null;
			
			// Language structures are built only when there is no vendor bind file and the request
			// is not XML-only. In every other case both ICMs stay null and the operation is bound
			// without them.
			if (!vendorBindFileNeeded && !((Boolean)p.get("XML-ONLY")).booleanValue()) {
				requestICM = x.getOperationICM(0);
				responseICM = x.getOperationICM(1);
				try {
					
					// Do check here to make
					// sure program ICMs that do not belong to abstract types
					// do not exceed commarea max size
					if (p.getProperty("PGMINT").equals("COMMAREA")
						&& ( (requestICM != null && requestICM.getCommAreaLength() > MAX_COMMAREA_SIZE) 
							|| (responseICM != null && responseICM.getCommAreaLength()> MAX_COMMAREA_SIZE))) {
						throw new CICSWSDLException(MessageHandler.getMessage("DFHPI9589E"));
					}					
				}
				catch (ICMException e) {

					CICSWSDLException newEx;

					// Messages collected on the request ICM are preferred over the exception text,
					// because they describe the failure more precisely.
					if (requestICM != null && requestICM.getMessages().length >= 1) {
						newEx = new CICSWSDLException(requestICM.getMessages());
					}
					else {
						newEx = new CICSWSDLException(e.getLocalizedMessage());
					}
					newEx.initCause(e);
					throw newEx;
				}
			}
			
			WSBindOperationEntry operation = createOperation(wsdl,
					operationName,
					requestICM,
					responseICM,
					soap_1_1_httpTransport,
					useCommarea);
			
			wsbind.addOperation(operation);
		}

		// Create unbound types here - when we don't have a vendor type file
		if (RuntimeLevelHelper.supportsRuntimeLevel_2_2(wsBindVer)) {
			createAbstractTypes(wsbind, wsdl, soap11, useCommarea);
		}

		wsbind.setSyncOnReturn(syncOnReturn);
		
		if (bindingStyle != null) {
			// Wrapped and RPC styles are exempt from the unique signature check. With a null style
			// the check is skipped entirely.
			if (bindingStyle.indexOf("WRAPPED") == -1 && !bindingStyle.equalsIgnoreCase("RPC")) {
				/* Only doc-style-bare bindings are checked for unique signatures */
				// Throws an exception if the signatures are not unique
				wsbind.checkUniqueSigs();
			}
		}
		
		/*
		 * Endpoint-reference option set given endpoint-reference (wsdl-service)
		 */
		if (RuntimeLevelHelper.supportsRuntimeLevel_3_0(wsBindVer)) {
			String eprAddress = wsdl.getEndpointEPRAddress(p.getProperty("WSDL-SERVICE"), p.getProperty("BINDING"));
			// An EPR address that differs from a non-empty WSDL endpoint is rejected. WSDL 1.1 and
			// WSDL 2.0 each report this with their own message.
			if (wsdlEndpointAddress != null && eprAddress != null) {
				/* WSDL has an endpoint address; if the endpoint reference has a different value */
				/* then this is an error */
				if (!wsdlEndpointAddress.equals("") && !eprAddress.equals(wsdlEndpointAddress)) {
					if (wsdl.isWSDL_1_1()) {
						throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9672E", new Object[]{} ));
					}
					throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9673E", new Object[]{} ));	
				}
				String epr = wsdl.getEndpointEPR(p.getProperty("WSDL-SERVICE"), p.getProperty("BINDING"));
				wsbind.setEndpointReference(epr);
			}
		}
		
		// The bind file is written before the language structures, so it is deleted below if
		// writing those structures fails.
		wsbind.writeToFile(p.getProperty("WSBIND"),timestamp, wsdl.getTargetNameSpace(), getPortNamespaceAndName(wsdl));

		if (!vendorBindFileNeeded && !((Boolean)p.get("XML-ONLY")).booleanValue()) {
			// The request and response member maps filled here are the same map objects that run()
			// handed to apiResp. This lets API callers see the members after the run.
			LangStructManager manager = new LangStructManager(usePDSFiles(), isZOS());
			manager.buildWSDLLangStructs(wsbind.getOperations(),p, mappingLevel,
					REQMEMs, RESPMEMs, PDSMEMs, checker.getLevelIncrementSize());
			try {
				manager.writeLangStructs(p.getProperty("PDSLIB"));
			}
			catch (IOException e) {
				wsbind.deleteFile();
				CICSWSDLException newEx = new CICSWSDLException(e.getLocalizedMessage());
				newEx.initCause(e);
				throw newEx;
			}
		}
		wsdl.handleAllFeatures(operationNames);
	}
	
	private void createAbstractTypes(WSBind wsbind, WSDLFile wsdl, boolean soap11, boolean useCommarea) throws CICSWSDLException {
		if (!vendorBindFileNeeded && !((Boolean)p.get("XML-ONLY")).booleanValue()) {
			WSDLToICM icmMaker;
			icmMaker = new WSDLToICM(wsdl,"", p, mappingLevel,
					soap11, charVaryingLimit, charVarying, defaultCharMaxlength, charMultiplier, useHexFloat,
					useCommarea, inlineMaxOccursLimit);

			List types = icmMaker.getAbstractTypes();

			// Unbound types can only be used with a channel interface or with no interface at all
			// (NA). A COMMAREA interface is rejected.
			if (types.size() > 0) {
				// Validation of the program type - unbound types can only be added to channel or
				// container config (NA - none specified)
				String programInterface = (String)p.get("PGMINT");
				if (!programInterface.equalsIgnoreCase("CHANNEL")
					&& (!programInterface.equalsIgnoreCase("NA")))
					throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9676E", null));

				for (int i=0;i<types.size() ; i++) {
					wsbind.addOperation((WSBindAbstractTypeEntry)types.get(i));
				}
			}
		}
	}

	private String getPortNamespaceAndName(WSDLFile wsdl) throws CICSWSDLException {
		String portNSName = "";
		portNSName = wsdl.getEndpointName(p.getProperty("WSDL-SERVICE"),p.getProperty("BINDING"));
		// A blank endpoint name is returned without a namespace
		if (!portNSName.equals(" ")) {
			QName service = wsdl.getServiceQName(p.getProperty("WSDL-SERVICE"));
			portNSName = service.getNamespaceURI() + " " + portNSName;
		}
		return portNSName;
	}
	
	private void processPolicyAttachments(WSDLFile wsdl, List operationNames) throws CICSWSDLException{
		wsdl.getPolicyAttachmentsForService();
		if (operationNames != null) {
			Iterator operationNamesIt = operationNames.iterator();
			while (operationNamesIt.hasNext()) {
				String opName = (String)operationNamesIt.next();
				wsdl.getPolicyAttachmentsForOperation(opName);
				// Policy is gathered for message 1 and message 2 of each operation, as well as for
				// the operation itself. A null list handles only the service-level policy.
				wsdl.getPolicyAttachmentsForMessage(opName, 1);
				wsdl.getPolicyAttachmentsForMessage(opName, 2);
			}
		}
	}

	private WSBindOperationEntry createOperation(WSDLFile wsdl,
			String operationName,
			ICM requestICM,
			ICM responseICM,
			boolean http11Transport,
			boolean useCommarea) throws
	CICSWSDLException {
		// An operation that does not use HTTP POST gets 1, and one that uses POST gets 2.
		int httpMethod = WSBindOperationEntry.HTTP_GET;
		
		if (wsdl.useHTTP_POST(operationName)) {
			httpMethod = WSBindOperationEntry.HTTP_POST;
		}
		URI mepURI = wsdl.getMEP(operationName, useCommarea);
		// The MEP URI is mapped to a number: 1 for any unmatched URI, 2 for in-only, 3 for
		// robust-in-only and 4 for in-optional-out. The runtime numbering depends on these values.
		int mep = WSBindOperationEntry.MEP_IN_OUT;
		if (mepURI.equals(WSDLFile.MEP_IN_ONLY_URI)) {
			mep = WSBindOperationEntry.MEP_IN_ONLY;
		} else if (mepURI.equals(WSDLFile.MEP_IN_OPTIONAL_OUT_URI)) {
			mep = WSBindOperationEntry.MEP_IN_OPTIONAL_OUT;
		} else if (mepURI.equals(WSDLFile.MEP_ROBUST_IN_ONLY_URI)) {
			mep = WSBindOperationEntry.MEP_ROBUST_IN_ONLY;
		}
		WSBindOperationEntry myOp = new WSBindOperationEntry(operationName,
				requestICM, responseICM, mep, httpMethod);
		
		// An operation without a required request message is always rejected. Message DFHPI9591E
		// applies when a style is set on the operation, and DFHPI9590E applies otherwise.
		if (wsdl.requestMessageRequired(operationName) == true) {
			String sig = wsdl.getRuntimeSignature(operationName);
			if (!sig.equals("")) {
				myOp.setSignature(sig);
				Logging.getPrintStream().println("Operation: " + operationName +
						" Signature: " + sig);
				Logging.getPrintStream().println("----------");
			}
		} else {
			if (wsdl.isStyleSetForOperation(operationName)){
				throw new CICSWSDLException(MessageHandler.buildMessage(
						"DFHPI9591E", new Object[] {operationName}));
			} else {
				throw new CICSWSDLException(MessageHandler.buildMessage(
						"DFHPI9590E", new Object[] {operationName}));
			}
		}
		
		String soapAction = wsdl.getSoapAction(operationName);
		myOp.setSoapAction(soapAction);
		// With SOAP 1.1 over HTTP, a missing soapAction draws a warning. On other transports a
		// soapAction that is present draws a warning, except under SOAP 1.2 over HTTP with WSDL
		// 1.1 bindings that are not old-style.
		if (http11Transport) {
			if (soapAction == null) {
				Logging.writeMessage(4, 
						"DFHPI9592W",
						new Object[] {operationName});
			}
		} else {
			if (soapAction != null) {
				if (soap12HTTPTransport) {
					if (oldStyleWSDL_1_1) {
						Logging.writeMessage(4, 
								"DFHPI9593W",
								new Object[] {operationName});
					}
				} else {
					Logging.writeMessage(4, 
							"DFHPI9594W",
							new Object[] {operationName});
				}
			}
		}
		// Set action strings for 3_0 runtimes
		if (RuntimeLevelHelper.supportsRuntimeLevel_3_0(wsBindVer)) {
			// The returned action starts with a one-character source marker. With 'S' the rest is
			// compared against the binding's soapAction, and 'C' means it may be replaced by that
			// soapAction. For example, "Surn:a:b" is kept as "urn:a:b" after the marker is
			// dropped.
			String action = wsdl.getInputAction(operationName,mep);
			// It is an error if the soapAction did not match the soapAction
			// on the binding. We must throw an exception because we do not
			// know which one should be used for runtime, it is possible
			// that either is not correct
			if (soapAction != null && !soapAction.equals("") && action.charAt(0) == 'S' && 
					!action.substring(1).equals(soapAction)) {
				throw new CICSWSDLException(
						MessageHandler.buildMessage("DFHPI9671E", new Object[]{operationName}));
			}
			
			// If we can use the one set on the operation - use it
			if (soapAction != null && !soapAction.equals("") && action.charAt(0) == 'C') {
				action = new StringBuffer().append('S').append(soapAction).toString();
			}
			
            // Drop the leading action source marker
            myOp.setInputAction(action.substring(1));
			if (mep == 4 ||
					mep == 1) {
				action = wsdl.getOutputAction(operationName,mep);

				myOp.setOutputAction(action);
			}
			action = wsdl.getFaultAction(operationName,mep);
			myOp.setFaultAction(action);
		}
		return myOp;
	}
	
	public String getFileName() {
		return p.getProperty("WSDL");
	}
}
