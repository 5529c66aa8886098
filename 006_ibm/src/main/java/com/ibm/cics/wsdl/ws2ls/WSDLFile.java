package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.EBCDICComparator;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;
import com.ibm.wsdl.extensions.schema.SchemaImpl;
import com.ibm.wsdl.extensions.soap.SOAPBindingImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensionDeserializer;
import javax.wsdl.extensions.UnknownExtensionSerializer;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.wsdl.xml.WSDLWriter;
import javax.xml.namespace.QName;

import org.apache.woden.ErrorHandler;
import org.apache.woden.ErrorInfo;
import org.apache.woden.XMLElement;
import org.apache.woden.internal.DOMXMLElement;
import org.apache.woden.schema.ImportedSchema;
import org.apache.woden.schema.Schema;
import org.apache.woden.wsdl20.BindingMessageReference;
import org.apache.woden.wsdl20.BindingOperation;
import org.apache.woden.wsdl20.Description;
import org.apache.woden.wsdl20.Endpoint;
import org.apache.woden.wsdl20.Interface;
import org.apache.woden.wsdl20.InterfaceFaultReference;
import org.apache.woden.wsdl20.InterfaceMessageReference;
import org.apache.woden.wsdl20.InterfaceOperation;
import org.apache.woden.wsdl20.Service;
import org.apache.woden.wsdl20.enumeration.Direction;
import org.apache.woden.wsdl20.enumeration.MessageLabel;
import org.apache.woden.wsdl20.extensions.ExtensionElement;
import org.apache.woden.wsdl20.extensions.UnknownExtensionElement;
import org.apache.woden.wsdl20.extensions.soap.SOAPBindingExtensions;
import org.apache.woden.wsdl20.extensions.soap.SOAPBindingMessageReferenceExtensions;
import org.apache.woden.wsdl20.extensions.soap.SOAPBindingOperationExtensions;
import org.apache.woden.wsdl20.extensions.soap.SOAPModule;
import org.apache.woden.wsdl20.xml.DescriptionElement;
import org.apache.woden.wsdl20.xml.ImportElement;
import org.apache.woden.wsdl20.xml.IncludeElement;
import org.apache.woden.wsdl20.xml.InterfaceFaultReferenceElement;
import org.apache.woden.wsdl20.xml.InterfaceMessageReferenceElement;
import org.apache.woden.wsdl20.xml.TypesElement;
import org.apache.woden.xml.XMLAttr;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * WSDLFile contains methods to fetch the relevant information/parts out
 * of the supplied WSDL file.
 * 
 */
public class WSDLFile implements ErrorHandler {

	private static final String COPYRIGHT =
	 "Licensed Materials - Property of Example Corp " +
	 "5697-E93 (c) Copyright Example Corp. 2004, 2008 All Rights Reserved. " +
	 "US Government Users Restricted Rights - Use, duplication or disclosure " +
	 "restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String SCCSID =
	 "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/WSDLFile.java, PIJV, R650, " +
	 "PK73150 1.84.1.5 08/08/14 15:41:12";

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	private Definition wsdl_1_1_definition = null;

	private Description wsdl_2_0_description = null;

	private Binding binding_1_1 = null;

	private org.apache.woden.wsdl20.Binding binding_2_0 = null;

	private String bindingLocalName = null;
	
	private Interface interface_2_0 = null;

	private SOAPBindingImpl wsdl_1_1_soapBinding = null;

	private org.w3c.dom.Element wsdl_1_1_soap_1_2_soapBinding = null;

	private String endPointURI = null;

	private QName serviceQName = null;

	private Port thePort_1_1 = null;

	private int soapVersion = SOAP_VERSION_NOT_ALLOCATED;

	private static final int SOAP_VERSION_NOT_ALLOCATED = 0;

	private static final int SOAP_VERSION_1_1 = 1;

	private static final int SOAP_VERSION_1_2 = 2;

	private static final String[] SOAP_VERSION_AS_TEXT = {
	 "UNKNOWN",
	 "1.1",
	 "1.2" };

	private String defaultStyle = null;

	private static final String USE_LITERAL = "literal";

	private static final String STYLE_DOCUMENT = "document";

	private static final String STYLE_RPC = "rpc";

	private String errorMsg_2_0 = null;

	private String filename = null;

	private boolean providerMode = true;

	private boolean runZOS = true;

	private boolean xmlOnly = false;

	private PrintStream log = Logging.getPrintStream();

	private static final String WSDL_1_1_SOAP_1_1 =
	 "http://schemas.xmlsoap.org/soap/http";

	private static final String WSDL_1_1_SOAP_1_1_HTTPS =
	 "https://schemas.xmlsoap.org/soap/http";

	private static String WSDL_1_1_SOAP_1_1_SLASH = WSDL_1_1_SOAP_1_1 + "/";

	private static String WSDL_1_1_SOAP_1_1_HTTPS_SLASH = WSDL_1_1_SOAP_1_1_HTTPS + "/";
	
	private static final String WSDL_1_1_SOAP_1_1_EXTENSIBILITY =
	 "http://schemas.xmlsoap.org/wsdl/soap/";

	private static final String WSDL_1_1_SOAP_1_2 =
	 "http://www.w3.org/2003/05/soap-http";

	private static final String WSDL_1_1_SOAP_1_2_HTTPS =
	 "https://www.w3.org/2003/05/soap-http";

	private static URI WSDL_2_0_SOAP_1_1_BINDING_URI = null;
	private static final String WSDL_2_0_SOAP_1_1_BINDING =
	 "http://www.w3.org/2006/01/soap11/bindings/HTTP/";

	private static URI WSDL_2_0_SOAP_1_2_BINDING_URI = null;
	private static final String WSDL_2_0_SOAP_1_2_BINDING =
	 "http://www.w3.org/2003/05/soap/bindings/HTTP/";

	private static final String WSDL_2_0_SOAP_BINDING =
	 "http://www.w3.org/ns/wsdl/soap";
	private static URI WSDL_2_0_SOAP_BINDING_URI = null;
	
	private static final String MEP_IN_ONLY =
	 "http://www.w3.org/ns/wsdl/in-only";

	public static URI MEP_IN_ONLY_URI = null;

	private static final String MEP_ROBUST_IN_ONLY =
	 "http://www.w3.org/ns/wsdl/robust-in-only";

	public static URI MEP_ROBUST_IN_ONLY_URI = null;

	private static final String MEP_IN_OUT = "http://www.w3.org/ns/wsdl/in-out";

	public static URI MEP_IN_OUT_URI = null;

	private static final String MEP_IN_OPTIONAL_OUT =
	 "http://www.w3.org/ns/wsdl/in-opt-out";

	public static URI MEP_IN_OPTIONAL_OUT_URI = null;

	private static final String SOAP_MEP_HTTP_GET =
	 "http://www.w3.org/2003/05/soap/mep/soap-response/";

	private static URI SOAP_MEP_HTTP_GET_URI = null;

	private static final String SOAP_MEP_HTTP_POST =
	 "http://www.w3.org/2003/05/soap/mep/request-response/";

    
    private static final String NEW_WSDL_1_1_SOAP_1_2_NS =
    	"http://schemas.xmlsoap.org/wsdl/soap12/";
    private static final String NEW_WSDL_1_1_SOAP_1_2_LOCAL_BIND =
     	"binding";
    private static final String NEW_WSDL_1_1_SOAP_1_2_LOCAL_OP =
     	"operation";
    private static final String NEW_WSDL_1_1_SOAP_1_2_LOCAL_ADDR =
     	"address";
    private static final String NEW_WSDL_1_1_SOAP_1_2_LOCAL_BODY =
     	"body";

	private static final String WS_POLICY_NS =
	 "http://www.w3.org/2006/07/ws-policy";

	private static final String WS_POLICY_NAME_NS =
	 "http://docs.oasis-open.org/wss/2004/01/oasis-200401-" +
	 "wss-wssecurity-utility-1.0.xsd";

	private static final String WS_SECURITY_POLICY_NAME_NS =
	 "http://schemas.xmlsoap.org/ws/2005/07/securitypolicy";

	private static final String XML_SCHEMA_NS =
	 "http://www.w3.org/2001/XMLSchema";

	private static final String WS_ADDRESSING_METADATA_NS =
	 "http://www.w3.org/2007/05/addressing/metadata";

	private static final String WS_ADDRESSING_NS =
	 "http://www.w3.org/2005/08/addressing";

	private static final String WS_ADDRESSING_SUBS_NS =
	 "http://schemas.xmlsoap.org/ws/2004/08/addressing";

	private static final String WS_ADDRESSING_ACTION = "Action";

	private static final String WS_ADDRESSING_EPR = "EndpointReference";

	private static final String WS_ADDRESSING_ADDRESS = "Address";

	private static final String WS_ADDRESSING_METADATA = "Metadata";

	private static final String WS_ADDRESSING_REFPARAM = "ReferenceParameters";

	private static final String WS_ADDRESSING_META_INTERFACE = "InterfaceName";

	private static final String WS_ADDRESSING_META_SERVICE = "ServiceName";

	private static final String WS_ADDRESSING_REFPROP = "ReferenceProperties";

	private static final String WS_ADDRESSING_PORT_TYPE = "PortType";

	private static final String WS_ADDRESSING_SERVICE_NAME = "ServiceName";

	private static final String WS_ADDRESSING_POLICY = "Policy";

	protected static final int MESSAGE_INPUT = 1;

	protected static final int MESSAGE_OUTPUT = 2;

	protected static final int MESSAGE_NA = -1;

	private static final int FEATURE_TYPE_SERVICE = 0;

	private static final int FEATURE_TYPE_OPERATION = 1;

	private static final int FEATURE_TYPE_REQUEST_MESSAGE = 2;

	private static final int FEATURE_TYPE_RESPONSE_MESSAGE = 3;

	static {
		try {
			WSDL_2_0_SOAP_BINDING_URI = new URI(WSDL_2_0_SOAP_BINDING);
			WSDL_2_0_SOAP_1_1_BINDING_URI =
			 new URI(WSDL_2_0_SOAP_1_1_BINDING);
			WSDL_2_0_SOAP_1_2_BINDING_URI =
			 new URI(WSDL_2_0_SOAP_1_2_BINDING);
			MEP_IN_ONLY_URI = new URI(MEP_IN_ONLY);
			MEP_ROBUST_IN_ONLY_URI = new URI(MEP_ROBUST_IN_ONLY);
			MEP_IN_OUT_URI = new URI(MEP_IN_OUT);
			MEP_IN_OPTIONAL_OUT_URI = new URI(MEP_IN_OPTIONAL_OUT);
			SOAP_MEP_HTTP_GET_URI = new URI(SOAP_MEP_HTTP_GET);
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Create WSDLFile instance object.
	 */
	public WSDLFile(
	 String filename,
	 boolean providerMode,
	 String policyDir,
	 String wsBindName,
	 boolean runZOS,
	 boolean xmlOnly) throws CICSWSDLException {
		this.filename = filename;
		this.providerMode = providerMode;
		this.runZOS = runZOS;
		this.xmlOnly = xmlOnly;
		readWSDLFromFile(filename);
	}

	/**
	 * getOperationNames function returns a list of names of all the operations
	 * defined.
	 */
	public final List getOperationNames(
	  List userOperationNames,
	  String serviceName,
	  boolean commareaInterface) throws CICSWSDLException {

		List operationNames = new LinkedList();

		if (binding_1_1 != null) {
			// process WSDL for version 1.1

			PortType pt = binding_1_1.getPortType();

			Iterator ops_1_1 = pt.getOperations().iterator();

			while (ops_1_1.hasNext()) {
				Operation op = (Operation) ops_1_1.next();
				operationNames.add(op.getName());
			}

		} else if (binding_2_0 != null) {
			// process WSDL for version 2.0

			if (binding_2_0.getInterface() != null) {
				// interface_2_0 is set here and is used by every later getOperation_2_0 call, so
				// getOperationNames must run before any per-operation query on a WSDL 2.0
				// document.
				interface_2_0 = binding_2_0.getInterface();
				addAllOperationsToList_2_0(binding_2_0.getInterface(), operationNames);
			} else {

				// The binding has no interface, so one is found through the service; serviceName
				// may be null, in which case the service is chosen by which one has an endpoint
				// for this binding.
				QName service = getServiceQName(serviceName); 

				if (service == null) {
					// Unable to find a qualified service name in WSDL file
					throw new CICSWSDLException(
					  MessageHandler.buildMessage(
					   "DFHPI9635E",
					   new Object[] { bindingLocalName }));
				}

				// getServiceFromQName_2_0 can return null, which this call does not check.
				interface_2_0 = getServiceFromQName_2_0(service).getInterface();
				addAllOperationsToList_2_0(interface_2_0, operationNames);
			}
		} else {
			throwInternalError("getOperationNames");
		}

		/*
		 * Validate the user supplied operations
		 */

		Iterator userSuppliedNamesIt = userOperationNames.iterator();

		while (userSuppliedNamesIt.hasNext()) {

			String userOpName = (String) userSuppliedNamesIt.next();

			// Each user-supplied name must exist in the WSDL, comparing case exactly; an unknown
			// name stops processing with DFHPI9636E.
			if (operationNames.contains(userOpName) == false) {
				// user supplied an operation name that doesn't exist in the WSDL
				throw new CICSWSDLException(
				  MessageHandler.buildMessage(
				   "DFHPI9636E",
				   new Object[] { userOpName }));
			}
		}

		// If the user supplied any operations then use those in preference
		// over whats in the WSDL
		if (userOperationNames.size() > 0) {
			// Output a Warning message if the number of operations the
			// user has supplied is not the same as the number found in the
			// WSDL.
			if ( (providerMode == true)
			  && (userOperationNames.size() != operationNames.size())) {
				Logging.writeMessage(4, "DFHPI9637W", null);
			}
			operationNames = userOperationNames;
		}

		if (log != null) {
			log.println("Operations:");
			Iterator opNamesIt = operationNames.iterator();
			while (opNamesIt.hasNext()) {
				String name = (String) opNamesIt.next();
				log.println("  " + name);
				// Logging calls getMEP and useHTTP_POST, which can throw: a custom MEP or the
				// SOAP-response MEP is rejected here, while the operations are being listed.
				log.println("   WSDL MEP - " + getMEP(name, commareaInterface));
				log.println("   Soap Action - " + getSoapAction(name));
				if (useHTTP_POST(name) == true) {
					log.println("   HTTP Method - POST");
				} else {
					log.println("   HTTP Method - GET");
				}
			}
		}

		// An empty list here means the WSDL itself defines no operations, since any user list has
		// already been checked against it.
		if (operationNames.size() == 0) {
			throw new CICSWSDLException(
			  MessageHandler.buildMessage(
			   "DFHPI9588E",
			   new Object[] { bindingLocalName }));
		}

		return operationNames;

	}

	/**
	 * getSchemas reads the WSDL file and returns a List of all the imported and
	 * inlined schemas.
	 * 
	 */
	public List /*Element*/getSchemas() throws CICSWSDLException {

		List allSchemas = new LinkedList();

		if (binding_1_1 != null) {
			// process WSDL for version 1.1
			getSchemas_1_1(allSchemas, wsdl_1_1_definition);

		} else if (binding_2_0 != null) {
			// process WSDL for version 2.0
			getSchemas_2_0(allSchemas, wsdl_2_0_description.toElement());
		} else {
			throwInternalError("getSchemas");
		}

		return allSchemas;
	}

	/**
	 * getSchemas_1_1 processes the current WSDL definition and adds any schemas
	 * defined to the allSchemas list that is passed in. It then navigates the
	 * WSDL file import hierarchy.
	 * 
	 * @param allSchemas
	 *            List of all schemas thers might be in the WSDL
	 * @param currentDef
	 *            The current WSDL definition being searched for schemas.
	 */
	private void getSchemas_1_1(List allSchemas, Definition currentDef) {

		Map allImports = currentDef.getImports();

		Types typesEl = currentDef.getTypes();

		if (typesEl != null) {

			Iterator types = typesEl.getExtensibilityElements().iterator();

			while (types.hasNext()) {
				org.w3c.dom.Element schema = null;

				Object extensibilityElement = types.next();

				if (extensibilityElement instanceof UnknownExtensibilityElement) {
					schema =
					  ((UnknownExtensibilityElement) extensibilityElement).getElement();
				} else if (extensibilityElement instanceof SchemaImpl) {
					schema = ((SchemaImpl) extensibilityElement).getElement();
				} else {
					throw new RuntimeException(
					  "INTERNAL ERROR: Unknown extensibility element: "
					   + extensibilityElement.getClass().getName());
				}

				allSchemas.add(schema);
			}

		}

		// Imports are followed recursively with no visited set, so a document that imports itself,
		// directly or through another, would recurse without end.
		for (Iterator importIterator = allImports.keySet().iterator();
		  importIterator.hasNext();
		) {

			// WSDL4J stores the imports for each namespace as a Vector, since one namespace can be
			// imported from several locations.
			Vector imports = (Vector) allImports.get(importIterator.next());

			for (Iterator contents = imports.iterator(); contents.hasNext();) {
				Import anImport = (Import) contents.next();
				Definition nestedDef = anImport.getDefinition();
				getSchemas_1_1(allSchemas, nestedDef);
			}

		}

	}

	/**
	 * getSchemas_2_0 processes the current WSDL definition and adds any schemas
	 * defined to the allSchemas list that is passed in. It then navigates the
	 * WSDL file import and include hierarchy.
	 * 
	 * @param allSchemas
	 *            List of all schemas thers might be in the WSDL
	 * @param currentDescription
	 *            The current WSDL description being searched for schemas.
	 */

	private void getSchemas_2_0(
	  List allSchemas,
	  org.apache.woden.wsdl20.xml.DescriptionElement currentDescription) {

		Schema[] allWodenSchemas =
		  currentDescription.getTypesElement().getSchemas();

		for (int i = 0; i < allWodenSchemas.length; i++) {

			// Only schema sources that are DOM elements in the XML Schema namespace with local
			// name schema are collected; other types content is skipped.
			if (allWodenSchemas[i].getXMLElement().getSource()  instanceof org.w3c.dom.Element) {

				org.w3c.dom.Element theSchema = (org.w3c.dom.Element) allWodenSchemas[i].getXMLElement().getSource();
				if ((theSchema.getNamespaceURI().equals(XML_SCHEMA_NS))
				  && (theSchema.getLocalName().equals("schema"))) {
						allSchemas.add(allWodenSchemas[i].getXMLElement().getSource());
					} 
			}
		}

 
		ImportElement[] importedWSDLElements =
		                      currentDescription.getImportElements();

		for (int i = 0; i < importedWSDLElements.length; i++) {
		    	getSchemas_2_0(allSchemas, importedWSDLElements[i].getDescriptionElement());
		}

		IncludeElement[] includedWSDLElements = 
		                      currentDescription.getIncludeElements();

		for (int i = 0; i < includedWSDLElements.length; i++) {
		    	getSchemas_2_0(allSchemas, includedWSDLElements[i].getDescriptionElement());
		}

	}


    /**
     * addAllOperationsToList_2_0
     * Adds all the operation names found recursively in the Interface and in
     * all of its parent Interfaces to the list specified.
     * 
     * @param intf
     * @param operationNames
     */
    private void addAllOperationsToList_2_0(Interface intf, List operationNames) {
		
		InterfaceOperation[] operations =
		 intf.getInterfaceOperations();

		for (int i = 0; i < operations.length; i++) {
			String localOpName = operations[i].getName().getLocalPart();
			// The duplicate check stops an operation inherited through two extended interfaces
			// from being listed twice.
			if (operationNames.contains(localOpName) == false) {
				operationNames.add(
				  operations[i].getName().getLocalPart());
			}
		}
		
		// Extended interfaces are searched depth first after the interface's own operations, so an
		// own operation is listed first.
		Interface[] superInterfaces = intf.getExtendedInterfaces();
		for (int i = 0; i < superInterfaces.length; i++) {
			addAllOperationsToList_2_0(superInterfaces[i], operationNames);
		}
    }
    
	/**
	 * getServiceFromQName_2_0 returns the Woden Service instance which 
	 * matches the QName supplied.
	 */
	private Service getServiceFromQName_2_0(QName service) {
		Service[] services =
			wsdl_2_0_description.getServices();

		for (int i = 0; i < services.length; i++) {
			if (services[i].getName().equals(service)) {
				return services[i];
			}
		}
		return null;
	}


	/**
	 * responseMessageRequired indicates if the operation expects a response
	 * message from the server.
	 * 
	 * @param operationName
	 *            The name of the operation in question.
	 */
	public boolean responseMessageRequired(
	  String operationName,
	  boolean commareaInterface)
	  throws CICSWSDLException {

		if (binding_1_1 != null) {

			// process WSDL for version 1.1
			Operation op = getOperation_1_1(operationName);

			if (op.getOutput() != null) {
				return true;
			} else {
				return false;
			}

		} else if (binding_2_0 != null) {
			// process WSDL for version 2.0
			InterfaceOperation op = getOperation_2_0(operationName);

			// Validates the MEP first, so an unsupported custom MEP throws DFHPI9642E before any
			// answer is given.
			checkMEP_2_0(op, commareaInterface);

			URI mep = op.getMessageExchangePattern();

			// TODO Should this also return true if fault messages are present??
			if ( (mep.equals(MEP_IN_ONLY_URI))
			  || (mep.equals(MEP_ROBUST_IN_ONLY_URI))) {
				return false;
			} else {
				return true;
			}
		} else {
			throwInternalError("responseMessageExpected");
		}

		// We shouldn't get here
		return false;
	}

	/**
	 * requestMessageRequired indicates if the operation expects a request
	 * message from the client.
	 * 
	 * @param operationName
	 *            The name of the operation in question.
	 */
	public boolean requestMessageRequired(String operationName) throws CICSWSDLException {

		if (binding_1_1 != null) {

			// process WSDL for version 1.1

			Message msg = getMessage_1_1(operationName, 0);

			if (msg != null) {
				return true;
			} else {
				return false;
			}

		} else if (binding_2_0 != null) {
			// process WSDL for version 2.0

			// TODO Are there times when a Request message is used but isn't
			// required???

			return true;
		} else {
			throwInternalError("requestMessageExpected");
		}

		// We shouldn't get here
		return false;
	}

	/*
	 * Indicates if we should use HTTP POST to invoke the web service. An
	 * operation that uses the SOAP response (HTTP GET) MEP is rejected.
	 */
	public boolean useHTTP_POST(String operationName)
	  throws CICSWSDLException {
	  	
		if (binding_1_1 != null) {
			// WSDL 1.1 always requires the use of HTTP POST
			return true;
		} else if (binding_2_0 != null) {
			//First determine if this Binding defines a MEP on it
			SOAPBindingExtensions soapBind = getSOAPBinding_2_0();
			// The binding-wide MEP is the default; an MEP on the operation overrides it.
			URI soapMEP = soapBind.getSoapMepDefault();
			
			//Now check if this operation also defines an MEP
			SOAPBindingOperationExtensions sop = getSOAPBindingOperation_2_0(operationName);
			
			if (sop != null) {
				//Override the default one for this operation.
				URI tmp = sop.getSoapMep();
				
				if (tmp != null) {
					soapMEP = tmp;
				}
			}

			// Only the SOAP-response MEP, which is HTTP GET, is rejected; every accepted case uses
			// POST, so this method never returns false.
			if ((soapMEP != null)
			  && (soapMEP.equals(SOAP_MEP_HTTP_GET_URI))) {
				//Alert user to problem usage
				throw new CICSWSDLException(
				  MessageHandler.buildMessage(
				   "DFHPI9663E",
				   new Object[] {
				    operationName,
				    SOAP_MEP_HTTP_GET_URI,
				    SOAP_MEP_HTTP_POST }));
			}
			return true;
		} else {
			throwInternalError("useHTTP_POST");
			// We shouldn't get here
			return true;
		}
	}

	/*
	 * Returns the WSDL defined MEP for this operation.
	 */
	public URI getMEP(String operationName, boolean commareaInterface)
	  throws CICSWSDLException {

		if (binding_1_1 != null) {

			if (responseMessageRequired(operationName,commareaInterface) == true) {
				return MEP_IN_OUT_URI;
			} else {
				return MEP_IN_ONLY_URI;
			}

		} else if (binding_2_0 != null) {
			InterfaceOperation op = getOperation_2_0(operationName);
			return op.getMessageExchangePattern();
		} else {
			throwInternalError("getMEP");
		}

		//We shouldn't get here
		return null;
	}

	/**
	 * getOperation_1_1 returns the WSDL 1.1 operation object matching the
	 * operation name passed in.
	 * 
	 * @param operationName
	 *            The name of the operation required.
	 */
	private Operation getOperation_1_1(String operationName) throws CICSWSDLException {

		// process WSDL for version 1.1
		PortType pt = binding_1_1.getPortType();

		Iterator ops_1_1 = pt.getOperations().iterator();

		while (ops_1_1.hasNext()) {
			Operation op = (Operation) ops_1_1.next();
				if (op.getName().equals(operationName)) return op;
		}

		throw new CICSWSDLException(
		  "INTERNAL ERROR: operation " + operationName + " not found.");

	}

	/**
	 * getMessage_1_1 returns the WSDL 1.1 message object matching the operation
	 * name passed in.
	 * 
	 * @param operationName
	 *            The name of the operation the message is associated with.
	 * @param messageType
	 *            0 for Input or 1 for Output.
	 */
	private Message getMessage_1_1(String operationName, int messageType)
	  throws CICSWSDLException {

		Message msg = null;


		Operation op = getOperation_1_1(operationName);
		switch (messageType) {
			case 0 :
				if (op.getInput() != null)
					msg = op.getInput().getMessage();
				break;
			case 1 :
				if (op.getOutput() != null)
					msg = op.getOutput().getMessage();
				break;
			default :
				throwInternalError("getMessage_1_1", messageType);
		}

		return msg;
	}

	/**
	 * getOperation_2_0 returns the WSDL 2.0 InterfaceOperation object with
	 * the given operation name.
	 * 
	 * @param operationName
	 */
	private InterfaceOperation getOperation_2_0(String operationName) throws CICSWSDLException {
		
		InterfaceOperation operation = getOperation_2_0(operationName, interface_2_0);
		
		if (operation == null) {
			throw new CICSWSDLException(
			  "INTERNAL ERROR: operation " + operationName + " not found.");
		}
		
		return operation;
	}

	/**
	 * getOperation_2_0 returns the WSDL 2.0 InterfaceOperation object with
	 * the given operation name. This method is private and is used internally
	 * by getOperation_2_0(String) to process recursive searches of the super
	 * interfaces.
	 * 
	 * @param operationName
	 */
	private InterfaceOperation getOperation_2_0(String operationName, Interface intf) throws CICSWSDLException {

		InterfaceOperation[] operations =
			intf.getInterfaceOperations();

		for (int i = 0; i < operations.length; i++) {
			// Operations are matched on local name only; the first match wins, searching this
			// interface before the ones it extends.
			if (operations[i].getName().getLocalPart().equals(operationName)) {
				return operations[i];
			}
		}
		
		Interface[] interfaces = intf.getExtendedInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			InterfaceOperation found = getOperation_2_0(operationName, interfaces[i]);
			if (found != null) return found;
		}
		
		return null;
	}

	/**
	 * getBindingOperation_2_0 returns the WSDL 2.0 BindingOperation object with
	 * the given operation name.
	 * 
	 * @param operationName
	 */
	private BindingOperation getBindingOperation_2_0(String operationName) {

		BindingOperation[] operations =
			binding_2_0.getBindingOperations();

		for (int i = 0; i < operations.length; i++) {
			// Binding operations whose interface operation cannot be resolved are skipped rather
			// than failing.
			InterfaceOperation operation = operations[i].getInterfaceOperation(); 
			if ( 	 (operation != null) 
				  && (operation.getName()!= null) 
				  && (operation.getName().getLocalPart() != null)
				  && (operation.getName().getLocalPart().equals(operationName))){
					return operations[i];
				}
		}
		return null;
	}

	/**
	 * getSOAPBindingOperation_2_0 returns the WSDL 2.0 SOAPBindingOperation
	 * object with the given operation name.
	 * 
	 * @param operationName
	 */
	private SOAPBindingOperationExtensions getSOAPBindingOperation_2_0(String operationName) {

		BindingOperation bop = getBindingOperation_2_0(operationName);

		if (bop != null) {
			Object o = bop.getComponentExtensionContext(
			   WSDL_2_0_SOAP_BINDING_URI);
			
			if ((o != null)
			  && (o instanceof SOAPBindingOperationExtensions)) {
				return (SOAPBindingOperationExtensions) o;
			}
		} 
		return null;
	}

	/**
	 * Checks to see if the WSDL 2.0 operation contains a valid MEP. WSDL 2.0 
	 * allows for custom MEPs but we do not allow operations that use them.
	 * This method throws an exception if a bad MEP value is found.
	 * 
	 * @param operation
	 */
	private boolean checkMEP_2_0(InterfaceOperation operation, boolean commareaInterface) throws CICSWSDLException{
		
		//Check the MEP is correct
		URI mep = operation.getMessageExchangePattern();
			
		if ( (!mep.equals(MEP_IN_ONLY_URI))
		  && (!mep.equals(MEP_ROBUST_IN_ONLY_URI))
		  && (!mep.equals(MEP_IN_OUT_URI))
		  && (!mep.equals(MEP_IN_OPTIONAL_OUT_URI))) {
	
			//Invalid MEP found
			throw new CICSWSDLException(
			 MessageHandler.buildMessage(
			  "DFHPI9642E",
			  new Object[] {
			   mep,
			   operation.getName().getLocalPart() }));
		} 
		
		// In-optional-out is only logged as an error for a commarea interface; processing
		// continues and true is still returned.
		if ((mep.equals(MEP_IN_OPTIONAL_OUT_URI))
		  && (commareaInterface == true)) {
			Logging.writeMessage(12,"DFHPI9655E",null);
		}
		
		return true;
	}

	/**
	 * getMessageName returns the name of the message matching the operation
	 * name and message type passed in.
	 * 
	 * @param operationName
	 *            The name of the operation this message is associated with.
	 * @param messageType
	 *            0 for Input or 1 for Output message.
	 */
	private final String getMessageName(String operationName, int messageType)
	  throws CICSWSDLException {

		if (binding_1_1 != null) {

			// process WSDL for version 1.1

			Message msg = getMessage_1_1(operationName, messageType);

			if (msg != null) {
				return msg.getQName().getLocalPart();
			} else {
				return null;
			}
		} else if (binding_2_0 != null) {
			// process WSDL for version 2.0

			// WSDL 2.0 has no message names, so a name is built from
			// the operation name.

			switch (messageType) {
				case 0 :
					return operationName + "RequestMessage";
				case 1 :
					return operationName + "ResponseMessage";
				default :
					throwInternalError("getMessageName", messageType);
			}
		} else {
			throwInternalError("getMessageName");
		}

		// We shouldn't get here
		return null;
	}

	/**
	 * getInputMessageName returns the name of the message defined as the request
	 * message for the given operation.
	 * 
	 * @param operationName
	 *            The name of the operation this message is associated with.
	 */
	public final String getInputMessageName(String operationName)
	  throws CICSWSDLException {
		return getMessageName(operationName, 0);
	}

	/**
	 * getOutputMessageName returns the name of the message defined as the response
	 * message for the given operation.
	 * 
	 * @param operationName
	 *            The name of the operation this message is associated with.
	 */
	public final String getOutputMessageName(String operationName)
	  throws CICSWSDLException {
		return getMessageName(operationName, 1);
	}

	/**
	 * getBindingName returns the local name of the WSDL binding.
	 * 
	 * @param suggested
	 *            The user supplied name of the binging required.
	 */
	public final String getBindingName(String suggested)
		throws CICSWSDLException {
		
		String bindingName = null;

		if (wsdl_1_1_definition != null) {
			  bindingName = getBinding_1_1(suggested);
		} else if (wsdl_2_0_description != null) {
			  bindingName = getBinding_2_0(suggested);
		} 
		
		if (log != null)
			log.println("Binding name is: " + bindingName);

		return (bindingName);
	}

	/**
	 * getRuntimeSignature returns a string containing the signature of the
	 * given web service method. This signature contains the sorted parts of the
	 * Request message.
	 * 
	 * @param operationName
	 *            The name of the operation we require the signature for.
	 */
	public final String getRuntimeSignature(String operationName)
	  throws CICSWSDLException {

		List partsToInclude = new ArrayList();
		String partName;
		String elementName = null;

		List parts = getMethodSignatureParts(operationName, 0,
		  false);

		for (int i = 0; i < parts.size(); i++) {
			Object thePart = parts.get(i);

			partName = getMessagePartName(thePart);

			// defaultStyle must already be set, through getStyle or setStyle, or this throws a
			// NullPointerException.
			if (defaultStyle.equalsIgnoreCase("RPC") == false) {

				// For document style the signature lists element local names. A part with no
				// element keeps the previous part's element name, and the first part adds null.
				QName elementName_tmp = getMessagePartElement(thePart);
				if (elementName_tmp != null){
					elementName = elementName_tmp.getLocalPart();
				}
			}

			if (defaultStyle.equalsIgnoreCase("RPC") == false) {
				partsToInclude.add(elementName);
			} else {
				partsToInclude.add(partName);
			}
		} // for

		String sig = "";

		if (partsToInclude.isEmpty() != true) {

			// Sorting uses EBCDIC order rather than Java's UTF-16 order, so for example digits
			// sort after letters; names are then joined by single spaces, e.g. "amount id".
			Collections.sort(partsToInclude,new EBCDICComparator());
			for (int i = 0; i < partsToInclude.size(); i++) {

				if (sig.equals("") != true) {
					sig += " ";
				}
				sig += partsToInclude.get(i);
			}
		}

		return sig;
	}

	/**
	 * getMethodSignatureParts returns a List of the parts contained in the
	 * messages defined for the given operation name.
	 * 
	 * @param operationName
	 *            The name of operation we wish to get the parts for.
	 */
	public final List getMethodSignatureParts(
	  String operationName,
	  int type,
	  boolean silentErrors) throws CICSWSDLException {

		if (binding_1_1 != null) {
			// process WSDL for version 1.1
			return getMethodSignatureParts_1_1(operationName, type, silentErrors);
		} else if (binding_2_0 != null) {
			// process WSDL for version 2.0
			return getMethodSignatureParts_2_0(operationName, type);
		} else {
			throwInternalError("getMethodSignatureParts");
		}
		// We should not get here
		return null;
	}

	/**
	 * getMethodSignatureParts_1_1 returns a List of the parts contained in the
	 * messages defined for the given operation name.
	 * 
	 * @param operationName
	 *            The name of operation we wish to get the parts for.
	 */

	private final List getMethodSignatureParts_1_1(
	  String operationName,
	  int type,
	  boolean silentErrors)
	  throws CICSWSDLException {

		Operation op = getOperation_1_1(operationName);

		List partsToInclude = new ArrayList();

		Message theMessage = null;
		List partsDefinedInBinding = null;

		switch (type) {
			case 0 :
				partsDefinedInBinding =
				  getBindingInputParts_1_1(op.getName(), silentErrors);
				break;
			case 1 :
				partsDefinedInBinding =
				  getBindingOutputParts_1_1(op.getName(), silentErrors);
				break;
			default :
				throwInternalError("getMethodSignatureParts_1_1", type);
		}

		theMessage = getMessage_1_1(operationName, type);

		// An operation with no message of this direction gives null rather than an empty list;
		// callers that call size on the result must allow for this.
		if (theMessage == null) 
			return null;

		// Parts named in the operation's parameterOrder come first, followed
		// by any remaining parts of the message in their natural order.

		List userOrderedParts = op.getParameterOrdering();

		// Parts named in parameterOrder come first, then the others in their message order. For
		// example, parts a,b,c with parameterOrder "c a" give c,a,b.
		List orderedParts = theMessage.getOrderedParts(userOrderedParts);

		List naturalOrderParts = theMessage.getOrderedParts(null);

		for (Iterator userIT = orderedParts.iterator(); userIT.hasNext();) {
			naturalOrderParts.remove(userIT.next());
		}

		for (Iterator naturalIT = naturalOrderParts.iterator(); naturalIT.hasNext();) {
			orderedParts.add(naturalIT.next());
		}

		// Now we've got the parts, only include those that the binding
		// lists, if it lists any.

		for (int i = 0; i < orderedParts.size(); i++) {

			Part thePart = (Part) orderedParts.get(i);

			boolean includeThisPart = true;

			// A null list from the binding means it did not restrict the parts, so every part is
			// kept; an empty list keeps none.
			if (partsDefinedInBinding != null) {
				if (partsDefinedInBinding.contains(thePart.getName()) == false) {
					includeThisPart = false;
				}
			}

			if (includeThisPart == true) {
				MessagePart newPart = new MessagePart(thePart.getName());
				newPart.setElementName(thePart.getElementName()); 	
				newPart.setElementType(thePart.getTypeName());
				partsToInclude.add(newPart);
			}
		}
		return partsToInclude;
	}
		
	/**
	 * getDelimiterForURI returns the character string that following a URI prefix.
	 */
	private String getDelimiterForURI(String uri){
		String delimiter = "/";

		// The URI must have at least 4 characters, or substring throws; only a URN gets ':' as the
		// delimiter.
		if (uri.substring(0,4).toUpperCase(Locale.getDefault()).equals("URN:")){
			   // This namespace URI is using the URN:uri scheme, 
			   // rather than the usual HTTP:www/.. type names.
			   delimiter = ":";
		} 
		return delimiter;
	}

	/**
	 * getTargetNameSpaceNoSlash returns the target namespace, with no trailing slash.
	 */
	public String getTargetNameSpaceNoSlash()
	  throws CICSWSDLException {

		String tns = getTargetNameSpace();

		// Remove trailing slashes on the target namespace
		if (tns.charAt(tns.length() - 1) == '/') {
			tns = tns.substring(0, tns.length() - 1);
		}

		return tns;
	}	
	
	/*
	 * getTargetNameSpace returns the targetNamespace attribute
	 * on the definition tag inside the WSDL document.
	 */
	public String getTargetNameSpace()
	  throws CICSWSDLException {

		if (binding_1_1 != null) {
			return wsdl_1_1_definition.getTargetNamespace();
		} else if (binding_2_0 != null) {
		    return wsdl_2_0_description.toElement().getTargetNamespace().toString();
		} else {
			throwInternalError("getOperationNameSpace");
		}

		// We should not get here
		return null;
	}

	
	/**
	 * getMethodSignatureParts_2_0 returns a List of the parts contained in the
	 * messages defined for the given operation name.
	 * 
	 * @param operationName
	 *            The name of operation we wish to get the parts for.
	 */

	private final List getMethodSignatureParts_2_0(
	  String operationName,
	  int type)
	  throws CICSWSDLException {

		InterfaceOperation op = getOperation_2_0(operationName);

		List partsToInclude = new ArrayList();

		InterfaceMessageReference[] theMessages = op.getInterfaceMessageReferences();
		
		InterfaceMessageReference theMessage = null;
		
		for(int i = 0; i < theMessages.length; i++ ){
			// If several references carry the label, the last one wins.
			if ((theMessages[i].getMessageLabel().equals(MessageLabel.IN))
			  && (type == 0))
			{   
				theMessage = theMessages[i];
			} else if ((theMessages[i].getMessageLabel().equals(MessageLabel.OUT))
				&& (type == 1))
			{
					theMessage = theMessages[i]; 
			}
		}		
		
		if (theMessage == null) {
			throw new RuntimeException("INTERNAL_ERROR no message found for operation " + operationName + ".");
		}
			
		String contentModel = theMessage.getMessageContentModel().toUpperCase(Locale.getDefault());
		
		// Only element and empty content models are accepted
		if ( (!"#ELEMENT".equals(contentModel))
		&& (!"#NONE".equals(contentModel))) {
			// XML-only WSDL is the only WSDL we currently
			// support.
			throw new CICSWSDLException(MessageHandler.buildMessage(
			"DFHPI9641E",new Object[]{theMessage.getMessageContentModel(), operationName}));
		}
		
		if (theMessage.getElementDeclaration() != null) {
			// WSDL 2.0 messages have no part names, so a fixed name is used; the type name is left
			// null.
			MessagePart newPart = new MessagePart("<Unnamed Part>");
			newPart.setElementName(theMessage.getElementDeclaration().getName());
			partsToInclude.add(newPart);
		}
		
		return partsToInclude;
	}

	/**
	 * getBindingOperation_1_1 returns the BindingOperation with the matching
	 * name.
	 * 
	 * @param operationName
	 */
	private javax.wsdl.BindingOperation getBindingOperation_1_1(String operationName)
	  throws CICSWSDLException {

		javax.wsdl.BindingOperation bindingOperation = null;

		// process WSDL for version 1.1
		try {
			bindingOperation =
				binding_1_1.getBindingOperation(operationName, null, null);
		} catch (Exception e) {
			CICSWSDLException newEx =
			 new CICSWSDLException(
			  MessageHandler.buildMessage(
			   "DFHPI9607E",
			   new Object[] { operationName, e.getLocalizedMessage()}));
			newEx.initCause(e);
			throw newEx;
		}

		return bindingOperation;
	}

	/**
	 * moreThanOneOperations determines if the given WSDL file has more than
	 * one operation defined.
	 */
	public final boolean moreThanOneOperations() throws CICSWSDLException {

		if (binding_1_1 != null) {

			// process WSDL for version 1.1
			if (binding_1_1.getBindingOperations().size() > 1) {
				return true;
			} else {
				return false;
			}

		} else if (binding_2_0 != null) {
			// process WSDL for version 2.0

			if ( binding_2_0.getBindingOperations().length > 1) {
				return true;
			} else {
				return false;
			}
		} else {
			throwInternalError("moreThanOneOperations");
		}

		// We should not get here
		return false;
	}

	/**
	 * getBindingInputParts_1_1 returns a List of the part names listed in the
	 * binding input for the given operation name.
	 * 
	 * @param operationName
	 *            The name of operation we wish to get the parts for.
	 */

	private final List getBindingInputParts_1_1(
	  String operationName,
	  boolean silentErrors)
	  throws CICSWSDLException {

		List partsDefinedInBinding = null;
		
		javax.wsdl.BindingOperation bindingOperation = getBindingOperation_1_1(operationName);

		if (bindingOperation != null) {

			BindingInput bindingInput = bindingOperation.getBindingInput();
			BindingOutput bindingOutput = bindingOperation.getBindingOutput();

			// A missing binding input is an error unless silentErrors is set, in which case an
			// empty list is returned so that no parts are included.
			if (bindingInput == null) {

				if (silentErrors == true) {
					return new LinkedList();
				} else {
					throw new CICSWSDLException(
					  MessageHandler.buildMessage(
					   "DFHPI9596E",
					   new Object[] { bindingOperation.getName()}));
				}
			}

			// Check that the binding message references the correct operation message
			Operation op = getOperation_1_1(operationName);
			
			Input opInput = op.getInput();
			
			if (opInput != null) {
				boolean worked = checkBindingOpMessage(opInput.getName(), 
				   bindingInput.getName(), bindingOperation.getName(), silentErrors);
				// A name mismatch is reported as an empty list, which makes the caller include no
				// parts at all, not all of them.
				if (worked == false) return new LinkedList();
			}

			Output opOutput = op.getOutput();
			
			if ((opOutput != null) && (bindingOutput != null)) {
				boolean worked = checkBindingOpMessage(opOutput.getName(), 
				   bindingOutput.getName(), bindingOperation.getName(), silentErrors );
				if (worked == false) return new LinkedList();
			}
						
			List elements = bindingInput.getExtensibilityElements();

			partsDefinedInBinding = getMessagePartsFromBinding_1_1(elements, silentErrors);
		}

		return partsDefinedInBinding;
	}

	/**
	 * checkBindingOpMessage checks that the binding message name matches the
	 * operation message name.
	 */
	private boolean checkBindingOpMessage(String messageName, 
	  String bindingMessageName, 
	  String operationName,
	  boolean silentErrors)
	  throws CICSWSDLException {
		
		// There are differing opinions on whether or not the binding operation MUST include 
		// the optional name attribute. We assume it is optional. Noting that we only need
		// to perform this check if the attribute is actually specified.
		if (((messageName != null)	&& (!messageName.equals(bindingMessageName)))
		  || ((messageName == null) && (bindingMessageName != null))) {
			
			if (silentErrors == true) {
				return false;	
			} else {
				String expectedName = null;
				if (messageName == null) {
					expectedName = "<anonymous>";
				} else {
					expectedName = messageName;
				}
				throw new CICSWSDLException(
				  MessageHandler.buildMessage(
				   "DFHPI9665E",
				   new Object[] { operationName,
				                  bindingMessageName,
				                  expectedName }));
			}
		}
		return true;
    }
	
	/**
	 * getBindingOutputParts_1_1 returns a List of the part names listed in the
	 * binding output for the given operation name.
	 */
	private final List getBindingOutputParts_1_1(String operationName, boolean silentErrors)
	  throws CICSWSDLException {
		List partsDefinedInBinding = null;
		
		javax.wsdl.BindingOperation bindingOperation = getBindingOperation_1_1(operationName);

		if (bindingOperation != null) {

			BindingOutput bindingOutput = bindingOperation.getBindingOutput();
			
			if (bindingOutput != null) {
				List elems = bindingOutput.getExtensibilityElements();
				partsDefinedInBinding = getMessagePartsFromBinding_1_1(elems, silentErrors);
			}
		}

		return partsDefinedInBinding;
	}
	
	/**
	 * getMessagePartsFromBinding_1_1 returns the part names listed in the SOAP
	 * body elements and checks that the body use is literal.
	 */
	private List getMessagePartsFromBinding_1_1(List elems, boolean silentErrors) throws CICSWSDLException{
		List partsDefinedInBinding = null;
		String use = null;
		
		for (int i = 0; i < elems.size(); i++) {

			ExtensibilityElement thisElement =
				(ExtensibilityElement) elems.get(i);
				
				// If a SOAP 1.1 binding is in use, a non-SOAPBody element falls through to the
				// SOAP 1.2 branch only when a SOAP 1.2 binding is also recorded.
				if ((thisElement instanceof SOAPBody) 
				  && (wsdl_1_1_soapBinding != null)) {
					
					partsDefinedInBinding = ((SOAPBody) thisElement).getParts();
					use = (((SOAPBody) thisElement).getUse());
				
				} else if (wsdl_1_1_soap_1_2_soapBinding != null) {
					
					org.w3c.dom.Element soapBody = getWSDL_1_1_SOAP_1_2_bodyElement(thisElement);
					
					if (soapBody != null) {
						// The SOAP 1.2 parts attribute is a space-separated list of names; an
						// empty string gives an empty list, which excludes every part.
						String parts = getAttributeValue(soapBody, "parts");
						
						if (parts != null) {
							partsDefinedInBinding = new LinkedList();
							StringTokenizer st = new StringTokenizer(parts, " ",false);
							while (st.hasMoreTokens()) {
								String token = st.nextToken();
								partsDefinedInBinding.add(token);
							}
						}
						use = getAttributeValue(soapBody, "use");	
					} 
				}
				
				// Allow for the fact that some WSDL documents may not explicitly set the use attribute
				if (use == null) { 
					use = USE_LITERAL;
				}

				// Encoded use is rejected only when errors are not silenced and the mapping is not
				// XML-only.
				if ((use.equalsIgnoreCase(USE_LITERAL) == false)
				  && (silentErrors == false)
				  && (xmlOnly == false)) {

					CICSWSDLException newEx = new CICSWSDLException(MessageHandler.buildMessage(
					 "DFHPI9597E",
					 new Object[]{
						use }));
					throw newEx;
				}
		}
		return partsDefinedInBinding;
	}

	/**
	 * isWSDL_1_1_withOldStyleBindings indicates to the caller if this WSDL
	 * document is WSDL 1.1 using Old Style (i.e. non standard) bindings.
	 */
	public boolean isWSDL_1_1_withOldStyleBindings() {
		if ((wsdl_1_1_definition != null)
		  && (wsdl_1_1_soapBinding != null)) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * isSOAP_1_1_OverHttp indicates to the caller if the SOAP binding required
	 * is for SOAP 1.1 over HTTP.
	 */
	public final boolean isSOAP_1_1_OverHttp()
	  throws CICSWSDLException {

		// The SOAP version is worked out lazily once; after that all three isSOAP... methods read
		// the cached soapVersion. An unrecognised transport leaves it at NOT_ALLOCATED, so it is
		// recomputed on every call.
		if (soapVersion == SOAP_VERSION_NOT_ALLOCATED) {

			if (binding_1_1 != null) {
				getSOAPVersion_1_1();
			} else if (binding_2_0 != null) {
				getSOAPVersion_2_0();
			} else {
				throwInternalError("isSOAP_1_1_OverHttp");
			}
		}	

		return (soapVersion == SOAP_VERSION_1_1);
	}

	/**
	 * isSOAP_1_2_OverHttp indicates to the caller if the SOAP binding required
	 * is for SOAP 1.2 over HTTP.
	 */
	public final boolean isSOAP_1_2_OverHttp()
	  throws CICSWSDLException {

		if (soapVersion == SOAP_VERSION_NOT_ALLOCATED) {

			if (binding_1_1 != null) {
				getSOAPVersion_1_1();
			} else if (binding_2_0 != null) {
				getSOAPVersion_2_0();
			} else {
				throwInternalError("isSOAP_1_2_OverHttp");
			}
		}	

		return (soapVersion == SOAP_VERSION_1_2);
	}

	/**
	 * isSOAPOverHttp indicates to the caller if the binding defined in the WSDL
	 * is for a recognised version of SOAP Over Http. Recognised is defined
	 * as being either 1.1 or 1.2.
	 */
	public final boolean isSOAPOverHttp()
	  throws CICSWSDLException {

		if (soapVersion == SOAP_VERSION_NOT_ALLOCATED) {

			if (binding_1_1 != null) {
				getSOAPVersion_1_1();
			} else if (binding_2_0 != null) {
				getSOAPVersion_2_0();
			} else {
				throwInternalError("isSOAPOverHttp");
			}
		}	

		return (soapVersion != SOAP_VERSION_NOT_ALLOCATED);
	}

	/**
	 * getSOAPVersion_1_1 determines what level of SOAP this WSDL requires. We
	 * identify it by looking at the transport attribute of the SOAP binding
	 * element; a SOAP 1.2 binding element always means SOAP 1.2.
	 */
	private final void getSOAPVersion_1_1()
	  throws CICSWSDLException {

		boolean found = false;

		String transport = null;

		if (wsdl_1_1_soapBinding != null) {
			transport = wsdl_1_1_soapBinding.getTransportURI();
		} else if (wsdl_1_1_soap_1_2_soapBinding != null) {
			transport = getAttributeValue(
			  wsdl_1_1_soap_1_2_soapBinding,
			  "transport");
		}

		// Exactly one top-level element named binding, of any namespace, is required: none gives
		// DFHPI9599E and two give DFHPI9598E.
		List topElements = binding_1_1.getExtensibilityElements();

		for (int i = 0; i < topElements.size(); i++) {
			ExtensibilityElement thisElement =
				(ExtensibilityElement) topElements.get(i);
			if (thisElement.getElementType().getLocalPart().equalsIgnoreCase(
			  "binding")) {
				if (found == true)
					throw new CICSWSDLException(
					  MessageHandler.buildMessage(
					   "DFHPI9598E",
					   new Object[] { binding_1_1.getQName()}));
				found = true;
			}
		}

		if (found == false)
			throw new CICSWSDLException(
			  MessageHandler.buildMessage(
			   "DFHPI9599E",
			   new Object[] { binding_1_1.getQName()}));

		// This check comes after the binding count so that a missing SOAP binding is reported as
		// DFHPI9599E rather than as an internal error.
		if (transport == null)
			throw new RuntimeException(
			  "INTERNAL_ERROR transport cannot be determined.");

		transport = transport.trim();

		if ((transport.equals(WSDL_1_1_SOAP_1_1))
		  || (transport.equals(WSDL_1_1_SOAP_1_1_HTTPS))
		  || (transport.equals(WSDL_1_1_SOAP_1_1_SLASH))
		  || (transport.equals(WSDL_1_1_SOAP_1_1_HTTPS_SLASH))) {
			soapVersion = SOAP_VERSION_1_1;
		} else if ((transport.equals(WSDL_1_1_SOAP_1_2))
		  || (transport.equals(WSDL_1_1_SOAP_1_2_HTTPS))) {
  			soapVersion = SOAP_VERSION_1_2;
		}
		
		// A SOAP 1.2 binding element forces version 1.2 whatever its transport says, so this
		// assignment must stay after the transport comparison.
		if (wsdl_1_1_soap_1_2_soapBinding != null) {
			soapVersion = SOAP_VERSION_1_2;
		}
		
		if (log != null) {
			log.println("SOAP version required is: " +
			  SOAP_VERSION_AS_TEXT[soapVersion]);
		}
	}

	private String getAttributeValue(org.w3c.dom.Element theElement, String attrName) {
		String attrValue = null;

		Node attrNode = theElement.getAttributeNode(attrName);
		if (attrNode != null) attrValue = attrNode.getNodeValue();
		
		return attrValue;
	}
	
	private final void getSOAPVersion_2_0()
	  throws CICSWSDLException {

		SOAPBindingExtensions soapBind = getSOAPBinding_2_0();
		URI protocol = soapBind.getSoapUnderlyingProtocol();
		
		// Only the two underlying-protocol URIs below are recognised; any other value, or none,
		// leaves soapVersion at NOT_ALLOCATED, so isSOAPOverHttp returns false.
		if ((protocol != null)
		  && (protocol.equals(WSDL_2_0_SOAP_1_1_BINDING_URI))) {
					soapVersion = SOAP_VERSION_1_1;
		} else if ((protocol != null)
		  && (protocol.equals(WSDL_2_0_SOAP_1_2_BINDING_URI))) {
					soapVersion = SOAP_VERSION_1_2;
		}

		if (log != null) {
			log.println("SOAP version required is: " +
			  SOAP_VERSION_AS_TEXT[soapVersion]);
		}
		return;
	}

	/*
	 * Returns the SOAP binding section from the WSDL 2.0 binding.
	 * Throws an exception if the binding does not define a WSDL 2.0 SOAP 
	 * binding.
	 */
	private SOAPBindingExtensions getSOAPBinding_2_0() throws CICSWSDLException{
		Object o =
			binding_2_0.getComponentExtensionContext(WSDL_2_0_SOAP_BINDING_URI);

		if ((o != null)
		  && (o instanceof SOAPBindingExtensions)) {
			return (SOAPBindingExtensions) o;
		} else {
			throw new CICSWSDLException(
			 MessageHandler.buildMessage(
			  "DFHPI9599E",
			  new Object[] {
			   bindingLocalName }));
		}
	}
	
	/**
	 * getSoapAction returns the SoapAction URI for this operation if defined.
	 * 
	 * @param operationName
	 */
	public final String getSoapAction(String operationName)
	  throws CICSWSDLException {
		
		if (binding_1_1 != null) {
			return getSoapAction_1_1(operationName);
		} 
		
		if (binding_2_0 != null) {
			return getSoapAction_2_0(operationName);
		} 

		throwInternalError("getSoapAction");
		
		// Should never get here
		return null;

		
	}

	/**
	 * getSoapAction returns the SoapAction URI for this operation (WSDL 1.1 version)
	 * 
	 * @param operationName
	 */
	private final String getSoapAction_1_1(String operationName)
	  throws CICSWSDLException {

		String action = null;

		javax.wsdl.BindingOperation bindingOperation = getBindingOperation_1_1(operationName);
		
		if (bindingOperation != null) {
			List elements = bindingOperation.getExtensibilityElements();

			for (int i = 0; i < elements.size(); i++) {

			ExtensibilityElement thisElement =
				(ExtensibilityElement) elements.get(i);

				if ((thisElement instanceof SOAPOperation) 
				  && (wsdl_1_1_soapBinding != null)) {
					action =
				  		((SOAPOperation) thisElement).getSoapActionURI();
				 } else if (wsdl_1_1_soap_1_2_soapBinding != null) {
				 	org.w3c.dom.Element soapOp = getWSDL_1_1_SOAP_1_2_operationElement(thisElement);
				 	if (soapOp != null) {
				 		action = getAttributeValue(soapOp, "soapAction");
				 	}
				}
			}
		}
		return action;
	}
	
	
	private final void processExtensibilityAttributes_1_1(
	  Map extensibilityAttributes,
	  String operationName,
	  int messageType) { 
	  	
	  	if (extensibilityAttributes == null) return;
	  	  	
	  	Iterator keys = extensibilityAttributes.keySet().iterator();
	  	
	  	while (keys.hasNext()) {
	  		Object key = keys.next();
	  	
	  		if ( !(key instanceof QName)) continue;
	  		
	  		QName attribute = (QName) key;
	  		
	  		if ((WS_POLICY_NS.equals(attribute.getNamespaceURI()))
	  		  && ("PolicyURIs".equals(attribute.getLocalPart()))) {
	  		  	
	  			StringTokenizer st = new StringTokenizer( 
	  			(extensibilityAttributes.get(key)).toString()); 
	  			
	  			while (st.hasMoreTokens()) {
						st.nextToken();
					}  
	  		}
	  	}	
	}
	
	private final void processExtensibilityElements_1_1(
	  List extensibilityElements,
	  String operationName,
	  int messageType) { 
		
		if (extensibilityElements == null) return;  
		
		Iterator extensibilityElementsIt = extensibilityElements.iterator();
				
		while	(extensibilityElementsIt.hasNext()) {
			
			ExtensibilityElement element = 
			(ExtensibilityElement) extensibilityElementsIt.next();
			    
			String elNs = element.getElementType().getNamespaceURI();
			
			if 	((elNs.equals(WSDL_1_1_SOAP_1_1_EXTENSIBILITY))
	          || (elNs.equals(NEW_WSDL_1_1_SOAP_1_2_NS))
			  ||  (elNs.equals(WS_POLICY_NS))) {
				// for the time-being ignore any soap elements found
				// or policy attachments
			} else {
				if ( (element.getRequired() != null) 
				  && (element.getRequired().booleanValue() == true)) {
					// A WSDL element was not recognised, but it says its required.
					// hence this is a problem.
					Logging.writeMessage(
					  4,
					  "DFHPI9652W",
					  new Object[] { element.getElementType()});
				}
			}
		}	
	}


	private final void getPolicyAttachmentsForMessage_1_1(
	  String operationName,
	  int message) throws CICSWSDLException {
		
		javax.wsdl.BindingOperation bop = getBindingOperation_1_1(operationName);
		if (bop != null) {
   		
			BindingInput bin = bop.getBindingInput();
			BindingOutput bout = bop.getBindingOutput();
			Operation theOp = bop.getOperation();
			List extensibilityElements = null;
			Map operationSpecificAttributes = null;
			List messageSpecificElements = null;
			
			switch (message) {
				case MESSAGE_INPUT :
					if (bin != null) {
						extensibilityElements = bin.getExtensibilityElements();
						// Also process the attributes of the operation input
						// and the elements of its message.
						if ((theOp != null) && (theOp.getInput() != null)) {
							Input theOpInput = theOp.getInput();
							operationSpecificAttributes = theOpInput.getExtensionAttributes();
							if (theOpInput.getMessage() != null) {
								messageSpecificElements = theOpInput.getMessage().getExtensibilityElements();
							} 
						}
					}
					break;
				case MESSAGE_OUTPUT :
					if (bout != null) {
						extensibilityElements = bout.getExtensibilityElements();
						// See comments above in input
						if ((theOp != null) &&  (theOp.getOutput() != null)) {
							Output theOpOutput = theOp.getOutput();
							operationSpecificAttributes = theOpOutput.getExtensionAttributes();
							if (theOpOutput.getMessage() != null) {
								messageSpecificElements = theOpOutput.getMessage().getExtensibilityElements();
							}
						}
					}
					break;
				default :
					throw new CICSWSDLException(
					  "INTERNAL ERROR: bad message type: "
					   + message);
			}
			// Process the bindings elements for the message type specified.
			processExtensibilityElements_1_1(
			  extensibilityElements,
			  operationName,
			  message);
			// Now process the operation message attributes
			processExtensibilityAttributes_1_1(
			  operationSpecificAttributes,
			  operationName,
			  message);
			// Now process the <message> policy assertion elements
			processExtensibilityElements_1_1(
			  messageSpecificElements,
			  operationName,
			  message);
		}
	  }

	
	private final void getPolicyAttachmentsForMessage_2_0(
	  String operationName,
	  int message) {
	}
		

	/**
	 * getPolicyAttachmentsForMessage()
	 * 
	 * For the operation and message type passed in this method
	 * navigates the WSDL looking for interesting WSDL Binding 
	 * extensions that map to possible Web Services Security
	 * 
	 * @param operationName
	 * @param message
	 */
	public final void getPolicyAttachmentsForMessage(
	  String operationName,
	  int message) throws CICSWSDLException {	
			
		if(wsdl_1_1_definition != null) {	
			// WSDL 1.1 processing
			getPolicyAttachmentsForMessage_1_1(operationName, message);
		} else if (wsdl_2_0_description != null) {
			// WSDL 2.0 processing
			getPolicyAttachmentsForMessage_2_0(operationName, message);
		} else {
			throwInternalError("getPolicyAttachmentsForMessage");
		}
	
	}

	private final void getPolicyAttachmentsForOperation_1_1(String operationName) throws CICSWSDLException {
		Operation op = getOperation_1_1(operationName);
		if (op != null) {
			List list	= op.getExtensibilityElements();
			processExtensibilityElements_1_1(list, operationName, MESSAGE_NA);
		}
		javax.wsdl.BindingOperation bind = getBindingOperation_1_1( operationName);
		if(bind != null){
			List list	= bind.getExtensibilityElements();
			processExtensibilityElements_1_1(list, operationName, MESSAGE_NA);
		}
	}

	private final void getPolicyAttachmentsForOperation_2_0(String operationName) {
	}

	public final void getPolicyAttachmentsForOperation(String operationName) throws CICSWSDLException {
		if (wsdl_1_1_definition != null) {
			getPolicyAttachmentsForOperation_1_1(operationName);
		} else if (wsdl_2_0_description != null) {
			getPolicyAttachmentsForOperation_2_0(operationName);
		} else {
			throwInternalError("getPolicyAttachmentsForOperation");
		}
	}

	private final void getPolicyAttachmentsForService_1_1() {
			
		if (serviceQName != null) {
			javax.wsdl.Service service = wsdl_1_1_definition.getService(serviceQName);
			if (service != null) {
				processExtensibilityElements_1_1(service.getExtensibilityElements(), null, MESSAGE_NA);
				if (thePort_1_1 != null) {
					processExtensibilityElements_1_1(thePort_1_1.getExtensibilityElements(), null, MESSAGE_NA);
				}
			}
		}
		processExtensibilityElements_1_1(binding_1_1.getExtensibilityElements(), null, MESSAGE_NA);
		processExtensibilityAttributes_1_1(binding_1_1.getPortType().getExtensionAttributes(), null, MESSAGE_NA);
	}

	private final void getPolicyAttachmentsForService_2_0() {
	}

	public final void getPolicyAttachmentsForService() throws CICSWSDLException {
		if (wsdl_1_1_definition != null) {
			getPolicyAttachmentsForService_1_1();
		} else if (wsdl_2_0_description != null) {
			getPolicyAttachmentsForService_2_0();
		} else {
			throwInternalError("getPolicyAttachmentsForService");
		}
	}

	

	
	private final String getSoapAction_2_0(String operationName) {
		
		String action = null;
		SOAPBindingOperationExtensions sopb = getSOAPBindingOperation_2_0(operationName);
		if ((sopb != null)
		  && (sopb.getSoapAction() != null)) {
			action = sopb.getSoapAction().toString();
		} 
		return action;
	}

	/**
	 * getURIsForTypeSections
	 * Returns the resolved URIs associated with <types> sections of WSDL.
	 * 
	 * @param currentURI 
	 * @param parentURI 
	 * 
	 * @return A List of the URIs
	 */
 	public List getURIsForTypeSections(String currentURI, String parentURI) 
 	  throws CICSWSDLException{
	
		List allTypesSections = new ArrayList();
		
		if (wsdl_1_1_definition != null) {
			// WSDL 1.1 processing
			getURIsForTypeSections_1_1(allTypesSections, wsdl_1_1_definition, currentURI,parentURI);		
		} else if (wsdl_2_0_description != null) {
			// WSDL 2.0 processing
			java.net.URI URIForParent = null;
			try {
				// Anything not starting with "http" is treated as a local file path; this includes
				// https URIs.
				if (!currentURI.startsWith("http")) {
					// Treat anything other than an http URI as a file path
					java.io.File tmp = new java.io.File(currentURI);
					URIForParent = tmp.toURI();
				} else {
					URIForParent = new java.net.URI(currentURI);
				}
			} catch (java.net.URISyntaxException e) {
				CICSWSDLException exc =  new CICSWSDLException(
				 "INTERNAL ERROR: URI cannot be understood: " + currentURI);
				exc.initCause(e);
				throw exc;
			}
			getURIsForTypeSections_2_0(allTypesSections, wsdl_2_0_description.toElement(), URIForParent);
		} else {
			throwInternalError("getURIsForTypeSections");
		}

		if (log != null) {
			log.println();
			log.println("URIs for 'types' sections are: ");
			Iterator typesIt = allTypesSections.iterator();
			while (typesIt.hasNext()) {
				log.println("  URI: "  + typesIt.next());
			}
		}
		
		return(allTypesSections);	
	}
	
	private void getURIsForTypeSections_2_0(List allTypeSections, org.apache.woden.wsdl20.xml.DescriptionElement currentDef,java.net.URI parentURI) { 
	
		if (currentDef == null) return;
		
	 	TypesElement types = currentDef.getTypesElement();
	 	
	 	if (types != null) {
	 		// A document with inline schemas contributes its own URI once; imported schemas
	 		// contribute their resolved locations.
	 		if ((types.getInlinedSchemas() != null) && (types.getInlinedSchemas().length > 0)) {
	 			allTypeSections.add(parentURI);	
	 		}
			ImportedSchema[] schemas = types.getImportedSchemas();
			if (schemas != null){
				for (int i = 0; i < schemas.length; i++) {
					java.net.URI currentURI = schemas[i].getSchemaLocation();
					// Relative schema locations are resolved against the including document; for
					// example "types.xsd" under file:/a/b.wsdl becomes file:/a/types.xsd.
					if (!currentURI.isAbsolute()) {
						currentURI = parentURI.resolve(currentURI);	
					}
					// If the URI is XMLSchema.xsd we ignore the reference
					if (!currentURI.toString().equals("http://www.w3.org/2001/XMLSchema.xsd")) {
						allTypeSections.add(currentURI);	
					}
				}
			}
	 	}
	 	
		ImportElement[] importedWSDLElements =
	                      currentDef.getImportElements();
	 
		for (int i = 0; i < importedWSDLElements.length; i++){
		    getURIsForTypeSections_2_0(allTypeSections,
                       								importedWSDLElements[i].getDescriptionElement(),
                       								importedWSDLElements[i].getLocation());
		}
	 
		IncludeElement[] includedWSDLElements = 
	                         						currentDef.getIncludeElements();
	 
		for (int i = 0;i < includedWSDLElements.length;i++){
		    getURIsForTypeSections_2_0(allTypeSections,
                       								includedWSDLElements[i].getDescriptionElement(),
                       								includedWSDLElements[i].getLocation());
		}	 
	}
	 
	/**
	 * getURIsForTypeSections_1_1
	 * Returns the resolved URIs associated with <types> sections of WSDL in allTypeSections.
	 * 
	 * @param allTypeSections
	 * @param currentURI 
	 * @param currentDef 
	 */
	private void getURIsForTypeSections_1_1(List allTypeSections, Definition currentDef, String currentURI, String parentURI) {
	
		Map allImports = currentDef.getImports();
		
		// beef up to support relative path's
		if ((!currentURI.startsWith("http:"))
		  && (!currentURI.startsWith("https:"))
		  && (!currentURI.startsWith("C:"))
		  && (!currentURI.startsWith("/"))
		  && (parentURI != null)) {
			int slashPos = parentURI.lastIndexOf('/');
			// A backslash is used only when the parent has no forward slash at all.
			if (slashPos == -1) {
				slashPos = parentURI.lastIndexOf('\\');
			}
			if (slashPos > -1) {
				currentURI = parentURI.substring(0, slashPos).concat("/").concat(currentURI);
			}
		}
					
		if (currentDef.getTypes() != null){
			allTypeSections.add(currentURI);	
		}				

		for (Iterator importIterator = allImports.keySet().iterator();
		  importIterator.hasNext();
		){
			Vector imports = (Vector)allImports.get( importIterator.next() );

			for (Iterator contents = imports.iterator(); contents.hasNext(); ){
				javax.wsdl.Import anImport = (javax.wsdl.Import)contents.next();
				Definition nestedDef = anImport.getDefinition();
				getURIsForTypeSections_1_1(allTypeSections, nestedDef, anImport.getLocationURI(), currentURI);
			}	   
		}	 
	}
	

	/**
	 * getBinding_1_1 returns the WSDL 1.1 <wsdl:binding> section found to relate 
	 * to the user supplied (or default) bindingRequested. The bindingRequested may 
	 * be null, or it may have a name. If it is null the WSDL must define
	 * exactly one binding.
	 * 
	 * @param bindingRequested
	 * 
	 * @return String
	 */
	 
	private String getBinding_1_1(String bindingRequested)
	  throws CICSWSDLException {

		List elements = null;
		// Bindings are keyed by QName, so a binding with the same QName in two imported documents
		// is counted once, the last one read winning.
		Map bindings = new HashMap();

		getAllBindings_1_1(bindings, wsdl_1_1_definition);

		// With no binding name requested, the WSDL must define exactly one binding across all
		// imported documents; several bindings give DFHPI9600E.
		if ((bindings.size() > 1) && (bindingRequested == null)) {
			CICSWSDLException newEx =
			new CICSWSDLException(MessageHandler.getMessage("DFHPI9600E"));
			throw newEx;
		}

		QName bindQName;

		for (Iterator bindIT = bindings.keySet().iterator();
		  bindIT.hasNext();
		) {
			bindQName = (QName) bindIT.next();

			// A single binding is taken whatever it is called only when no name was requested; a
			// requested name must still match it, ignoring case.
			if (bindings.size() == 1) {
				if (bindingRequested == null) {
					binding_1_1 = (Binding) bindings.get(bindQName);
					break;
				}
			}	
		   
			// If two bindings share a local name in different namespaces, the first one met in
			// HashMap order is chosen.
			if (bindQName.getLocalPart().equalsIgnoreCase(bindingRequested)) {
				binding_1_1 = (Binding) bindings.get(bindQName);
				break;
			}
		}

		if (binding_1_1 == null) {
			Iterator it = bindings.keySet().iterator();
			StringBuffer bindingsInsert = new StringBuffer();
			while (it.hasNext()) {
				QName qname = (QName) it.next();
				bindingsInsert.append(qname.getLocalPart());
				bindingsInsert.append(", ");
			}				
		    // An empty insert means the WSDL defines no bindings at all, which gets its own
		    // message, DFHPI9656E; otherwise the trailing ", " is removed before listing the
		    // names.
		    if (bindingsInsert.length() > 1) {
		    	bindingsInsert.replace(bindingsInsert.length() -2, bindingsInsert.length(), ""); 
				CICSWSDLException newEx = 
				 new CICSWSDLException (
				 MessageHandler.buildMessage(
				  "DFHPI9601E",
				  new Object[] {
				  	bindingRequested,
				    bindingsInsert}));
				throw newEx;	
		    } else {
		    	// The WSDL doesn't define any bindings.
				CICSWSDLException newEx = 
				 new CICSWSDLException(
				 MessageHandler.buildMessage("DFHPI9656E",null));
				throw newEx;
		    }
		}

		if (log != null) {
			log.println(LINE_SEPARATOR + "Parsing WSDL 1.1");
			log.println("----------------");
			log.println("Using " + binding_1_1.toString());
		}

		bindingLocalName = binding_1_1.getQName().getLocalPart();

		elements = binding_1_1.getExtensibilityElements();

		boolean gotSOAPBinding = false;

		// If a binding carries both a SOAP 1.1 and a SOAP 1.2 element, both fields are set; the
		// other methods then test them in different orders.
		for (int i = 0; i < elements.size(); i++) {

			ExtensibilityElement thisElement =
				(ExtensibilityElement) elements.get(i);

			if (thisElement instanceof SOAPBindingImpl) {
				gotSOAPBinding = true;
				wsdl_1_1_soapBinding = (SOAPBindingImpl) thisElement;
			} 
			else {
				org.w3c.dom.Element soap12 = getWSDL_1_1_SOAP_1_2_bindingElement(thisElement);
				if (soap12 != null) {
					gotSOAPBinding = true;
					wsdl_1_1_soap_1_2_soapBinding = soap12;
				}
			}
		}

		if (gotSOAPBinding == false)
			throw new CICSWSDLException(
			  MessageHandler.buildMessage(
			   "DFHPI9602E",
			   new Object[] { bindingLocalName }));
		else if (binding_1_1 != null) {
			PortType pt = binding_1_1.getPortType();
			if  (pt != null) {
				// A port type that is only referenced and never defined means there are no
				// operations to process.
				if (pt.isUndefined()) {
					throw new CICSWSDLException(
					  MessageHandler.buildMessage(
					   "DFHPI9588E",
					   new Object[] { bindingLocalName }));
				}
			}
		}
		if (binding_1_1 != null) {
			return bindingLocalName;
		} else return null;
	}

	
	private org.w3c.dom.Element getWSDL_1_1_SOAP_1_2_bindingElement(ExtensibilityElement ee) {
    	if (ee instanceof UnknownExtensibilityElement) {
    		UnknownExtensibilityElement uee = (UnknownExtensibilityElement) ee;
    		org.w3c.dom.Element el = uee.getElement();
    		if (NEW_WSDL_1_1_SOAP_1_2_NS.equals(el.getNamespaceURI())
    		  && NEW_WSDL_1_1_SOAP_1_2_LOCAL_BIND.equals(el.getLocalName())) {
    			return el;
    		}
    	} 
		return null;
	}
	
	private org.w3c.dom.Element getWSDL_1_1_SOAP_1_2_operationElement(ExtensibilityElement ee) {
    	if (ee instanceof UnknownExtensibilityElement) {
    		UnknownExtensibilityElement uee = (UnknownExtensibilityElement) ee;
    		org.w3c.dom.Element el = uee.getElement();
    		if (NEW_WSDL_1_1_SOAP_1_2_NS.equals(el.getNamespaceURI())
    		  && NEW_WSDL_1_1_SOAP_1_2_LOCAL_OP.equals(el.getLocalName())) {
    			return el;
    		}
    	} 
		return null;
	}
	
	private org.w3c.dom.Element getWSDL_1_1_SOAP_1_2_addressElement(ExtensibilityElement ee) {
    	if (ee instanceof UnknownExtensibilityElement) {
    		UnknownExtensibilityElement uee = (UnknownExtensibilityElement) ee;
    		org.w3c.dom.Element el = uee.getElement();
    		if (NEW_WSDL_1_1_SOAP_1_2_NS.equals(el.getNamespaceURI())
    		  && NEW_WSDL_1_1_SOAP_1_2_LOCAL_ADDR.equals(el.getLocalName())) {
    			return el;
    		}
    	} 
		return null;
	}
	
	private org.w3c.dom.Element getWSDL_1_1_SOAP_1_2_bodyElement(ExtensibilityElement ee) {
    	if (ee instanceof UnknownExtensibilityElement) {
    		UnknownExtensibilityElement uee = (UnknownExtensibilityElement) ee;
    		org.w3c.dom.Element el = uee.getElement();
    		if (NEW_WSDL_1_1_SOAP_1_2_NS.equals(el.getNamespaceURI())
    		  && NEW_WSDL_1_1_SOAP_1_2_LOCAL_BODY.equals(el.getLocalName())) {
    			return el;
    		}
    	} 
		return null;
	}
				
	
	/**
	 * getBinding_2_0 returns the WSDL 2.0 <binding> section found to relate 
	 * to the user supplied (or default) bindingRequested. The bindingRequested may 
	 * be null, or it may have a name. If it is null the WSDL must define
	 * exactly one binding.
	 * 
	 * @param bindingRequested
	 * 
	 * @return String
	 */
	 
	private String getBinding_2_0(String bindingRequested)
	  throws CICSWSDLException {
		
		org.apache.woden.wsdl20.Binding[] allBindings = wsdl_2_0_description.getBindings();
		
		if ((allBindings.length > 1) && (bindingRequested == null)) {
			CICSWSDLException newEx =
				new CICSWSDLException(MessageHandler.getMessage("DFHPI9600E"));
			throw newEx;
		}
		
		// Try and find a <binding> element that relates to the bindingRequested
		if ((allBindings.length != 1) || (bindingRequested != null)) {
			for (int i = 0; i < allBindings.length; i++) {

				QName bindQName = allBindings[i].getName();
				if (bindQName.getLocalPart().equalsIgnoreCase(
				  bindingRequested)) {
					binding_2_0 = allBindings[i];
					break;
				}
			}
		} else {
			// WSDL file defines only 1 binding, and the user wants
			// to process it, whatever it is called.
			binding_2_0 = allBindings[0];
		}
		
		if (binding_2_0 == null) {

			StringBuffer bindingsInsert = new StringBuffer();

			for (int i = 0; i < allBindings.length; i++) {
				QName qname = allBindings[i].getName();
				bindingsInsert.append(qname.getLocalPart());
				bindingsInsert.append(", ");
			}
			if (bindingsInsert.length() > 2) {
				bindingsInsert.replace(bindingsInsert.length() - 2, 
				  bindingsInsert.length(), 
				  "");
			}
			CICSWSDLException newEx =
				new CICSWSDLException(
					MessageHandler.buildMessage(
						"DFHPI9601E",
						new Object[] {bindingRequested, bindingsInsert }));
			throw newEx;
		}

		bindingLocalName = binding_2_0.getName().getLocalPart();

		if (log != null) {
			log.println(LINE_SEPARATOR + "Parsing WSDL 2.0");
			log.println("----------------");
			log.println("Using " + binding_2_0.toString());
		}

		URI bindingType = binding_2_0.getType();
		
		
		// Only the WSDL 2.0 SOAP binding type is accepted; an HTTP binding, for example, gives
		// DFHPI9602E.
		if (!bindingType.toString().equals(WSDL_2_0_SOAP_BINDING)) {
			throw new CICSWSDLException(
			 MessageHandler.buildMessage(
			  "DFHPI9602E",
			  new Object[] { bindingLocalName }));
		}
		
		return bindingLocalName;
	}
		

/**
 * isDocWrappedStyle indicates to the caller if the style in the given WSDL is 
 * <i>document wrapped</i>.
 * If the operations are document literal wrapped style, then the related schema 
 * definition MUST have an element defined with the same name as the operation 
 * name. This element is the "wrapper" to use for the invoke. 
 * 
 * @return boolean true if the style of the WSDL is <i>document wrap</i>.
 */
public boolean isDocWrappedStyle() {

	// getStyle throws a NullPointerException if a WSDL 1.1 binding recorded no SOAP 1.1 element
	// and no SOAP 1.2 element.
	if (getStyle().equals(STYLE_DOCUMENT) == false) {
		return false;
	} else {
		// Style="document" now make sure the operation style is correct
		// by checking the request messages.
		try {
			List operationNames =
			 getOperationNames(new LinkedList(), null, false);

			// For wrapped style their must be at least 1 operation
			if (operationNames.size() < 1)
				return false;

			Iterator opsIt = operationNames.iterator();

			String opName;

			while (opsIt.hasNext()) {

				opName = (String) opsIt.next();

				// We only need to check the Request messages here, beyond this
				// point if
				// this is not a document wrapped style then we will handle all
				// the other
				// possible error pre-conditions in other methods later on.

				List parts = getMethodSignatureParts(opName, 0, true);

				// Wrapped style only has one part defined
				if (parts.size() != 1) {
					return false;
				} else {
					QName partTarget = getMessagePartElement(parts.get(0));

					// If the part has no target defined then its not a wrapish
					// style
					if (partTarget == null) {
						return false;
					} else {
						// The part element (i.e. the request wrapper) must
						// have the same local name as the operation.
						if (partTarget.getLocalPart().equals(opName) == false)
							return false;
					}
				}
			}
		} catch (CICSWSDLException e) {
			return false;
		}
	}
	
	// we made it !! Its document wrapped style.
	return true;
}
	
	/**
	 * getStyle returns the style defined for this binding in the WSDL. A
	 * missing or unknown style is treated as document style.
	 */
	public final String getStyle() {
		
		// Set on every call for WSDL 2.0, so a value from setStyle is ignored for those documents.
		if (wsdl_2_0_description != null) {
			// All WSDL 2.0 bindings are by default document style
			defaultStyle = STYLE_DOCUMENT;
			return defaultStyle;
		}
		
		if (defaultStyle != null) {
			// Already processed this once, just return the cached result.
			return defaultStyle;
		}

		if (wsdl_1_1_soap_1_2_soapBinding != null) {
			defaultStyle = getAttributeValue(wsdl_1_1_soap_1_2_soapBinding, "style");
		} else {
			defaultStyle = wsdl_1_1_soapBinding.getStyle();
		}
		
		// A missing or unrecognised style, e.g. "RPC" in capitals, becomes "document"; the
		// comparison is case-sensitive.
		if ((STYLE_DOCUMENT.equals(defaultStyle) == false)
		  && (STYLE_RPC.equals(defaultStyle) == false)){
			defaultStyle = STYLE_DOCUMENT;
		}

		if (log != null) {
			log.println(
			  "Binding style is: "
			   + defaultStyle);
		}

		return defaultStyle;
	}

	/**
	 * isStyleSetForOperation indicates to caller if the WSDL sets the style 
	 * for <b>this operation</b>.
	 */
	public boolean isStyleSetForOperation(String operationName) throws CICSWSDLException {
		if (binding_1_1 != null) {
			Operation op = getOperation_1_1(operationName);
			// This is a text search on the operation's toString, so any defaultStyle already set,
			// even the document fallback, counts as the style being set.
			if ((op.toString().indexOf("style=") != -1) || (defaultStyle != null)) {
				return true;
			}
			return false;
		}
			
		throwInternalError("isStyleSetForOperation");
		
		// Dummy return
		return false;
	}
	
	/**
	 * setStyle allows you to override the style for a WSDL.
	 * 
	 * Sets the default style for the WSDL operations; getStyle returns
	 * this value for a WSDL 1.1 document once it has been set.
	 */
	public final void setStyle(String styleOveride) {
		defaultStyle = styleOveride;
	}

	/**
	 * getServiceQName returns the qualified name of the WSDL service to use. 
	 * If the user supplies a WSDL local service name as input, we find the
	 * qualified service name that matches it. By qualified we mean give it
	 * the namespace on which it is defined.
	 * 
	 * <p>Otherwise the service that has an endpoint for the binding in use is
	 * chosen. For a consumer, more than one such service is an error.</p>
	 * 
	 * @param serviceName 
	 *            The name of the WSDL service supplied by the caller.
	 * @return QName of the service, or null if none was found.
	 */	 
	QName getServiceQName(String serviceName)
	  throws CICSWSDLException {
		
		boolean serviceFound = false;
		QName service = null;

		// The user told us on the command line which service 
		// to use, so we don't have to determine anything here.
		if ( serviceName != null ) {
			service = getQualifiedServiceName( serviceName );
			if (service == null) {
			throw new CICSWSDLException(
			 MessageHandler.buildMessage(
			  "DFHPI9634E",
			   new Object[] { serviceName }));
			} else {
				return service;
			}
		}	
		
		// Here onwards we are attempting to determine the service to use
		// from the WSDL: only services with an endpoint for this binding
		// are candidates.
		
		Iterator serviceIT = null;
		if(wsdl_1_1_definition != null) {
			Map services = wsdl_1_1_definition.getServices();
			serviceIT = services.keySet().iterator();
		} else {
			// WSDL 2.0 processing
			List allServiceQNames = new LinkedList();
			Service[] services = wsdl_2_0_description.getServices();
			for (int i = 0; i < services.length; i++) {
				allServiceQNames.add(services[i].getName());
			}
			serviceIT = allServiceQNames.iterator();

		}
		
		while (serviceIT.hasNext()) {

			QName currentService = (QName) serviceIT.next();

			String currentEndpoint = getEndPointForService(currentService, false);

			if(currentEndpoint != null) {
				// A provider takes the last matching service met; a consumer with two matching
				// services gets DFHPI9603E.
				if ((serviceFound == true) 
				  && (providerMode == false )) {
					// We already had found one 
					// if this is a consumer we can't determine which one to use, so bork
					throw new CICSWSDLException(MessageHandler.getMessage("DFHPI9603E"));
				} else {
					serviceFound = true;
					service = currentService;
				}
			}
		}	
	    return service;
	}

	/**
	 * getEndpoint returns the endPointURI to use for this WebService 
	 * given the name of the service supplied.
	 */
	public final String getEndpoint(String serviceName)
	  throws CICSWSDLException {
  
		// The first result is cached, so later calls ignore the serviceName argument.
		if (endPointURI != null) return endPointURI;
	   
		String endpoint = null;

		QName service = getServiceQName(serviceName);

		if (service != null) {
			endpoint = getEndPointForService(service, true);
			serviceQName = service;
		}

		// A single space marks that no address was found; callers see " ", never null.
		if (endpoint == null) {
			endpoint = " ";
		}

		endPointURI = endpoint;

		if (log != null)
			log.println("WSDL end-point address is: " + endpoint);

		return (endpoint);
	}

	/**
	 * getEndpointName returns the name of the WSDL Port to use for 
	 * the given service name.
	 */
	public final String getEndpointName(String serviceName, String bindingName)
		throws CICSWSDLException {

		String endpoint = null;

		QName service = getServiceQName(serviceName);

		if (service != null) {
			
			if(wsdl_1_1_definition != null) {

				javax.wsdl.Service s = 
				  wsdl_1_1_definition.getService(service);
				if  (s == null) {
					return null;
				}
				Map ports = s.getPorts();
				// A single port is chosen whatever its binding; with several ports, the last one
				// on the named binding wins.
				if (ports.size() == 1) {
					Iterator portsIT = ports.keySet().iterator();
					endpoint = (String)portsIT.next();
				} else if (ports.size() > 1) {
					Iterator portsIT = ports.values().iterator();
					while (portsIT.hasNext()) {
						Port p = (Port)portsIT.next();
						if (p.getBinding().getQName().getLocalPart().
						  equals(bindingName)) {
							endpoint = p.getName();
						}
					}
				}
			} else {
				// WSDL 2.0 processing
				Service serviceW = getServiceFromQName_2_0(service);
				if(serviceW == null) return null;
				Endpoint[] endPoints = serviceW.getEndpoints();
				if (endPoints.length == 1) {
					endpoint = endPoints[0].getName().toString();
				} else if (endPoints.length > 1) {
					for (int i = 0; i < endPoints.length; i++) {
						if (endPoints[i].getBinding().getName().getLocalPart().
						  equals(bindingName)) {
							endpoint = endPoints[i].getName().toString();
						}
					}
				}	
			}				   
		}
    
	    if (endpoint == null) {
			endpoint = " ";
	    }

	    if (log != null)
	       log.println("WSDL end-point name is: " + endpoint);

		return (endpoint);
	}
	
	/**
	 * handleAllFeatures issues messages for the features and SOAP modules
	 * defined by a WSDL 2.0 document. Nothing is done for WSDL 1.1.
	 */

	public void handleAllFeatures (List operationNames) {
		if (wsdl_1_1_definition != null) {
			return;
		} else {
			// This must be WSDL 2.0
			handleAllFeatures_2_0 (operationNames);
		}
	}

	/**
	  * handleAllFeatures_2_0()
	  * Determines what features are defined by the WSDL and issues messages
	  * indicating what we are doing for that feature.
	 */

	private void handleAllFeatures_2_0 (List operationNames){

		// <SOAP:Binding> feature processing here.
		Object o = binding_2_0.getComponentExtensionContext(WSDL_2_0_SOAP_BINDING_URI);
		if (o instanceof SOAPBindingExtensions) {
			SOAPBindingExtensions sbe = (SOAPBindingExtensions) o;
			handleSOAPModules(sbe.getSoapModules(), FEATURE_TYPE_SERVICE,null);
		} 
		
		// <SOAP:BindingOperation> feature processing here.
		BindingOperation[] bops = binding_2_0.getBindingOperations();
		
		for (int i = 0; i < bops.length; i++ ){
			// Only binding operations for the selected operations are reported.
			String opName = bops[i].getInterfaceOperation().getName().getLocalPart();
			if (operationNames.contains(opName)) {
				o = bops[i].getComponentExtensionContext(WSDL_2_0_SOAP_BINDING_URI);
				if (o instanceof SOAPBindingOperationExtensions) {
					SOAPBindingOperationExtensions sboe = (SOAPBindingOperationExtensions) o;
					handleSOAPModules(sboe.getSoapModules(), FEATURE_TYPE_OPERATION, opName);
				} 
				
				// <SOAP:BindingMessageReference> feature processing here
				BindingMessageReference[] bmrs = bops[i].getBindingMessageReferences();
				
				for (int j = 0; j < bmrs.length; j++) {
				
						o = bmrs[j].getComponentExtensionContext(WSDL_2_0_SOAP_BINDING_URI);
	
						SOAPModule[] modules = null;
	
						if (o instanceof SOAPBindingMessageReferenceExtensions) {
							SOAPBindingMessageReferenceExtensions sbmre = (SOAPBindingMessageReferenceExtensions) o;
							modules = sbmre.getSoapModules();
						} 
						
						if ((bmrs[j].getInterfaceMessageReference().getDirection()).equals(Direction.IN)) {
					 		// A Request Message Exchange
					 		if (modules != null) {
					 			handleSOAPModules(modules,FEATURE_TYPE_REQUEST_MESSAGE, opName);
					 		}
						} else {
							if (modules != null) {
								handleSOAPModules(modules, FEATURE_TYPE_RESPONSE_MESSAGE, opName);
							}
						} 
				}
			}
		}
	}
	
	
	/**
	 * handleSOAPModules()
	 * Processes a SOAPModule definition on a Binding, Operation or a 
	 * MessageReference.
	 * 
	 * @params modules - an array of modules to process
	 */
	
	private void handleSOAPModules(SOAPModule[] modules,int type, String name) {

	  	SOAPModule module;
	  	boolean required;
	  	URI  uri;

	  	for (int i = 0; i < modules.length;i++) {
	  		module = modules[i];
	  		uri = module.getRef();
	  	    required = module.isRequired();
	  	    issueMessageForFeatureOrSoapModule(required, type, uri, name);
	  	}
    		 		
	}
	
	private void issueMessageForFeatureOrSoapModule(boolean required, 
	  int type,
	  URI uri,
	  String name) {
		// A provider treats every module as required, so only the required variant of each message
		// is logged.
		if (providerMode) {
			required = true; 
		}
		switch (type) {
			case FEATURE_TYPE_SERVICE:
				if (required) {
					Logging.writeMessage(1,"DFHPI9643I",new Object[]{uri});
				} else {
					Logging.writeMessage(1,"DFHPI9644I",new Object[]{uri});
				}
				break;
			case FEATURE_TYPE_OPERATION:
				if (required) {
					Logging.writeMessage(1,"DFHPI9645I",new Object[]{name, uri});
				} else {
					Logging.writeMessage(1,"DFHPI9646I",new Object[]{name, uri});
				}
				break;
			case FEATURE_TYPE_REQUEST_MESSAGE:
				if (required) {
					Logging.writeMessage(1,"DFHPI9647I",new Object[]{name, uri});
				} else {
					Logging.writeMessage(1,"DFHPI9648I",new Object[]{name, uri});
				}				
				break;
			case FEATURE_TYPE_RESPONSE_MESSAGE:
				if (required) {
					Logging.writeMessage(1,"DFHPI9649I",new Object[]{name, uri});
				} else {
					Logging.writeMessage(1,"DFHPI9650I",new Object[]{name, uri});
				}	
				break;	
		}
	}
	
	/**
	 * getEndPointForService returns the endpoint address to use for this
	 * WebService given the name of the service supplied.
	 */

	private String getEndPointForService(QName serviceName, boolean cache) {
		
		URI endpoint = null;

		if (wsdl_1_1_definition != null) {
			endpoint = getEndPointForService_1_1(serviceName);
		}
		else {
			endpoint = getEndPointForService_2_0(serviceName, cache);
		}
		
		if (endpoint != null) {				
		   	return endpoint.toASCIIString();	
		} else {				
		    return null;
		}
	}

	private URI getEndPointForService_1_1 (QName serviceName) {

		// 1. find the service that matches the wsdl:service QName
	  	// 2. find out which of the ports that are associated 
		//    with that service are the ones we want to use.  
		// The binding name need not match the portType name or
		// anything else, so the ports are matched on the binding.
			
        javax.wsdl.Service s = 
		  wsdl_1_1_definition.getService(serviceName);
                  
        if (s == null) return null;
        					

        Map ports = s.getPorts();
        Iterator portsIT = ports.keySet().iterator();
		
        URI endpoint = null;

        while (portsIT.hasNext()) {
			
			String portsName = (String) portsIT.next();
        	Port port = s.getPort(portsName);
			Binding bindingOp = port.getBinding();

            // Ports are matched on the binding's local name only, so a same-named binding in
            // another namespace also matches.
            if (bindingOp.getQName().getLocalPart().
              equals(binding_1_1.getQName().getLocalPart())) {

				List list = port.getExtensibilityElements();

				for (int i = 0; i < list.size(); i++) {

					ExtensibilityElement pe = 
					  (ExtensibilityElement) list.get(i);
				
					String endPointStr = null;
					
					// A SOAP 1.1 address is read only when a SOAP 1.1 binding element was
					// recorded; otherwise only soap12:address is accepted.
					if (pe instanceof SOAPAddress
					 && (wsdl_1_1_soapBinding != null)) {
					 	 SOAPAddress address = (SOAPAddress) pe;
					 	 endPointStr = address.getLocationURI();
					} else if (wsdl_1_1_soap_1_2_soapBinding != null) {
						org.w3c.dom.Element soapBind = getWSDL_1_1_SOAP_1_2_addressElement(pe);
							if (soapBind != null) {
								endPointStr = getAttributeValue(soapBind, "location");
							}	
					}
					
					try {
						if (endPointStr != null) {
							// The last matching address wins.
							endpoint = new URI(endPointStr);
							// thePort_1_1 follows the address, so it is the port that supplied the
							// last good address and is used later for policy processing.
							thePort_1_1 = port;
						}
					} catch (URISyntaxException e) {
						e.printStackTrace(log);
						Logging.writeMessage(12,
						  "DFHPI9632E",
						  new Object[] {
								endPointStr,
								e.getLocalizedMessage()
							});
						}
					}
				}
        }
		if (endpoint != null) {				
		   	return endpoint;	
		} else {				
		    return null;
		}
	}

	private QName getQualifiedServiceName (String localName) {
		if (wsdl_1_1_definition != null) {
			return getQualifiedServiceName_1_1 (localName);
		} else {
			return getQualifiedServiceName_2_0 (localName);
		}
	}
	
	private QName getQualifiedServiceName_1_1 (String localName) {

		Map services = wsdl_1_1_definition.getServices();
		Iterator serviceIT = services.keySet().iterator();

		while (serviceIT.hasNext()) {
			QName serviceName = (QName)serviceIT.next();
				if (serviceName.getLocalPart().equals(localName)) {
					return serviceName;
				}
		}
		// If the service was not found, return null
		return null;
	}

	private QName getQualifiedServiceName_2_0 (String localName) {
	    Service[] services =
			wsdl_2_0_description.getServices();
		for (int i = 0; i < services.length; i++) {
			QName serviceName = services[i].getName();
			if (serviceName.getLocalPart().equals(localName)) {
				return serviceName;
			}
		}
		
		// If the service was not found, return null
		return null;
	}

	private URI getEndPointForService_2_0(QName serviceName, boolean cache) {

		Service service = getServiceFromQName_2_0(serviceName);
		
		if (service == null) return null;
		
		URI endpoint = null;
      
        Endpoint[] endPoints = service.getEndpoints();

        for (int ep = 0; ep < endPoints.length; ep++) {
			// If several endpoints use this binding, the last one's address is returned; it may be
			// null.
			if (binding_2_0.equals(endPoints[ep].getBinding())) {
				URI address = endPoints[ep].getAddress();
				endpoint = address;
			}
		}
        return endpoint;
	}

	private static Class unknownExtensibilityElementClass;
	private static Class portClass;
	private static Class bindingClass;
	private static Class bindingInputClass;
	private static Class bindingOutputClass;
	private static Class bindingOperationClass;
	
	/**
	 * Maps one element QName on one parent class to the generic unknown serializer, deserializer
	 * and type, so WSDL4J keeps the element as a raw DOM element that this class reads by
	 * attribute name.
	 */
	private void unregisterWSDL4JSupport(
	  ExtensionRegistry registry, String ns, String localname, Class wsdl4JClass){
		QName element = new QName(ns,localname);
		registry.registerSerializer(wsdl4JClass, element, new UnknownExtensionSerializer());
		registry.registerDeserializer(wsdl4JClass, element, new UnknownExtensionDeserializer() );
		registry.mapExtensionTypes(wsdl4JClass,element,unknownExtensibilityElementClass == null ? (unknownExtensibilityElementClass = classForName("javax.wsdl.extensions.UnknownExtensibilityElement")) : unknownExtensibilityElementClass);
	}
	
 
	/**
	 * readWSDLFromFile parses the WSDL file passed in using the WSDL4J
	 * parser; a WSDL 2.0 document is read again using the Woden parser.
	 */
	private void readWSDLFromFile(String wsdlFileName) 
	  throws CICSWSDLException {
		
		  try { 

			WSDLFactory w = WSDLFactory.newInstance();

			WSDLReader r = w.newWSDLReader();

			r.setFeature("javax.wsdl.verbose", true);					
			r.setFeature("javax.wsdl.importDocuments", true);	
	
			Util.checkXMLEncoding(wsdlFileName, log, runZOS);
			
			ExtensionRegistry registry = w.newPopulatedExtensionRegistry();
		
			// The registry must be set on the reader before the overrides below are registered,
			// otherwise WSDL4J would still bind its own SOAP 1.2 classes and the
			// getWSDL_1_1_SOAP_1_2_* helpers, which only accept UnknownExtensibilityElement, would
			// find nothing.
			r.setExtensionRegistry(registry);
			// Register the SOAP 1.2 binding elements as unknown extensibility
			// elements so that WSDL4J returns them as plain DOM elements.
			
			unregisterWSDL4JSupport(
			 registry, 
			 NEW_WSDL_1_1_SOAP_1_2_NS, 
			 NEW_WSDL_1_1_SOAP_1_2_LOCAL_ADDR,
			 portClass == null ? (portClass = classForName("javax.wsdl.Port")) : portClass 
			);
			
			unregisterWSDL4JSupport(
			 registry, 
			 NEW_WSDL_1_1_SOAP_1_2_NS, 
			 NEW_WSDL_1_1_SOAP_1_2_LOCAL_BIND,
			 bindingClass == null ? (bindingClass = classForName("javax.wsdl.Binding")) : bindingClass 
			);
			
			// The body element appears under both binding input and binding output, so it is
			// registered twice, once per parent class.
			unregisterWSDL4JSupport(
			 registry, 
			 NEW_WSDL_1_1_SOAP_1_2_NS, 
			 NEW_WSDL_1_1_SOAP_1_2_LOCAL_BODY,
			 bindingInputClass == null ? (bindingInputClass = classForName("javax.wsdl.BindingInput")) : bindingInputClass 
			);
			
			unregisterWSDL4JSupport(
			 registry, 
			 NEW_WSDL_1_1_SOAP_1_2_NS, 
			 NEW_WSDL_1_1_SOAP_1_2_LOCAL_BODY,
			 bindingOutputClass == null ? (bindingOutputClass = classForName("javax.wsdl.BindingOutput")) : bindingOutputClass 
			);	
			
			unregisterWSDL4JSupport(
			 registry, 
			 NEW_WSDL_1_1_SOAP_1_2_NS, 
			 NEW_WSDL_1_1_SOAP_1_2_LOCAL_OP,
			 bindingOperationClass == null ? (bindingOperationClass = classForName("javax.wsdl.BindingOperation")) : bindingOperationClass 
			);
					
			File f = new File(wsdlFileName);
			InputStream fis = new FileInputStream(f);
			InputSource is = new InputSource(fis);
				
			// WSDL4J is tried first; a WSDL 2.0 document fails here because its root element is
			// description rather than definitions, and that specific failure is what routes the
			// file to Woden.
			try {
				wsdl_1_1_definition =
				  r.readWSDL(wsdlFileName, is);	

			} catch (WSDLException e) { 
			
				// The stream is closed before the Woden re-read because Woden opens the file again
				// by URI; on the success path it is closed at the end of the try block instead.
				closeInputStream(fis);
				
				// The fault code is compared with == rather than equals, so this branch is taken
				// only when WSDL4J hands back the same String instance as the literal; any other
				// WSDL4J failure is rethrown and reported as DFHPI9523E.
				if (   e.getFaultCode()	 == "INVALID_WSDL" 
				    && e.getLocation().equals("/description")) {
				
					// The root element is a WSDL 2.0 <description>,
					// so read the document again using Woden.
					readWSDL_2_0_fromFile(wsdlFileName);
				} else {
					throw e;
				}
			}

			closeInputStream(fis);
	
		} catch (WSDLException e) {
		    CICSWSDLException newEx = new CICSWSDLException(MessageHandler.buildMessage(
				"DFHPI9523E",
				new Object[]{wsdlFileName,
		                     e.getLocalizedMessage()}));
		    
			newEx.initCause(e);
			throw newEx;
		} catch (FileNotFoundException fne) {
			CICSWSDLException newEx = new CICSWSDLException(MessageHandler.buildMessage(
					"DFHPI9528E",
					new Object[]{wsdlFileName}));
					
			newEx.initCause(fne);
		    throw newEx; 
		}	catch (org.apache.woden.WSDLException wsdl20Exc) {
			CICSWSDLException newEx = new CICSWSDLException(
			 MessageHandler.buildMessage(
			   "DFHPI9523E",
			   new Object[]{
			    wsdlFileName,
			    wsdl20Exc.getLocalizedMessage()}));
			newEx.initCause(wsdl20Exc);
			throw newEx;
		} catch (CICSWSDLException cwe) {

			CICSWSDLException newEx = new CICSWSDLException(
			  cwe.getLocalizedMessage());
			  
			newEx.initCause(cwe);
			throw newEx;
		
		} catch (Exception e) {

			// Capturing all other errors here
			CICSWSDLException newEx = new CICSWSDLException(
			  MessageHandler.buildMessage(
			    "DFHPI9523E",
			    new Object[]{
			    wsdlFileName,
			    e.getLocalizedMessage()}));
			    
			newEx.initCause(e);
			throw newEx;
					
		}
	}

	/**
	 * Close the method's parsing input stream.
	 * 
	 * @param stream The method's stream to close.
	 */
	private void closeInputStream(InputStream stream){
		try{
			stream.close();
		}catch(IOException ioe){
			ioe.printStackTrace(Logging.getPrintStream());
		}
	}

	
	/**
	 * readWSDL_2_0_fromFile parses the WSDL file passed in using the Woden parser.
	 */
	private void readWSDL_2_0_fromFile(String wsdlFileName) 
	  throws  org.apache.woden.WSDLException, CICSWSDLException{

		org.apache.woden.WSDLFactory factory =
			org.apache.woden.WSDLFactory.newInstance();

	    org.apache.woden.WSDLReader reader = factory.newWSDLReader();
	    
	    // enable WSDL validation
	    reader.setFeature("http://ws.apache.org/woden/features/validation", true);    
	
	    org.eclipse.emf.common.util.URI uri =
	                 org.eclipse.emf.common.util.URI.createFileURI(wsdlFileName);

	    // Read the document with this object as the error handler and get
	    // its element model.
	    reader.getErrorReporter().setErrorHandler(this);
	    DescriptionElement desc = reader.readWSDL(uri.toString()).toElement();			

		// Woden reports problems through the error handler rather than by throwing, so the first
		// recorded message is raised here after parsing; later ones were already logged by
		// handleError.
		if (errorMsg_2_0 != null) {
			// Woden reports problems through the error handler
			throw new CICSWSDLException(errorMsg_2_0);
		}

	    // From the element model get the WSDL component model object,
	    // i.e. Description, Interface, Binding, and so on. 
	    Description descComp = desc.toComponent();
		    
 		wsdl_2_0_description = descComp;

	}
	
	private void getAllBindings_1_1(Map allBindings, Definition currentDef) {

		Map allImports = currentDef.getImports();

		allBindings.putAll(currentDef.getBindings());

		for (Iterator importIterator = allImports.keySet().iterator();
		  importIterator.hasNext();
		) {

			List imports = (List) allImports.get(importIterator.next());

			for (Iterator contents = imports.iterator(); contents.hasNext();) {
				Import anImport = (Import) contents.next();
				Definition nestedDef = anImport.getDefinition();
				getAllBindings_1_1(allBindings, nestedDef);
			}

		}

	}
	
	/**
	 * checkConsistentStyle check that the style defined in the WSDL binding is 
	 * used by all soapOperations. Hence the WSDL defines a consistent style. 
	 * If any operation sets the style to a different value then we cannot
	 * continue. It may also be the case that the binding says everything 
	 * is rpc and then the operation says document.  Its going to be a 
	 * nightmare code wise to support such an inconsistent scenario so we 
	 * won't !!
	 */
	public final String checkConsistentStyle() throws CICSWSDLException{

		// WSDL 2.0 is always document style.
		if (binding_2_0 != null) {
			return STYLE_DOCUMENT;
		}
		
		String bindingStyle = getStyle();
		
		List bindingOperations = binding_1_1.getBindingOperations();
		
		boolean consistent = true;
		boolean styleSet = false;
	
		String lastStyle = null;
		String thisStyle = null;

		Iterator it = bindingOperations.iterator();

		while (it.hasNext()) {

			javax.wsdl.BindingOperation bindOp = (javax.wsdl.BindingOperation) it.next();

			// thisStyle is reset for each operation, so an operation with no SOAP operation
			// element falls back to the binding style.
			thisStyle = null;
			Iterator extIt = bindOp.getExtensibilityElements().iterator();

			while (extIt.hasNext()) {
				ExtensibilityElement thisElement = (ExtensibilityElement) extIt.next();
				
				if ((thisElement instanceof SOAPOperation) 
				  && (wsdl_1_1_soapBinding != null)) {
					  thisStyle = ((SOAPOperation)thisElement).getStyle();
					  break;
				} else if (wsdl_1_1_soap_1_2_soapBinding != null) {
					
					org.w3c.dom.Element soapOp = getWSDL_1_1_SOAP_1_2_operationElement(thisElement);
					
					if (soapOp != null) {
						thisStyle = getAttributeValue(soapOp, "style");
						break;
					}
					

				}
			}
			
			// An operation without its own style takes the binding style, so it is compared as
			// that style.
			if (thisStyle == null) {
				thisStyle = bindingStyle;
			}
			
			// If we've already processed one soap:operation (we have to do all of them) 
			// then check if the style is the same as we found in the last loop !!
			if (styleSet) {
			
				if (thisStyle != null) {
					// Style attribute defined
					if (!thisStyle.equalsIgnoreCase(lastStyle)) {
						consistent = false;
						//Don't break out here as we want to log all bad 
						//<soap:operation> elements
					} else {
						// The style is equal to the last style processed
					}
				}
			} else {
				// First operation processed
				styleSet = true;
			}
			//Set up last style for this loop.
			lastStyle = thisStyle;
		}
		
		// Fail if the operations use different styles
		if (consistent == false) {
			throw new CICSWSDLException(
			  MessageHandler.getMessage("DFHPI9595E"));
		}
		
		// The last operation's style is returned; with no operations it is null.
		return lastStyle;
	}
	
	private void throwInternalError(String methodName)
	  throws CICSWSDLException {
		throw new CICSWSDLException("INTERNAL ERROR: bad WSDL version in " + methodName + ".");

	}
	
	private void throwInternalError(String methodName, int icmType)
	  throws CICSWSDLException {
		throw new CICSWSDLException(
			"INTERNAL ERROR: bad ICM type "
			 + icmType
			 + " in "
			 + methodName
			 + ".");
	}
	
	/**
	 * getRPCNameSpaceForOperation returns the namespace to use for the RPC
	 * wrapper of the given operation's input (0) or output (1) message.
	 */	
	public String getRPCNameSpaceForOperation(String operationName, int type)
	  throws CICSWSDLException {	  	
	 	if (wsdl_1_1_definition != null) {
			
			// Process the WSDL 1.1 defaults if any of these are set
			Message msg = getMessage_1_1(operationName, type);
	
			javax.wsdl.BindingOperation bop = getBindingOperation_1_1(operationName);

			List extensibilityElements = null;
			
			switch (type) {

				case 0 :
					if (bop != null) {
						BindingInput bin = bop.getBindingInput();
						if (bin != null){
							extensibilityElements = bin.getExtensibilityElements();
						}
					}
					break;
				case 1 :
					if (bop != null) {
						BindingOutput bout = bop.getBindingOutput();
						if (bout != null) {
							extensibilityElements = bout.getExtensibilityElements();
						}
					}
					break;
				default :
					throwInternalError("getRPCNameSpaceForOperation", type);
			}
			
			// Process the extensibility elements, if any are found !!
			// If an extenibility element is found we always
			// give it priority over defaults.
					
			if (extensibilityElements != null) {
				for (int i = 0; i < extensibilityElements.size(); i++){

					ExtensibilityElement thisElement =
						(ExtensibilityElement) extensibilityElements.get(i);
				  	
					// When a SOAP 1.2 binding is recorded, SOAP 1.1 body elements are not read for
					// the namespace.
					if (wsdl_1_1_soap_1_2_soapBinding != null) {
										
						org.w3c.dom.Element bodyBind = getWSDL_1_1_SOAP_1_2_bodyElement(thisElement);
						
						// The namespace on the body wins; otherwise the message's namespace, then
						// the binding's.
						if (bodyBind != null) {
							String ns = getAttributeValue(bodyBind, "namespace");
							if (ns != null) {
								return ns;
							} 
						}
					} else if (thisElement instanceof SOAPBody) {

							SOAPBody bodyBind = (SOAPBody)thisElement;
							if (bodyBind.getNamespaceURI() != null)
							{
								return bodyBind.getNamespaceURI();
							}
					}
				}
			}
			
			// use default stuff from the <wsdl:message>'s if defined
			if (msg != null) {
				return msg.getQName().getNamespaceURI();
			}
			
			// use the namespace of the <wsdl:binding>
			return binding_1_1.getQName().getNamespaceURI();

		} else if (wsdl_2_0_description != null) {
			
			// WSDL 2.0 bindings are document style
			return null;
		} else {
			throwInternalError("getNameSpaceForWSDL");
		}
		
		// We should not get here
		return null;
	}	

	
	/**
	 * getInputAction returns the wsa:Action string defined for the input
	 * message associated with the given operation name.
	 */
	public final String getInputAction(String operationName, int mep) throws CICSWSDLException {
		String action = null;
		if (wsdl_1_1_definition != null){
			action = getInputAction_1_1(operationName, mep);
		} else if (wsdl_2_0_description != null) {
			action = getInputAction_2_0(operationName, mep);
		} else {
			throwInternalError("getInputAction");
		}
		return action;
	}
	
/**
 * getInputAction_1_1 returns the wsa:Action string defined for the input
 * message associated with the given operation name.
 */

public final String getInputAction_1_1(String operationName, int mep) throws CICSWSDLException{
		
		String action = null;
		String tns = null;
		String delimiter = "/";		
		Operation op = getOperation_1_1(operationName);
		if (op != null){
			Input input = op.getInput(); 
			if (input != null) {
				javax.xml.namespace.QName q = new javax.xml.namespace.QName(WS_ADDRESSING_METADATA_NS, WS_ADDRESSING_ACTION);
				javax.xml.namespace.QName attr = (javax.xml.namespace.QName) input.getExtensionAttribute(q);
				// Attribute value used if present
				if (attr != null) {
					// "S" marks an action stated in the WSDL and "C" one built by default. Only
					// the local part of the attribute's QName value is kept.
					action = "S" + attr.getLocalPart();	
				} 
		    	if (attr == null) {
					q = new javax.xml.namespace.QName(WS_ADDRESSING_SUBS_NS, WS_ADDRESSING_ACTION);
					attr = (javax.xml.namespace.QName) input.getExtensionAttribute(q);
					if (attr != null) {
						action = "S" + attr.getLocalPart();	
					}
		    	}
				    	
				// Attribute in neither namespace, use default.
				// C is for determined Client action default.
				if (action == null){
						action = "C";
						tns = getTargetNameSpaceNoSlash();
						delimiter = getDelimiterForURI(tns);
						String portTypeName = binding_1_1.getPortType().getQName().getLocalPart();
						String inputName = input.getName();
						// If no name is defined on the <wsdl:input> element then assume operation name plus relevant postfix 
						if (inputName == null) {
							inputName = op.getName();
							// Here mep 2 means the default name has no suffix. For example, tns
							// "urn:x", port type P, operation op and mep 1 give
							// "Curn:x:P:opRequest".
							if (mep != 2) {
								inputName = inputName + "Request";
							}
						}
						action = action + tns + delimiter + portTypeName + delimiter + inputName;
				}
		    }
		}

		return action;
	}
	
    /**
     * getInputAction_2_0 returns the wsa:Action string defined for the input
     * message associated with the given operation name.
     */
    
    public final String getInputAction_2_0(String operationName, int mep) throws CICSWSDLException{
            
            String action = null;
            String tns = null;
            String delimiter = "/";         
            InterfaceOperation op = getOperation_2_0(operationName);
            if (op != null){
            		InterfaceMessageReference[] irm = op.getInterfaceMessageReferences();
                    for(int i = 0; i < irm.length; i++ ){ 
                    	if (irm[i].getDirection() == Direction.IN) {   
                            InterfaceMessageReferenceElement irme = irm[i].toElement();
                            javax.xml.namespace.QName q = new javax.xml.namespace.QName(WS_ADDRESSING_METADATA_NS, WS_ADDRESSING_ACTION);
                            XMLAttr attr = irme.getExtensionAttribute(q);
                            // Attribute value used if present
                            if (attr != null) {
                                    action = "S" + attr.toExternalForm();   
                            } 
                            if (attr == null) {
                                q = new javax.xml.namespace.QName(WS_ADDRESSING_SUBS_NS, WS_ADDRESSING_ACTION);
                                attr = irme.getExtensionAttribute(q);
                                if (attr != null) {
                                    action = "S" + attr.toExternalForm();   
                                }
                            }
                    	}
                    }
                            
                    // Attribute in neither namespace, use default.
                    // C is for determined Client action default.
                    if (action == null){
                            action = "C";
                            tns = getTargetNameSpaceNoSlash();
                            delimiter = getDelimiterForURI(tns);
                            String interfaceName = ((Interface)op.getParent()).getName().getLocalPart();
                            // Operation name plus relevant postfix for the MEP
                            String directionToken = "";
                            // mep values 1 and 4 add "Request", 2 and 3 add nothing; any other
                            // value throws.
                            switch (mep){
                            	case 1:
                            	case 4:
                            		directionToken = "Request";
                            		break;
                            	case 2:
                            	case 3:
                            		directionToken = "";
                            		break;
                            	default:
                            		throwInternalError("getInputAction_2_0");	
                            }
                            action = action + tns + delimiter + interfaceName + delimiter + operationName+directionToken;
                    }
            }

            return action;
    }

	
	/**
	 * getOutputAction returns the wsa:Action string defined for the output
	 * message associated with the given operation name.
	 */
	public final String getOutputAction(String operationName, int mep) throws CICSWSDLException {
		String action = null;
		if (wsdl_1_1_definition != null){
			action = getOutputAction_1_1(operationName, mep);
		} else if (wsdl_2_0_description != null) {
			action = getOutputAction_2_0(operationName, mep);
		} else {
			throwInternalError("getOutputAction");
		}
		return action;
	}
	
/**
 * getOutputAction_1_1 returns the wsa:Action string defined for the output
 * message associated with the given operation name.
 */

public final String getOutputAction_1_1(String operationName, int mep) throws CICSWSDLException{
		
		String action = null;
		String tns = null;
		String delimiter = "/";		
		Operation op = getOperation_1_1(operationName);
		if (op != null){
			Output output = op.getOutput(); 
			if (output != null) {
				QName q = new QName(WS_ADDRESSING_METADATA_NS, WS_ADDRESSING_ACTION);
				QName attr = (QName) output.getExtensionAttribute(q);
				// Attribute value used if present
				if (attr != null) {
					action = attr.getLocalPart();	
				} 
				if (attr == null) {
					q = new QName(WS_ADDRESSING_SUBS_NS, WS_ADDRESSING_ACTION);
					attr = (QName) output.getExtensionAttribute(q);
					if (attr != null) {
						action = attr.getLocalPart();	
					}
				}
				// Attribute in neither namespace, use default.
				if (action == null){
						action = "";
						tns = getTargetNameSpaceNoSlash();
						delimiter = getDelimiterForURI(tns);
						String portTypeName = binding_1_1.getPortType().getQName().getLocalPart();
						String outputName = output.getName();
						// If no name is defined on the <wsdl:output> element then assume operation name plus relevant postfix 
						if (outputName == null) {
							outputName = op.getName();
							if (mep != 2) {
								outputName = outputName + "Response";
							}
						}
						action = action + tns + delimiter + portTypeName + delimiter + outputName;
				}
			}
		}

		return action;
	}
	
    /**
     * getOutputAction_2_0 returns the wsa:Action string defined for the output
     * message associated with the given operation name.
     */
    
    public final String getOutputAction_2_0(String operationName, int mep) throws CICSWSDLException{
            
            String action = null;
            String tns = null;
            String delimiter = "/";         
            InterfaceOperation op = getOperation_2_0(operationName);
            if (op != null){
            		InterfaceMessageReference[] irm = op.getInterfaceMessageReferences();
                    for(int i = 0; i < irm.length; i++ ){ 
                    	if (irm[i].getDirection() == Direction.OUT) {   
                            InterfaceMessageReferenceElement irme = irm[i].toElement();
                            javax.xml.namespace.QName q = new javax.xml.namespace.QName(WS_ADDRESSING_METADATA_NS, WS_ADDRESSING_ACTION);
                            XMLAttr attr = irme.getExtensionAttribute(q);
                            // Attribute value used if present
                            if (attr != null) {
                                    action = attr.toExternalForm();   
                            } 
                            if (attr == null) {
                                q = new javax.xml.namespace.QName(WS_ADDRESSING_SUBS_NS, WS_ADDRESSING_ACTION);
                                attr = irme.getExtensionAttribute(q);
                                if (attr != null) {
                                    action = attr.toExternalForm();   
                                }
                            }
                    	}
                    }
                            
                    // Attribute in neither namespace, use default.
                    // This default has no Client prefix.
                    if (action == null){
                            action = "";
                            tns = getTargetNameSpaceNoSlash();
                            delimiter = getDelimiterForURI(tns);
                            String interfaceName = ((Interface)op.getParent()).getName().getLocalPart();
                            // Operation name plus relevant postfix for the MEP
                            String directionToken = "";
                            switch (mep){
                            	case 1:
                            	case 4:
                            		directionToken = "Response";
                            		break;
                            	case 2:
                            	case 3:
                            		directionToken = "";
                            		break;
                            	default:
                            		throwInternalError("getOutputAction_2_0");	
                            }
                            action = action + tns + delimiter + interfaceName + delimiter + operationName+directionToken;
                    }
            }

            return action;
    }
	
	
	
	/**
	 * getFaultAction returns the wsa:Action string defined for the fault
	 * message associated with the given operation name.
	 */
	public final String getFaultAction(String operationName, int mep) throws CICSWSDLException {
		String action = null;
		if (wsdl_1_1_definition != null){
			action = getFaultAction_1_1(operationName, mep);
		} else if (wsdl_2_0_description != null) {
			action = getFaultAction_2_0(operationName, mep);
		} else {
			throwInternalError("getFaultAction");
		}
		return action;
	}
	
/**
 * getFaultAction_1_1 returns the wsa:Action string defined for the fault
 * message associated with the given operation name.
 */

public final String getFaultAction_1_1(String operationName, int mep) throws CICSWSDLException{
		
		String action = null;
		String tns = null;
		String delimiter = "/";	
		Operation op = getOperation_1_1(operationName);
		if (op != null){
			Map faults = op.getFaults();
			if(faults != null && !faults.isEmpty()){
				Collection c = faults.values();
				Iterator i = c.iterator();
				// Only the first fault in map order is examined; all faults are taken to share its
				// action.
				if(i.hasNext()){
					// Simplification - presume that all faults have the same ACTION
					Fault fault = (Fault)i.next(); 
					QName q = new QName(WS_ADDRESSING_METADATA_NS, WS_ADDRESSING_ACTION);
					QName attr = (QName) fault.getExtensionAttribute(q);
					// Attribute value used if present
					if (attr != null) {
						action = attr.getLocalPart();	
					} 
					if (attr == null) {
						q = new QName(WS_ADDRESSING_SUBS_NS, WS_ADDRESSING_ACTION);
						attr = (QName) fault.getExtensionAttribute(q);
						if (attr != null) {
							action = attr.getLocalPart();	
						}
					}
				}
			}
			// Attribute in neither namespace, use default.
			// This default has no Client prefix.
			if (action == null){
				action = "";
				tns = getTargetNameSpaceNoSlash();
				delimiter = getDelimiterForURI(tns);
				String portTypeName = binding_1_1.getPortType().getQName().getLocalPart();
				action = action + tns + delimiter + portTypeName + delimiter + operationName + delimiter +
				"Fault" + delimiter;
			}
		}

		return action;
	}

   /**
     * getFaultAction_2_0 returns the wsa:Action string defined for the fault
     * message associated with the given operation name.
     */
    
	public final String getFaultAction_2_0(String operationName, int mep) throws CICSWSDLException{
			
		String action = null;
		String tns = null;
		String delimiter = "/";	   
		InterfaceOperation op = getOperation_2_0(operationName);
		if (op != null){
			InterfaceFaultReference[] ifm = op.getInterfaceFaultReferences();
			if (ifm.length > 0){   
				// Simplification - presume that all faults have the same ACTION
				InterfaceFaultReferenceElement irme = ifm[0].toElement();
				javax.xml.namespace.QName q = new javax.xml.namespace.QName(WS_ADDRESSING_METADATA_NS, WS_ADDRESSING_ACTION);
				XMLAttr attr = irme.getExtensionAttribute(q);
				// Attribute value used if present
				if (attr != null) {
						action = attr.toExternalForm();  
				} 
				if (attr == null) {
					q = new javax.xml.namespace.QName(WS_ADDRESSING_SUBS_NS, WS_ADDRESSING_ACTION);
					attr = irme.getExtensionAttribute(q);
					if (attr != null) {
						action = attr.toExternalForm();  
					}
				}
				// Attribute in neither namespace, use default.
				// This default has no Client prefix.

				if (action == null){
					action = "";
						tns = getTargetNameSpaceNoSlash();
						delimiter = getDelimiterForURI(tns);
						String interfaceName = ((Interface)op.getParent()).getName().getLocalPart();
						// Operation name plus relevant postfix for the MEP
						String directionToken = "";
						// A WSDL 2.0 fault default uses the Request suffix; with no fault
						// references declared, null is returned and no default is built.
						switch (mep){
							case 1:
							case 4:
								directionToken = "Request";
								break;
							case 2:
							case 3:
								directionToken = "";
								break;
							default:
								throwInternalError("getFaultAction_2_0");	
						}
						action = action + tns + delimiter + interfaceName + delimiter + operationName + directionToken + delimiter;
				}
			}
		}

		return action;
	}
		
	  
	/**
	 * getEndpointEPRAddress returns the Address defined in the EPR for the endpoint associated
	 * with the given Service and Binding name.
	 */
	public final String getEndpointEPRAddress(String serviceName, String bindingName)
		throws CICSWSDLException {

		String address = null;
		if (wsdl_1_1_definition != null) {
		  address = getEndpointEPRAddress_1_1(serviceName, bindingName);
		} else if (wsdl_2_0_description != null) {
		  address = getEndpointEPRAddress_2_0(serviceName);
		} else {
			throwInternalError("getEndpointEPRAddress");
		}

		return (address);
	}

	public final String getEndpointEPRAddress_1_1(String serviceName, String bindingName)
			throws CICSWSDLException {

		String address = null;

		String bName = getBindingName(bindingName);
		QName serviceQN = getServiceQName(serviceName);
		
		if (serviceQN != null) {

			javax.wsdl.Service service =
				wsdl_1_1_definition.getService(serviceQN);

			if (service != null) {

				Map ports = service.getPorts();

				Iterator portsIT = ports.keySet().iterator();

				while (portsIT.hasNext()) {

					String portsName = (String) portsIT.next();

					Port port = service.getPort(portsName);

					Binding bindingOp = port.getBinding();

					if (bindingOp.getQName().getLocalPart().equals(bName)) {

						List list = port.getExtensibilityElements();

						for (int i = 0; i < list.size(); i++) {

							// We must process the extensibility element list looking
							// for "EPR"s rather than endpoint options.

							Object obj = list.get(i);

							// Is this object assign-compatible with UnknownExtensibilityElement?
							if (obj instanceof UnknownExtensibilityElement) {

								// Assign it to such an UnknownExtensibilityElement
								// instance.
								UnknownExtensibilityElement uElement =
									(UnknownExtensibilityElement) obj;

								QName type = uElement.getElementType();
								if (((type.getNamespaceURI().equals(WS_ADDRESSING_NS)) 
								  || (type.getNamespaceURI().equals(WS_ADDRESSING_SUBS_NS))) 
								  && (type.getLocalPart().equals(WS_ADDRESSING_EPR))) {

									org.w3c.dom.Element domElement = uElement.getElement();
									
									NodeList nodeList = domElement.getElementsByTagNameNS(
									  type.getNamespaceURI(),
									  WS_ADDRESSING_ADDRESS);

									// Only the first Address is read, and only when it has a
									// child; the loop stops at the first EPR with an address.
									if (nodeList.getLength() > 0) {
										Node node = nodeList.item(0);
										Node text = node.getFirstChild();

										if (text != null) {
											address = text.getNodeValue();
											break;
										}
									}
								} // EndPointReference
							}
						}
					}
				}
			}
		}
		
		return (address);
	}
		
	public final String getEndpointEPRAddress_2_0(String serviceName) throws CICSWSDLException {
	  	    		
		String address = null;

		QName serviceQN = getServiceQName(serviceName);
		
		if (serviceQN != null) {

		  Service service = getServiceFromQName_2_0(serviceQN);
		  
		  if (service != null) {
		  
			Endpoint[] endPoints = service.getEndpoints();
		
			for (int ep = 0; ep < endPoints.length; ep++) {
				if (binding_2_0.equals(endPoints[ep].getBinding())) {
					QName type = new QName(WS_ADDRESSING_NS, WS_ADDRESSING_EPR);
					ExtensionElement[] eElements =  endPoints[ep].toElement().getExtensionElementsOfType(type);
		
					if ((eElements == null) || (eElements.length == 0)){
						type = new QName(WS_ADDRESSING_SUBS_NS, WS_ADDRESSING_EPR);
						eElements =  endPoints[ep].toElement().getExtensionElementsOfType(type);		
					}
					
					for (int i = 0; i < eElements.length; i++) {
						
						if(eElements[i] instanceof UnknownExtensionElement)
						{
							UnknownExtensionElement uElement = (UnknownExtensionElement) eElements[i];
							XMLElement xmlElement = uElement.getElement();
							
							XMLElement[] xmlElements = xmlElement.getChildElements();
							for(int j = 0; j < xmlElements.length; j++){
								
								type = xmlElements[j].getQName();
								if(((type.getNamespaceURI().equals(WS_ADDRESSING_NS)) 
								|| (type.getNamespaceURI().equals(WS_ADDRESSING_SUBS_NS))) 
								&& (type.getLocalPart().equals(WS_ADDRESSING_ADDRESS))) {
		
									org.w3c.dom.Element element = (org.w3c.dom.Element)xmlElements[j].getSource();
		
									org.w3c.dom.Node text = element.getFirstChild();
		
									if (text != null) {
											address = text.getNodeValue();
										}
										// The search stops at the first Address child, whether or
										// not it has text.
										break;
								}
							}
						}
					}
				}
			}			
		  }
		}
		return (address);
  	}
	  
			/**
	 * getEndpointEPR returns the EPR for the endpoint associated
	 * with the given Service and Binding name.
	 */
	public final String getEndpointEPR(String serviceName, String bindingName)
		throws CICSWSDLException {

		String epr = null;
		if (wsdl_1_1_definition != null) {
		  epr = getEndpointEPR_1_1(serviceName, bindingName);
		} else if (wsdl_2_0_description != null) {
		  epr = getEndpointEPR_2_0(serviceName);
		} else {
			throwInternalError("getEndpointEPR");
		}

		return (epr);
	}

	
	/**
	 *@param serviceName -- Name of the WSDL Service  
	 *@param bindingName    -- Name of the WSDL Binding
	 * Method searches the WSDL file for the EPR associated with the Service and binding name
	 * It returns the EPR with name spaces and extra spaces removed
	 */
	public final String getEndpointEPR_1_1(String serviceName, String bindingName) throws CICSWSDLException {
	  	
	  	String epr = null;
		String addressingNSPrefix = "";
		String metadataNSPrefix = "";
		String namespace = "";
					
		String bName = getBindingName(bindingName);

		QName serviceQN = getServiceQName(serviceName);
		
		if (serviceQN != null) {

			javax.wsdl.Service service =
			wsdl_1_1_definition.getService(serviceQN);

			if (service != null) {

				Map ports = service.getPorts();

				Iterator portsIT = ports.keySet().iterator();

				while (portsIT.hasNext()) {

					String portsName = (String) portsIT.next();

					Port port = service.getPort(portsName);

					Binding bindingOp = port.getBinding();

					if (bindingOp.getQName().getLocalPart().equals(bName)) {

						List list = port.getExtensibilityElements();
						boolean foundEPR = false;

						for (int i = 0; i < list.size(); i++) {

							// We must process the extensibility element list looking
							// for "EPR"s rather than endpoint options.

							Object obj = list.get(i);

							// Is this object assign-compatible with UnknownExtensibilityElement?
							if (obj instanceof UnknownExtensibilityElement) {

								// Assign it to such an UnknownExtensibilityElement
								// instance.
								UnknownExtensibilityElement uElement =
									(UnknownExtensibilityElement) obj;

								QName type = uElement.getElementType();
								if (((type.getNamespaceURI().equals(WS_ADDRESSING_NS)) 
								  || (type.getNamespaceURI().equals(WS_ADDRESSING_SUBS_NS))) 
								  && (type.getLocalPart().equals(WS_ADDRESSING_EPR))) {
									
									// Only one EPR per port on the chosen binding is allowed; a
									// second gives DFHPI9675E.
									if (foundEPR == true) {
										throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9675E", new Object[]{}));
									}
									
									// Throws error if any unsupported child elements are present
									validateEPR_1_1(type.getNamespaceURI(), uElement);
									
                                    // Keep the prefix including the colon, e.g. "wsa:"
									String nodeName = uElement.getElement().getNodeName();
									// The prefix keeps its colon, e.g. "wsa:"; an element with no
									// prefix gives an empty string.
									addressingNSPrefix = nodeName.substring(0,nodeName.indexOf(':') + 1);
									namespace = type.getNamespaceURI();
									
									foundEPR = true;
									org.w3c.dom.Element domElement = uElement.getElement();
									NodeList nodeList = domElement.getElementsByTagNameNS(
									  WS_ADDRESSING_METADATA_NS,
									  WS_ADDRESSING_META_INTERFACE);

									if (nodeList.getLength() > 0) {
										Node node = nodeList.item(0);
										metadataNSPrefix = node.getPrefix()+":";
									}
									nodeList = domElement.getElementsByTagNameNS(
									  WS_ADDRESSING_METADATA_NS,
									  WS_ADDRESSING_META_SERVICE);
									if (nodeList.getLength() > 0) {
										Node node = nodeList.item(0);
										metadataNSPrefix = node.getPrefix()+":";
									}
								}
							}
						}
					}
				}
			}
		}	
			
		if (serviceQN != null) { 	
			try {
				StringWriter stringWrt = new StringWriter();
				WSDLFactory factory = WSDLFactory.newInstance();
				WSDLWriter wsdlWrt = factory.newWSDLWriter();
				// The EPR is cut out of the whole re-serialised WSDL text: from the service by
				// name, then the binding's local name, then the first EPR start tag with the
				// recorded prefix.
				wsdlWrt.writeWSDL(wsdl_1_1_definition, stringWrt);
				epr = stringWrt.toString();
			} catch (WSDLException ex) {
			throwInternalError("getEndpointEPR_1_1");
			}
			if (epr != null) {
				// If a search misses, indexOf returns -1 and substring throws
				// StringIndexOutOfBoundsException.
				int serviceLoc = epr.indexOf("service name=\"" + serviceQN.getLocalPart()+ "\"");
				epr = epr.substring(serviceLoc);
				int bindingLoc = epr.indexOf(bindingLocalName);
				epr = epr.substring(bindingLoc);
				int eprLoc = epr.indexOf("<" + addressingNSPrefix + WS_ADDRESSING_EPR);
				if (eprLoc != -1){
					epr = epr.substring(eprLoc);
					epr = epr.substring(0,epr.indexOf("</" + addressingNSPrefix + WS_ADDRESSING_EPR + ">") 
					  + ("</" + addressingNSPrefix + WS_ADDRESSING_EPR + ">").length());
					// With an empty prefix, this substring call throws; EPR elements are assumed
					// to be prefixed.
					addressingNSPrefix = addressingNSPrefix.substring(0, addressingNSPrefix.length() - 1);
					String nameSpaceTags = " xmlns:" + addressingNSPrefix +"=" + "\"" + namespace + "\"";
					if (!metadataNSPrefix.equals("")){	
						metadataNSPrefix = metadataNSPrefix.substring(0, metadataNSPrefix.length() - 1);	
						nameSpaceTags = nameSpaceTags +" xmlns:" + metadataNSPrefix +"=" + "\""+ WS_ADDRESSING_METADATA_NS + "\"";
					}
					// The namespace declarations go into the first '>' of the extracted text,
					// which is the EPR's own start tag, so that the fragment stands alone.
					epr = epr.replaceFirst(">", nameSpaceTags + ">");
					/* We want to replace tabs and other whitespace with a single space
					 * The epr string needs to be trimmed and we then check the string
					 * for any occurrence of a single or group of whitespace
					 * characters and replace it with a single space " ".
					 */
					epr = epr.replaceAll("\\s+", " ");
					epr = epr.trim();
				} else {
					epr = null;
				}
			}
		}
		return (epr);
  	}
  	
	/**
	 * validateEPR_1_1 throws an exception if the EPR element contains a
	 * child element that is not supported.
	 */
	private void validateEPR_1_1(String targetNamespace, UnknownExtensibilityElement uxElement) throws CICSWSDLException {
		
		org.w3c.dom.Element element = uxElement.getElement();
		
		for(Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			String name = node.getLocalName();
			String ns = node.getNamespaceURI();
			
			// Text nodes are normal here. We'll just skip them and only
			// complain about elements that are not supported.
			if ((ns == null) && (name == null)) {
				// Ignore
				continue;
			}
			// The nested ifs throw only when the child matches none of the allowed forms. Metadata
			// needs the 2005 addressing namespace; ReferenceProperties, ServiceName and PortType
			// need the 2004 one; Policy is compared with the EPR namespace rather than the
			// child's.
			if  ((!targetNamespace.equals(ns)) || (!name.equals(WS_ADDRESSING_ADDRESS)))
			if ((!targetNamespace.equals(ns)) || (!name.equals(WS_ADDRESSING_REFPARAM)))
			if ((!targetNamespace.equals(ns)) || (!WS_ADDRESSING_NS.equals(ns)) || (!name.equals(WS_ADDRESSING_METADATA)))
			if ((!targetNamespace.equals(ns)) || (!WS_ADDRESSING_SUBS_NS.equals(ns)) || (!name.equals(WS_ADDRESSING_REFPROP)))
			if ((!targetNamespace.equals(ns)) || (!WS_ADDRESSING_SUBS_NS.equals(ns)) || (!name.equals(WS_ADDRESSING_SERVICE_NAME)))
			if ((!targetNamespace.equals(ns)) || (!WS_ADDRESSING_SUBS_NS.equals(ns)) || (!name.equals(WS_ADDRESSING_PORT_TYPE)))
			if ((!targetNamespace.equals(WS_POLICY_NS)) || (!name.equals(WS_ADDRESSING_POLICY)))
				{
					throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9677E",new Object[]{ns + ":" + name}));
				}
		}
	}
	
	/**
	 * getEndpointEPR_2_0 returns the EPR for the endpoint associated
	 * with the given Service and Binding name.
	 */
	public final String getEndpointEPR_2_0(String serviceName)throws CICSWSDLException{
  	    		
	  	String epr = null;
		String addressingNSPrefix = "";
		String metadataNSPrefix = "";
		String namespace = WS_ADDRESSING_NS;
			
		DOMXMLElement domElement = null;

		QName serviceQN = getServiceQName(serviceName);
		
		if (serviceQN != null) {
			
			Service service = getServiceFromQName_2_0(serviceQN);
			if (service != null) {
				Endpoint[] endPoints = service.getEndpoints();
				endpointLoop:
				for (int ep = 0; ep < endPoints.length; ep++) {
					if (binding_2_0.equals(endPoints[ep].getBinding())) {
						QName type = new QName(WS_ADDRESSING_NS, WS_ADDRESSING_EPR);
						ExtensionElement[] eElements =  endPoints[ep].toElement().getExtensionElementsOfType(type);
			
						if ((eElements == null) || (eElements.length == 0)){
							type = new QName(WS_ADDRESSING_SUBS_NS, WS_ADDRESSING_EPR);
							eElements =  endPoints[ep].toElement().getExtensionElementsOfType(type);
							namespace = WS_ADDRESSING_SUBS_NS;
						}
						// More than one EPR on an endpoint gives DFHPI9675E.
						if (eElements.length > 1) {
							throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9675E", new Object[]{}));
						}
						if ((eElements.length > 0) && (eElements[0] instanceof UnknownExtensionElement)){

							UnknownExtensionElement uElement = (UnknownExtensionElement) eElements[0];
							domElement = (DOMXMLElement) uElement.getElement();
							validateEPR_2_0(uElement);
							addressingNSPrefix = ((org.w3c.dom.Element)domElement.getSource()).getPrefix()+":";
							XMLElement xmlElement = uElement.getElement();
							XMLElement[] xmlElements = xmlElement.getChildElements();
							for (int j = 0; j < xmlElements.length; j++){
								type = xmlElements[j].getQName();
								if((type.getNamespaceURI().equals(WS_ADDRESSING_NS))
								  && (type.getLocalPart().equals(WS_ADDRESSING_METADATA))) {
									XMLElement[] metadataElements = xmlElements[j].getChildElements();
									for(int k = 0; k < metadataElements.length; k++){
										type = metadataElements[k].getQName();
										if((type.getNamespaceURI().equals(WS_ADDRESSING_METADATA_NS)) 
										  && ((type.getLocalPart().equals(WS_ADDRESSING_META_INTERFACE))
										  || (type.getLocalPart().equals(WS_ADDRESSING_META_SERVICE)))){
											org.w3c.dom.Element eprElement = (org.w3c.dom.Element)metadataElements[k].getSource();
											metadataNSPrefix = eprElement.getPrefix()+":";
											// The endpoint loop ends once a metadata prefix is
											// found; without one, a later matching endpoint can
											// replace domElement.
											break endpointLoop;
									}
									}
								}
							}
						}
					}
				} 
			}
		}	
		if ((serviceQN != null) && (domElement != null)) {
			try {
				StringWriter stringWrt = new StringWriter();
				org.w3c.dom.Element element = (org.w3c.dom.Element)domElement.getSource();
				XMLSerializer flatten = new XMLSerializer(stringWrt,null); 
				flatten.serialize(element);
				epr = stringWrt.toString();
				// The text after the first '>' is kept, which drops the XML declaration the
				// serializer writes, so the EPR start tag comes first.
				epr = epr.substring(epr.indexOf('>')+1);
			} catch (java.io.IOException ex) {
				throwInternalError("getEndpointEPR_2_0");
			}
			// As in the WSDL 1.1 version, this substring call assumes a prefixed element; with no
			// prefix, getPrefix returns null and "null" is declared.
			if (epr != null) {
				addressingNSPrefix = addressingNSPrefix.substring(0, addressingNSPrefix.length() - 1);
				String nameSpaceTags = " xmlns:" + addressingNSPrefix +"=" + "\"" + namespace + "\"";
				if (!metadataNSPrefix.equals("")){	
					metadataNSPrefix = metadataNSPrefix.substring(0, metadataNSPrefix.length() - 1);	
					nameSpaceTags = nameSpaceTags +" xmlns:" + metadataNSPrefix +"=" + "\""+ WS_ADDRESSING_METADATA_NS + "\"";
				}
				epr = epr.replaceFirst(">", nameSpaceTags + ">");
				/* We want to replace tabs and other whitespace with a single space
				 * The epr string needs to be trimmed and we then check the string
				 * for any occurrence of a single or group of whitespace
				 * characters and replace it with a single space " ".
				 */
				epr = epr.replaceAll("\\s+", " ");
				epr = epr.trim();
			} 
		}
		return (epr);
	}
	
	/**
	 * validateEPR_2_0 throws an exception if the EPR element contains a
	 * child element that is not supported.
	 */
	private void validateEPR_2_0(UnknownExtensionElement uxElement) throws CICSWSDLException {
		
		DOMXMLElement element = (DOMXMLElement) uxElement.getElement();
		
		XMLElement[] childElements = element.getChildElements();
		String targetNamespace = uxElement.getElement().getQName().getNamespaceURI();
		
		for(int i = 0; i < childElements.length; i++) {
			String name = childElements[i].getLocalName();
			String ns = (childElements[i].getQName()).getNamespaceURI();
			
			if ((ns == null) && (name == null)) {
				// Ignore
				continue;
			}
			if  ((!targetNamespace.equals(ns)) || (!name.equals(WS_ADDRESSING_ADDRESS)))
			if ((!targetNamespace.equals(ns)) || (!name.equals(WS_ADDRESSING_REFPARAM)))
			if ((!targetNamespace.equals(ns)) || (!WS_ADDRESSING_NS.equals(ns)) || (!name.equals(WS_ADDRESSING_METADATA)))
			if ((!targetNamespace.equals(ns)) || (!WS_ADDRESSING_SUBS_NS.equals(ns)) || (!name.equals(WS_ADDRESSING_REFPROP)))
			if ((!targetNamespace.equals(ns)) || (!WS_ADDRESSING_SUBS_NS.equals(ns)) || (!name.equals(WS_ADDRESSING_SERVICE_NAME)))
			if ((!targetNamespace.equals(ns)) || (!WS_ADDRESSING_SUBS_NS.equals(ns)) || (!name.equals(WS_ADDRESSING_PORT_TYPE)))
			if ((!targetNamespace.equals(WS_POLICY_NS)) || (!name.equals(WS_ADDRESSING_POLICY)))
				{
					throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9677E",new Object[]{ns + ":" + name}));
				}
			}
	}
	
	/**
	 * getMessagePartName() returns the name of the part after it has been 
	 * passed to the method as a generic Object.
	 */
	public String getMessagePartName(Object o) {
						
		MessagePart mp = (MessagePart) o;
		
		return mp.getPartName();
	}

	/**
	 * getMessagePartElement returns the QName associated with the WSDL part 
	 * element. 
	 */
	public QName getMessagePartElement(Object o) {

		MessagePart mp = (MessagePart)o;
		
		return mp.getElementName();
	}

	/**
	 * isWSDL_1_1 indicates to the caller if this WSDL document is WSDL 1.1
	 */
	public boolean isWSDL_1_1() {
		if (wsdl_1_1_definition != null) {
			return true;
		} else {		
			return false;
		}
	}
	
	/**
	 * isWSDL_2_0 indicates to the caller if this WSDL document is WSDL 2.0
	 */
	public boolean isWSDL_2_0() {
		if (wsdl_2_0_description != null) {
			return true;
		} else {		
			return false;
		}
	}
		
	/**
	 * getMessagePartType returns the QName of the type associated with the WSDL 
	 * part.
	 */
	public QName getMessagePartType(Object o) {

		MessagePart mp = (MessagePart)o;
		
		return mp.getTypeName();
	}
	
	/**
	 * warning - method used by Woden parser to give us any warnings we need
	 */
	public void warning(ErrorInfo warning) {
		handleError(warning);
	}
	
	/**
	 * error - method used by Woden parser to give us any errors we need
	 */
	public void error(ErrorInfo error) {
		handleError(error);
	}	
	
	/**
	 * fatalError - method used by Woden parser to give us any errors we need
	 */
	public void fatalError(ErrorInfo fatalError) {
		handleError(fatalError);
	}

	/**
	 * Only the first error is kept for the exception thrown after parsing; every later warning,
	 * error or fatal error is written straight to the log at severity 12.
	 */
	private void handleError(ErrorInfo error) {
		
		String msg = MessageHandler.buildMessage(
						"DFHPI9523E",
						new Object[]{filename,
		                     error.getMessage()});
		if (errorMsg_2_0 == null) {
			errorMsg_2_0 = msg;
		} else {
			Logging.writePreFormattedMessage(12,msg);
		}
	}
	
	/*******************************************************************************
	 * Class to hold message parts information
	 */

	private static class MessagePart {

		QName elementName = null;

		QName elementType = null;

		String partName = null;

		public MessagePart(String partName) {
			this.partName = partName;
		}

		public void setElementName(QName uri) {
			elementName = uri;
		}

		public void setElementType(QName uri) {
			elementType = uri;
		}

		public String getPartName() {
			return partName;
		}

		public QName getElementName() {
			return elementName;
		}

		public QName getTypeName() {
			return elementType;
		}
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The error is rethrown because these WSDL4J classes must be present for parsing to
			// work at all.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
	
}
