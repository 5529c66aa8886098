package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * <p>Class to build a WSDL document from ICM objects.</p>
 * 
 */
public class GeneratedWSDL
        extends GeneratedXML {

    private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 " +
        "(c) Copyright IBM Corp. 2004, 2007 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ls2ws/GeneratedWSDL.java, PIJV, R650, PK73150 1.56.1.5 08/08/14 15:41:02";
    
    /* WSDL constants */    
    private String httpBindingName = null;
    private String httpBindingName12 = null; 
   
      
    private static final String REQUEST_MESSAGE_TAIL = "Request";
    private static final String RESPONSE_MESSAGE_TAIL = "Response";

    private static final String REQUEST_NAMESPACE = "reqns";
    private static final String RESPONSE_NAMESPACE = "resns";

    private static final String REQUEST_PART = "RequestPart";
    private static final String RESPONSE_PART = "ResponsePart";

    /* Name constants for WSDL 1.1 */
    static final String PORTNAME_TAIL = "Port";

    /* Name constants for WSDL 2.0 */
    static final String INTERFACE_TAIL = "Interface";

    /* general name constants */
    private static final String SERVICE_TAIL = "Service";

    private static final String BINDINGNAME_TAIL = "SoapBinding";

    /* Namespace constants component 1 and 2   */
    static final String TNS_1 = "http://www.";
    static final String TNS_2 = "com";
 
    /* WSDL 1.1 namespace constants */
    private static final String WSDL_1_1_NS  = "http://schemas.xmlsoap.org/wsdl/";

    /* WSDL 2.0 namespace constants */
    private static final String WSDL_2_0_NS = "http://www.w3.org/ns/wsdl";

    /* SOAP 1.1 namespace constants */
    private static final String SOAP_1_1_NS  = "http://schemas.xmlsoap.org/wsdl/soap/";

    /* SOAP 1.2 namespace constants */
    private static final String SOAP_1_2_NS = "http://schemas.xmlsoap.org/wsdl/soap12/";

    /* use same namespace for WSDL 2.0 SOAP 1.1 and WSDL 2.0 SOAP 1.2  */
    private static final String SOAP_NS_WSDL_20 = "http://www.w3.org/ns/wsdl/soap";

    /* Default values for http locations and mqseries defaults */
    private static final String DEFAULT_HOST = MessageHandler.getMessage("DEFAULT_HOST");
    private static final String DEFAULT_PORT = MessageHandler.getMessage("DEFAULT_PORT");
    private static final String DEFAULT_QUEUE = MessageHandler.getMessage("DEFAULT_QUEUE");

    /* HTTP Location URIs */
    private static final String HTTP_MARKER = DEFAULT_HOST + ':' + DEFAULT_PORT + '/';
    private static final String HTTP_LOCATION_URI = "http://" + HTTP_MARKER;

    private static final String HTTPS_LOCATION_URI = "https://" + HTTP_MARKER;

    /**
     * The platform line separator is used, so the generated file's line endings follow the system
     * that runs it.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
        
    private String cicsPgm;
    private String operationName;
    
    private String relativeURI = null;
    private String absoluteURI = null;
    
    private String uniqueStub;

    
    static final String SOAP_11_NSPREFIX = "soap";
    static final String SOAP_12_NSPREFIX = "soap12";



    static final String SOAP_11_ENDPOINT_SUFFIX = "Endpoint11";
    static final String SOAP_12_ENDPOINT_SUFFIX  = "Endpoint";

    private static final String WSDL_11_ADDRESS = "soap:address";
    private static final String WSDL_20_ADDRESS = "wsdl:endpoint";
    
    private PrintStream log = Logging.getPrintStream();
    private int mappingLevel = -1;
    /**
     * This buffer is replaced by createXMLDocument during the build, and it holds the complete
     * document that writeToFile saves.
     */
    private StringBuffer wsdl = new StringBuffer();
    
    /* Override properties */
    private Properties p;
    
    /**
     * Constant for WSDL 1.1
     */
    public static final int WSDL_11 = 1;

    /**
     * Constant for WSDL 2.0
     */
    public static final int WSDL_20 = 2;


    /**
     * Constructor containing generate logic.
     * @param requestICM ICM representing request side. May be <code>null</code>.
     * @param responseICM ICM representing response side. May be <code>null</code>.
     * @param cicsProgram program being invoked.
     * @param theUniqueStub the unique stub constructed
     * @param opName Operation name
     * @param mappingLevel mapping level value from which basic document properties are derived
     * @param soapVer SOAP version(s) to support; "1.1", "1.2", or "ALL".
     * @param wsdlVer WSDL version; either <code>WSDL_11</code> or <code>WSDL_20</code>.
     * @param policyDir policy directory name
     * @param outputInUTF8 <code>true</code> if ICMs, and therefore WSDL, is in UTF-8
     * @param outputInUsEBCDIC <code>true</code> if ICMs, and therefore WSDL, is in US-EBCDIC
     * @param setEncoding <code>true</code> if encoding="" is to be added to the header
     * @param p properties for override
     * @exception CICSWSDLException encountered problem generating WSDL.
     */
    GeneratedWSDL(
            ICM requestICM, 
            ICM responseICM,
            String cicsProgram,
            String theUniqueStub,
            String opName,
            int mappingLevel,
            String soapVer,
            int wsdlVer,
            String policyDir,
            boolean outputInUTF8,
            boolean outputInUsEBCDIC,
            boolean setEncoding,
            Properties p)
            throws CICSWSDLException {
        
        // The parent class must be set up first because createXMLDocument and writeToFile depend
        // on its encoding settings.
        super(outputInUTF8, outputInUsEBCDIC, setEncoding);
        
        this.cicsPgm = cicsProgram;
        this.operationName = opName;
        this.mappingLevel = mappingLevel;
        // The SOAP 1.1 binding name is always built, even for "1.2" alone, but it is only written
        // when 1.1 or ALL is requested.
        this.httpBindingName = cicsProgram + "HTTP" + BINDINGNAME_TAIL;
        this.outputInUTF8 = outputInUTF8;
       
        // The SOAP 1.2 binding name exists only when 1.2 or ALL is requested, and gets a "12"
        // suffix so it never clashes with the SOAP 1.1 name. For program "PGM" the names are
        // "PGMHTTPSoapBinding" and "PGMHTTPSoapBinding12". For "1.1" alone it stays null and no
        // 1.2 binding or port refers to it.
        if ("1.2".equals(soapVer) || "ALL".equals(soapVer)) {
            this.httpBindingName12 = cicsProgram + "HTTP" + BINDINGNAME_TAIL + "12";
        } else {
            this.httpBindingName12 = null;
        }
       
        // A non-null URI_ABSOLUTE is written as the whole endpoint address. The relative URI and
        // the default host and port are then not used for that address.
        this.absoluteURI = p.getProperty("URI_ABSOLUTE");  
        String theRelativeURI = p.getProperty("URI_RELATIVE");
        
        if (theRelativeURI != null && theRelativeURI.indexOf('/') == 0) { 
            this.relativeURI = theRelativeURI.substring(1);
        } else {
            this.relativeURI = theRelativeURI;
        }
        
        this.uniqueStub = theUniqueStub;
        this.p = p;
        // The whole document is built here in the constructor, so writeToFile can be called
        // straight after construction. The policy reader is passed as null, so no inline policies
        // are added on this path.
        buildWSDLFromICMs(requestICM, responseICM, soapVer, wsdlVer, null);

    }

    /**
     * Method to build WSDL from ICMs.
     * @param requestICM ICM representing request side. May be <code>null</code>.
     * @param responseICM ICM representing response side. May be <code>null</code>.
     * @param soapVer SOAP version(s) to support; "1.1", "1.2", or "ALL".
     * @param wsdlVer WSDL version; either <code>WSDL_11</code> or <code>WSDL_20</code>.
     * @param policyReader Object holding information about policies read from external file.
     * @exception CICSWSDLException encountered problem generating WSDL.
     */
    private void buildWSDLFromICMs(ICM requestICM,
                                   ICM responseICM,
                                   String soapVer,
                                   int wsdlVer,
                                   PolicyReader policyReader)
            throws CICSWSDLException {

        String wsdlNS = null;
        String soap11_NS = null;
        String soap12_NS = null;
        String topLevelTagName = null;
        List policiesForBinding  = null;
        List policiesForOperation  = null;
        List policiesForReqMsg  = null;
        List policiesForRespMsg  = null;

        // Without a policy reader every policy list stays null, and each add step then skips its
        // policies.
        if (policyReader != null) {
            policiesForBinding = policyReader.getPolicyForService();
            policiesForOperation = policyReader.getPolicyForOperation();
            policiesForReqMsg = policyReader.getPolicyForReqMsg();
            policiesForRespMsg = policyReader.getPolicyForRespMsg();
        }

        // The version picks the root tag and the namespaces. WSDL 2.0 uses one SOAP namespace for
        // both SOAP versions, and the prefixes alone tell the bindings apart. Any other value is a
        // programming error and aborts with an unchecked exception.
        switch (wsdlVer) {
            
            case WSDL_11 :
                wsdlNS = WSDL_1_1_NS;
                soap11_NS = SOAP_1_1_NS;
                soap12_NS = SOAP_1_2_NS;
                topLevelTagName = "definitions";
                break;

            case WSDL_20 :
                wsdlNS = WSDL_2_0_NS;
                soap11_NS = SOAP_NS_WSDL_20;
                soap12_NS = SOAP_NS_WSDL_20;
                topLevelTagName = "description";
                break;

            default :
                throw new RuntimeException("Internal error: bad WSDL version: " + wsdlVer);

        }

        /* Set up buffer for the WSDL document */
        wsdl = createXMLDocument();

        // Mapping level 0 is treated as level 3 before it is used to index ICM.MAPPING_LEVELS for
        // the header comment. Any other value is used as it stands as the array index.
        if (mappingLevel == ICM.MAPPING_LEVEL_UNSPECIFIED ) {
            mappingLevel = ICM.MAPPING_LEVEL_1;
        }

        wsdl.append("<!--");        
        wsdl.append(MessageHandler.buildMessage("WSDL_COMMENT_MAPPING_LEVEL",
                  new Object[] {
                        "DFHLS2WS", ICM.MAPPING_LEVELS[mappingLevel]
                    }));
        // The mapping-level header is written as an XML comment and placed before the root element
        // opens.
        wsdl.append(" -->").append(LINE_SEPARATOR);
        
        /* Attempt to create a unique namespace for the WSDL file */
        String thisNamespace = p.getProperty("WSDL-NAMESPACE", 
                TNS_1 + cicsPgm + "." + uniqueStub + TNS_2);
        
        
        /* Open definitions/description declaration. */
        wsdl.append("<").append(topLevelTagName).
             append(" targetNamespace=\"" + thisNamespace + "\"").
             append(" xmlns=\"").
             append(wsdlNS).
             append("\" ");

        /* Add namespace entry for request */
        if (requestICM != null) {
            // The reqns prefix is bound to the request ICM's target namespace. The message parts
            // and interface input refer to the request's top-level element through it, so it is
            // declared only when that ICM exists.
            wsdl.append("xmlns:").
                 append(REQUEST_NAMESPACE).
                 append("=\"").
                 append(requestICM.getTargetNameSpace()).
                 append("\" ");
        }

        /* Add namespace entry for response */
        if (responseICM != null) {
            // The resns prefix is declared only with a response ICM, which matches the only places
            // that write "resns:" references.
            wsdl.append("xmlns:").
                 append(RESPONSE_NAMESPACE).
                 append("=\"").
                 append(responseICM.getTargetNameSpace()).
                 append("\" ");
        }

        /* Add WSDL2.0 extensions */
        if (wsdlVer == WSDL_20) {
            // The wsdlx prefix is needed for the wsdlx:safe attribute that addInterface_2_0 writes
            // on the WSDL 2.0 operation.
            wsdl.append("xmlns:wsdlx=\"http://www.w3.org/ns/wsdl-extensions\" ");
        }

        /* Add conditional namespace entries for SOAP versions */
        if ("1.1".equals(soapVer) || "ALL".equals(soapVer)) {
            // Each SOAP prefix is declared only for the versions whose bindings and addresses will
            // be emitted. This keeps the set of declared prefixes equal to the set used.
            wsdl.append("xmlns:").
                 append(SOAP_11_NSPREFIX).
                 append("=\"").
                 append(soap11_NS).
                 append("\" ");
        }
        
        // The soap12 prefix follows the same rule as the soap prefix above, applied to SOAP 1.2.
        if ("1.2".equals(soapVer) || "ALL".equals(soapVer)) {
            wsdl.append("xmlns:").
                 append(SOAP_12_NSPREFIX).
                 append("=\"").
                 append(soap12_NS).
                 append("\" ");
        }

        /* Add local namespace entry + rest of root element. */
        wsdl.append("xmlns:tns=\"" + thisNamespace + "\">").
             append(LINE_SEPARATOR);

        // Nesting is shown with steps of 3 spaces. Each helper indents its own children from the
        // level it is given.
        int indent = 3;
        addIndent(indent, wsdl);
        wsdl.append("<types>").append(LINE_SEPARATOR);
        indent += 3;

        /* Dump the request schema into the buffer. */
        if (requestICM != null) {
            log.println("Building request message");

            addIndent(indent, wsdl);
            // The request schema goes in first, then the response schema, both inside the single
            // types element.
            formatSchema(wsdl, requestICM);
        }

        /* Dump the response schema into the buffer. */
        if (responseICM != null) {
            log.println("Building response message");
            
            addIndent(indent, wsdl);
            formatSchema(wsdl, responseICM);
        }
        // The indent returns to the level of the top-level children so that messages, port types,
        // bindings and services line up with types.
        indent -= 3; 
        addIndent(indent, wsdl);
        wsdl.append("</types>").append(LINE_SEPARATOR);

        String responseMsgName = null;
        // The request message name is always derived from the operation name, for example
        // "opRequest". The port type only writes input when a request ICM exists.
        String requestMsgName = this.operationName + REQUEST_MESSAGE_TAIL;

        /* WSDL 1.1 part */        
        if (wsdlVer == WSDL_11) {

            /* Output the WSDL 1.1 response message (optional). */ 

            if (responseICM != null) {
                // The response message name stays null without a response ICM. The SOAP 1.1
                // bindings test this null to leave out their output element.
                responseMsgName = this.operationName + RESPONSE_MESSAGE_TAIL;

                addMessage_1_1(indent,
                               wsdl,
                               responseMsgName,
                               RESPONSE_NAMESPACE + ":" +
                               responseICM.getTopLevelElementLocalName(), 
                               RESPONSE_PART);    
            }
            
            /* Output the WSDL 1.1 request message. */ 
            if (requestICM != null) {

                addMessage_1_1(indent,
                               wsdl,
                               requestMsgName,
                               REQUEST_NAMESPACE + ":" +
                               requestICM.getTopLevelElementLocalName(), 
                               REQUEST_PART);
            }
        }


        /* 
         * Output the WSDL 1.1 PortType for the request and optional response
         * messages 
         */ 
        String portTypeName = null;
        
        // The port type name is derived from the program, for example "PGMPort". The bindings'
        // type attribute and the service ports refer to it by this name.
        portTypeName = cicsPgm + PORTNAME_TAIL;
        if (wsdlVer == WSDL_11) {
            addPortType_1_1(indent, wsdl, requestMsgName, requestICM, responseMsgName, responseICM,
                    portTypeName );

            // The bindings must refer to the port type name written just above.
            addSOAPBindings_1_1(indent, wsdl, soapVer, portTypeName, 
                    requestMsgName, responseMsgName, policiesForBinding,
                    policiesForOperation, policiesForReqMsg, policiesForRespMsg);

            /* Output WSDL 1.1 service and corresponding locations */
            addService_1_1(indent, wsdl, soapVer, portTypeName);

        } else if  (wsdlVer == WSDL_20) {

            // The WSDL 2.0 interface name is derived from the program, for example "PGMInterface".
            // Bindings, service and endpoint names are built from it.
            String interfaceName = cicsPgm + INTERFACE_TAIL;

            addInterface_2_0(indent, wsdl, requestICM, responseICM, interfaceName);

            addSOAPBindings_2_0(indent, wsdl, soapVer, interfaceName, policiesForBinding,
                    policiesForOperation);

            /* Output WSDL 2.0 service and corresponding locations */
            addService_2_0(indent, wsdl, soapVer, interfaceName);
        }
        
        /* Close definitions. */
        indent -= 3;
        addIndent(indent, wsdl);
        wsdl.append("</").append(topLevelTagName).append(">").append(LINE_SEPARATOR);
    }

    /**
     * put the policies from an external file directly into the file that will be 
     * output to WSDL. The policy is already in the form of an XML element
     * @param policyList The list of elements holding policies
     */
    private void addInlinePolicies(List policyList, StringBuffer buffer, int indent) {

        Iterator policyListIt;
        Element policyElement;
        
        // A null list means no policies and writes nothing. An empty list also writes nothing.
        if (policyList == null) {
            return;
        }
        policyListIt = policyList.iterator();
        
        while (policyListIt.hasNext()) {
            addIndent(indent, buffer);
            // Every list entry must be a DOM Element, otherwise the cast throws. Each policy is
            // written at the given indent in list order.
            policyElement = (Element)policyListIt.next();
            serialiseXMLElementToBuffer( policyElement, buffer, indent );
        }
    }

    /**
     * Method to return correct binding name given settings.
     * @return correct binding name.
     */
    public final String getHttpBindingName() {
        // The SOAP 1.2 name wins whenever it exists, so with ALL this returns the "...12" binding
        // name rather than the SOAP 1.1 one.
        if (httpBindingName12 != null) {
            return httpBindingName12;
        }
        return httpBindingName;
    }

    /**
     * Writes the generated WSDL to a file.
     * @param filename name of file to write.
     * @throws IOException if not okay
     */
    final void writeToFile(String filename) throws IOException {

        writeToFile(filename, wsdl);

    }

    /* *****************************************
     * private methods start here
     * ****************************************/

    /**
     * utility method to indent XML text
     */
    private void addIndent(int indent, StringBuffer buffer) {
        // This writes exactly indent spaces, and nothing when indent is zero or negative.
        for(int i=0; i< indent; i++) {
            buffer.append(" ");
        }
    }

    /** Add a WSDL message.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer the buffer to which the messages are added
     * @param name the name of the WSDL message 
     * @param partElementQName the name of the message part element. 
     *        This will be qualified, e.g. "reqns:DFHHR1"
     * @param partName the part name
     */
    private void addMessage_1_1(int indent, 
                                StringBuffer buffer, 
                                String name, 
                                String partElementQName, 
                                String partName) {
                                
        addIndent(indent, buffer);
        buffer.append("<message name=\"").append(name).append("\">").append(LINE_SEPARATOR);

        /* part */
        indent += 3;
        addIndent(indent, buffer);
        buffer.append("<part element=\"").
               append(partElementQName).
               append("\" name=\"").
               append(partName).
               append("\"/>").
               append(LINE_SEPARATOR);

        /* end message tag */
        indent -=3;
        addIndent(indent, buffer);
        buffer.append("</message>").append(LINE_SEPARATOR);
    }

    /** Generate a WSDL SoapBinding.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param portTypeName the name of the port type to which this soap binding binds.
     * @param operationName name of the operation for which we are being generated
     * @param requestMsgName name of the request message in the portType to bind.
     *   If <code>null</code> the input portion of the binding must not be generated.
     * @param requestMsgPartName name of the request message part in the portType to bind.
     * @param responseMsgName name of the response message in the portType to bind.
     *   If <code>null</code> the output portion of the binding must not be generated.
     * @param responseMsgPartName name of the response message part in the portType to bind.
     * @param bindingName name of the binding to declare.
     * @param nsPrefix the namespace prefix to use, eg soap or soap12.
     * @param policiesForService Policies set up on the whole service
     * @param policiesForOperation Policies set up on this operation
     * @param policiesForReqMsg Policies set up on the request message
     * @param policiesForRespMsg Policies set up on the response message
     */
    private void addSOAPBinding_1_1(int indent,
                                StringBuffer buffer,
                                String portTypeName,
                                String operationName,
                                String requestMsgName,
                                String requestMsgPartName,
                                String responseMsgName,
                                String responseMsgPartName,
                                String bindingName,
                                String nsPrefix,
                                List    policiesForService,
                                List    policiesForOperation,
                                List    policiesForReqMsg,
                                List    policiesForRespMsg) {

        /* binding name="dfhez9cHTTP0SoapBinding" type="tns:dfhez9c0Port"  
          <soap:binding style="document" transport="http://schemas.xmlsoap.org/soap/http"/>
          <operation name="dfhez9c0">
            <soap:operation soapAction="" style="document"/>
            <input name="dfhez9c0Request">
              <soap:body parts="RequestPart" use="literal"/>
            </input>
            <output name="dfhez9c0Response">
              <soap:body parts="ResponsePart" use="literal"/>
            </output>
          </operation>
        </binding> */	


        addIndent(indent, buffer);
        buffer.append("<binding name=\"").
               append(bindingName).
               append("\" type=\"tns:").
               append(portTypeName).
               append("\">").
               append(LINE_SEPARATOR);
        indent +=3;

        /* insert standard identifying comment (SOAP 1.1 or SOAP 1.2 */ 
        addIndent(indent, buffer);
        // The identifying comment depends only on the prefix. Any other prefix gets the indent but
        // no comment.
        if (SOAP_11_NSPREFIX.equals(nsPrefix)) {
            buffer.append("<!-- ").
                  append(MessageHandler.getMessage("WSDL_COMMENT_SOAP11")).
                  append(" -->").
                  append(LINE_SEPARATOR);
        } else if (SOAP_12_NSPREFIX.equals(nsPrefix)) {
            buffer.append("<!-- ").
                append(MessageHandler.getMessage("WSDL_COMMENT_SOAP12")).
                append(" -->").
                append(LINE_SEPARATOR);
        }
        
        /* soap:binding name = [ bindingname ] */  
        addIndent(indent, buffer);
        // The binding is document style over HTTP, and the transport URI is the same for both SOAP
        // versions.
        buffer.append("<").
              append(nsPrefix).
              append(":binding style=\"document\" ").
              append("transport=\"http://schemas.xmlsoap.org/soap/http\"/>").
              append(LINE_SEPARATOR);

        /* Add any inlined policies to the service */
        if (policiesForService != null) {
            // Service-level policies follow the soap:binding line at binding-child depth.
            addInlinePolicies(policiesForService, buffer, indent);
        }

        addIndent(indent, buffer);
        buffer.append("<operation name=\"").
               append(operationName).
               append("\">").
               append(LINE_SEPARATOR);
        indent +=3;

        addIndent(indent, buffer);
        // The soapAction is always empty.
        buffer.append("<").
               append(nsPrefix).
               append(":operation soapAction=\"\" style=\"document\"/>").
               append(LINE_SEPARATOR);

        /* Add inlined policy to the operation */
        if (policiesForOperation != null) {
            addInlinePolicies(policiesForOperation, buffer, indent);
        }
        
        // A null request name leaves out the whole input element, together with its body and
        // request policies.
        if (requestMsgName != null) {
        
            addIndent(indent, buffer);
            buffer.append("<input name=\"").
                   append(requestMsgName).
                   append("\">").
                   append(LINE_SEPARATOR);
            indent +=3;
            
            // Without a part name the input element is written with no body line, but request
            // policies are still added.
            if (requestMsgPartName != null) {
                addIndent(indent, buffer);
                buffer.append("<").
                       append(nsPrefix).
                       append(":body parts=\"").
                       append(requestMsgPartName).
                       append("\" use=\"literal\"/>").
                       append(LINE_SEPARATOR);
            }

            if (policiesForReqMsg != null) {
                addInlinePolicies(policiesForReqMsg, buffer, indent);
            }
            
            indent -=3;
            addIndent(indent, buffer);
            buffer.append("</input>").append(LINE_SEPARATOR);
        }
    
        // A null response name leaves out the output element. This happens when there is no
        // response ICM.
        if (responseMsgName != null) {
            addIndent(indent, buffer);
            buffer.append("<output name=\"").
                   append(responseMsgName).
                   append("\">").
                   append(LINE_SEPARATOR);
            indent +=3;
            
            if (responseMsgPartName != null) {
                addIndent(indent, buffer);
                buffer.append("<").
                       append(nsPrefix).
                       append(":body parts=\"").
                       append(responseMsgPartName).
                       append("\" use=\"literal\"/>").
                       append(LINE_SEPARATOR);
            }

            if (policiesForRespMsg != null) {
                addInlinePolicies(policiesForRespMsg, buffer, indent);
            }

            indent -=3;
            addIndent(indent, buffer);
            buffer.append("</output>").append(LINE_SEPARATOR);
        }
        // Two closes in sequence, operation then binding, each step back by 3 to undo the two
        // opening increases.
        indent -=3;
        addIndent(indent, buffer);
        buffer.append("</operation>").append(LINE_SEPARATOR);
        indent -=3;
        addIndent(indent, buffer);
        buffer.append("</binding>").append(LINE_SEPARATOR);
    }

    /** Generate a WSDL 2.0 Binding.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param interfaceName the name of the interface to which this binding binds
     * @param operationName Name of the operation this binding is for
     * @param bindingName name of the binding to declare.
     * @param nsPrefix the namespace prefix to use, eg soap or soap12.
     * @param policiesForBinding inline policies for this binding
     * @param policiesForOperation inline policies for this operation
     */
    private void addSOAPBinding_2_0(int indent,
                                    StringBuffer buffer,
                                    String interfaceName,
                                    String operationName,
                                    String bindingName,
                                    String nsPrefix,
                                    List policiesForBinding,
                                    List policiesForOperation) {

        /*
        <binding name="dfhez5cHTTPSoapBinding"
          interface="tns:dfhez5cInterface"
          type="http://www.w3.org/ns/wsdl/soap" 
          soap:version="1.1"
          soap:protocol="http://www.w3.org/2006/01/soap11/bindings/HTTP/">
            <operation ref="tns:dfhez5c"/>
        </binding>

        <binding name="dfhez5cHTTPSoapBinding12"
          interface="tns:dfhez5cInterface"
          type="http://www.w3.org/ns/wsdl/soap" 
          soap12:protocol="http://www.w3.org/2003/05/soap/bindings/HTTP/">
            <operation ref="tns:dfhez5c"/>
        </binding>
*/
        
        /* insert standard identifying comment (SOAP 1.1 or SOAP 1.2 */ 
        addIndent(indent, buffer);
        if (SOAP_11_NSPREFIX.equals(nsPrefix)) {
            buffer.append("<!-- ").
                  append(MessageHandler.getMessage("WSDL_COMMENT_SOAP11")).
                  append(" -->").
                  append(LINE_SEPARATOR);
        } else if (SOAP_12_NSPREFIX.equals(nsPrefix)) {
            buffer.append("<!-- ").
                  append(MessageHandler.getMessage("WSDL_COMMENT_SOAP12")).
                  append(" -->").
                  append(LINE_SEPARATOR);
        }
        
        /* Output the binding start tag */
        addIndent(indent, buffer);
        buffer.append("<binding name=\"").
               append(bindingName).
               append("\"").
               append(LINE_SEPARATOR);

        addIndent(indent, buffer);
        buffer.append("         interface=\"tns:").
               append(interfaceName).
               append("\"").
               append(LINE_SEPARATOR);
        
        addIndent(indent, buffer);
        buffer.append("         type=\"http://www.w3.org/ns/wsdl/soap\"").
               append(LINE_SEPARATOR);

        String protocol = null;

        // Only SOAP 1.1 gets an explicit version attribute, because the WSDL 2.0 SOAP binding
        // takes 1.2 as its version when none is given.
        if (SOAP_11_NSPREFIX.equals(nsPrefix)) {
            addIndent(indent, buffer);
            buffer.append("         ").
                    append(nsPrefix).
                    append(":version=\"1.1\"").
                    append(LINE_SEPARATOR);      
            protocol = "http://www.w3.org/2006/01/soap11/bindings/HTTP/";
        } else if (SOAP_12_NSPREFIX.equals(nsPrefix)) {
            protocol = "http://www.w3.org/2003/05/soap/bindings/HTTP/";
        }

        // The protocol stays null for any prefix other than soap or soap12. The callers pass only
        // those two prefixes.
        addIndent(indent, buffer);
        buffer.append("         ").
                append(nsPrefix).
                append(":protocol=\"").
                append(protocol).
                append("\">").
                append(LINE_SEPARATOR);

        // Binding policies are nested one level inside the binding start tag.
        indent +=3;

        /* Add the binding policies */
        addInlinePolicies(policiesForBinding, buffer, indent);

        addIndent(indent, buffer);
        buffer.append("<operation ref=\"tns:").
               append(operationName).
               append("\"/>").
               append(LINE_SEPARATOR);

        indent -=3;

        /* Add inlined policy to the operation */
        if (policiesForOperation != null) {
            addInlinePolicies(policiesForOperation, buffer, indent);
        }

        addIndent(indent, buffer);
        buffer.append("</binding>").append(LINE_SEPARATOR);
    }

    /** Generate a WSDL 1.1 Port and associated address using SOAP information.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param uriAbsolute absolute URI - may be <code>null</code>.
     * @param portTypeName the port type name --which will be used for the port name
     * @param bindingName name of binding to use for this port
     * @param nsPrefix prefix for soap namespace to be used
     */
    private void addSOAPAddress_1_1(int indent,
                                StringBuffer buffer,
                                String uriAbsolute,
                                String uriRelative,
                                String portTypeName,
                                String bindingName,
                                String nsPrefix) {
         
        indent +=3;
        addIndent(indent, buffer);
        buffer.append("<port binding=\"tns:").
               append(bindingName).
               append("\" name=\"").
               append(portTypeName).
               append("\">").
               append(LINE_SEPARATOR);

        indent +=3;
        if (uriAbsolute != null) {
            /* <soap:address location="http://hostA:1234/xyz" /> */
            addIndent(indent, buffer);
            buffer.append("<").
                   append(nsPrefix).
                   append(":address location=\"").
                   append(uriAbsolute).
                   append("\"/>").
                   append(LINE_SEPARATOR);
        } else {

            /* http transport information */
            addIndent(indent, buffer);
            // This comment is opened here and left open across the host line, then closed after
            // the port line. That way the three lines form one XML comment.
            buffer.append("<!-- ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_HTTP_TRANSPORT",
                                                      new Object[] {
                                                      WSDL_11_ADDRESS
                                                      })).
                   append(LINE_SEPARATOR);

            /* default host */
            addIndent(indent, buffer);
            buffer.append("     ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_HTTP_HOSTNAME",
                                                      new Object[] {DEFAULT_HOST})).
                   append(LINE_SEPARATOR);

            /* default port */
            addIndent(indent, buffer);
            buffer.append("     ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_HTTP_PORT",
                                                      new Object[] {DEFAULT_PORT})).
                   append(" -->").
                   append(LINE_SEPARATOR);

            /* soap address generated uncommented */
            addIndent(indent, buffer);
            // The HTTP address is the only live address. The HTTPS and JMS forms below are written
            // inside comments.
            buffer.append("<").
                   append(nsPrefix).
                   append(":address location=\"").
                   append(HTTP_LOCATION_URI).
                   append(uriRelative).
                   append("\"/>").
                   append(LINE_SEPARATOR);

            /* commented out https location example */

            /* https transport information */
            addIndent(indent, buffer);
            buffer.append("<!-- ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_HTTPS_TRANSPORT",
                                                      new Object[] {
                                                      WSDL_11_ADDRESS
                                                      })).
                   append(" -->").
                   append(LINE_SEPARATOR);

            /* https location */
            addIndent(indent, buffer);
            // The HTTPS location is kept inside a comment as an example with the same relative
            // path.
            buffer.append("<!-- <").
                   append(nsPrefix).
                   append(":address location=\"").
                   append(HTTPS_LOCATION_URI).
                   append(uriRelative).
                   append("\"/> -->").
                   append(LINE_SEPARATOR);

            /* commented out JMS transport example */

            /* JMS Transport information */
            addIndent(indent, buffer);
            // This comment stays open across the queue line and closes after it, in the same
            // pattern as the HTTP block.
            buffer.append("<!-- ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_MQS_TRANSPORT",
                                                 new Object[] {
                                                 WSDL_11_ADDRESS
                                                 })).
                   append(LINE_SEPARATOR);

            /* default queue */
            addIndent(indent, buffer);
            buffer.append("     ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_MQS_QUEUE",
                                                 new Object[] {DEFAULT_QUEUE})).
                   append(" -->").
                   append(LINE_SEPARATOR);

            /* JMS address, emitted inside an XML comment */
            addIndent(indent, buffer);
            // The ampersands are written as &amp;, so that if the comment markers are removed the
            // attribute is still well-formed XML.
            buffer.append("<!-- <").
                   append(nsPrefix).
                   append(":address location=\"jms:/queue?").
                   append("destination=").
                   append(DEFAULT_QUEUE).
                   append("&amp;connectionFactory=()").
                   append("&amp;targetService=/").
                   append(uriRelative).
                   append("&amp;").
                   append("initialContextFactory=com.ibm.mq.jms.Nojndi\" />").
                   append(" -->").
                   append(LINE_SEPARATOR);                
         
        }
        // Two steps back by 3 undo the two increases made at the start of this method. Because
        // indent is a local copy, the caller's level is unaffected.
        indent -=3;
        addIndent(indent, buffer);
        buffer.append("</port>").append(LINE_SEPARATOR);
        indent -=3;
    }

    /** Generate a WSDL 2.0 endpoint using SOAP information.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param uriAbsolute absolute URI - may be <code>null</code>.
     * @param interfaceName the port type name --which will be used for the port name
     * @param bindingName name of binding to use for this port
     * @param nsPrefix prefix for soap namespace to be used
     */
    private void addSOAPAddress_2_0(int indent,
                                StringBuffer buffer,
                                String uriAbsolute,
                                String uriRelative,
                                String interfaceName,
                                String bindingName,
                                String nsPrefix) {
         
        /*
        <endpoint binding="tns:dfhez5cHTTPSoapBinding"
          name="..."
          address="http://myhost:1234/myservice"/>

        <endpoint binding="tns:dfhez5cHTTPSoapBinding12"
          name="..."
          address="http://myhost:1234/myservice"/>

         */
      
        String endpointName = null;
        // The endpoint suffix depends on the SOAP version, "Endpoint11" for 1.1 and "Endpoint" for
        // 1.2. With ALL the two endpoints therefore get different names.
        if (SOAP_11_NSPREFIX.equals(nsPrefix)) {
            /* e.g. dfhdoccInterfaceEndpoint11 */
            endpointName = interfaceName + SOAP_11_ENDPOINT_SUFFIX;
        } else if (SOAP_12_NSPREFIX.equals(nsPrefix)) {
            /* e.g. dfhdoccInterfaceEndpoint */
            endpointName = interfaceName +SOAP_12_ENDPOINT_SUFFIX;
        }

        // Endpoints are nested one level inside service.
        indent +=3;
        /* If uriAbsolute == null we output a comment describing the default HTTP transport */
        if (uriAbsolute == null) {
            /* <!-- http transport information --> */
            addIndent(indent, buffer);
            buffer.append("<!-- ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_HTTP_TRANSPORT",
                                                      new Object[] {
                                                      WSDL_20_ADDRESS
                                                      })).
                   append(LINE_SEPARATOR);

            /* default host */
            addIndent(indent, buffer);
            buffer.append("     ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_HTTP_HOSTNAME",
                                                      new Object[] {DEFAULT_HOST})).
                   append(LINE_SEPARATOR);

            /* default port */
            addIndent(indent, buffer);
            buffer.append("     ").
                   append(MessageHandler.buildMessage("WSDL_COMMENT_HTTP_PORT",
                                                      new Object[] {DEFAULT_PORT})).
                   append(" -->").
                   append(LINE_SEPARATOR);

        }

        /* For both cases we output the endpoint element */

        /* start the endpoint element */
        addIndent(indent, buffer);
        buffer.append("<endpoint binding=\"tns:").
               append(bindingName).
               append("\"").
               append(LINE_SEPARATOR);

        addIndent(indent, buffer);
        buffer.append("          name=\"").
               append(interfaceName).
               append(endpointName).
               append("\"").
               append(LINE_SEPARATOR);

        /* Now add the address */
        addIndent(indent, buffer);
        // An absolute URI replaces the whole address. Otherwise the default host and port are
        // followed by the relative URI.
        if (uriAbsolute != null) {
            buffer.append("          address=\"").
                   append(uriAbsolute).
                   append("\"/>").
                   append(LINE_SEPARATOR);
        } else {
            buffer.append("          address=\"").
                   append(HTTP_LOCATION_URI).
                   append(uriRelative).
                   append("\"/>").
                   append(LINE_SEPARATOR);
        }
    }

    /** Generate a WSDL 1.1 PortType.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param requestMsgName name of the request message for this port type.
     * @param requestICM the ICM representing the request side. 
     *   If <code>null</code> no input is generated.
     * @param responseMsgName name of the response message for this port type.
     * @param responseICM the ICM representing the response side.
     *   If <code>null</code> no output is generated.
     * @param portTypeName the name of the following portType.
     */
    private void addPortType_1_1(int indent, 
                                     StringBuffer buffer,
                                     String requestMsgName,
                                     ICM requestICM,
                                     String responseMsgName,
                                     ICM responseICM,
                                     String portTypeName) {
         
        /* generate the portType element: e.g.
         * <portType name="xyzPortType">  
         */                    
        addIndent(indent, buffer);
        // The single port type holds one operation, named after the operation rather than the
        // program.
        buffer.append("<portType name=\"").
               append(portTypeName).
               append("\">").
               append(LINE_SEPARATOR);
        indent +=3;

        /* Generate the operation e.g.
         * <operation name="xyz"> 
         */
        addIndent(indent, buffer);
        buffer.append("<operation name=\"").
               append(operationName).
               append("\">").
               append(LINE_SEPARATOR);          
        indent +=3;
        
        /* Generate input message */
        if (requestICM != null) {
        
            // Input and output are written only for the sides that have an ICM. The message names
            // given must match those from addMessage_1_1.
            addIndent(indent, buffer);
        
            /* e.g. input message="tns:xyzRequest" name="xyzRequest"
             * Note: requesterMessage="..." is optional in WSDL 1.1. We don't use it.
            */ 
            buffer.append("<input message=\"tns:").
                   append(requestMsgName).
                   append("\" name=\"").
                   append(requestMsgName).
                   append("\"/>").
                   append(LINE_SEPARATOR);
        }

        /* Generate output message  */
        if (responseICM != null) {
            addIndent(indent, buffer);
            /* <output message="tns:xyzResponse" name="xyzResponse" */
            buffer.append("<output message=\"tns:").
                   append(responseMsgName).
                   append("\" name=\"").
                   append(responseMsgName).
                   append("\"/>").
                   append(LINE_SEPARATOR);
        }
        
        indent -=3;
        addIndent(indent, buffer);
        buffer.append("</operation>").append(LINE_SEPARATOR);

        indent -=3;
        addIndent(indent, buffer);
        buffer.append("</portType>").append(LINE_SEPARATOR);

    }

    /** Generate a WSDL 2.0 Interface.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param requestICM the ICM representing the request side. May be <code>null</code>.
     * @param responseICM the ICM representing the response side. May be <code>null</code>.
     * @param interfaceName the name of the following interface.
     */
    private void addInterface_2_0(int indent,
                                     StringBuffer buffer,
                                     ICM requestICM,
                                     ICM responseICM,
                                     String interfaceName) {

        /* <interface name="dfhez5cInterface"> */
        addIndent(indent, buffer);
        buffer.append("<interface name=\"").append(interfaceName).append("\">").append(LINE_SEPARATOR);
        indent += 3;
       
        /*
        <operation
           name="dfhez5c"
           pattern="http://www.w3.org/ns/wsdl/in-out"
           wsdlx:safe="false"> */
        
        /* Set up operation name and message exchange pattern. */
        addIndent(indent, buffer);
        buffer.append("<operation name=\"").append(operationName).append("\"").append(LINE_SEPARATOR);
        addIndent(indent, buffer);

        /* in-out when there is a response, otherwise in-only; safe is always false */
        if (responseICM != null) {
            // The pattern is in-out when a response exists and in-only otherwise. This matches
            // whether an output element follows.
            buffer.append("           pattern=\"http://www.w3.org/ns/wsdl/in-out\"")
                  .append(LINE_SEPARATOR);

        } else {
            buffer.append("           pattern=\"http://www.w3.org/ns/wsdl/in-only\"")
                  .append(LINE_SEPARATOR);
        }
        addIndent(indent, buffer);
        // The operation is always declared not safe, and the operation start tag is closed on this
        // line.
        buffer.append("           wsdlx:safe=\"false\">")
              .append(LINE_SEPARATOR);

        indent += 3;
        
        if (requestICM != null) {

            addIndent(indent, buffer);
            // The labels In and Out are the fixed message labels of the in-only and in-out
            // patterns. The element refers to the top-level schema element through the reqns or
            // resns prefix.
            buffer.append("<input messageLabel=\"In\"").append(LINE_SEPARATOR);

            addIndent(indent, buffer);
            buffer.append("       element=\"").
                   append(REQUEST_NAMESPACE).
                   append(":").
                   append(requestICM.getTopLevelElementLocalName()).
                   append("\"/>").
                   append(LINE_SEPARATOR);
        }
        if (responseICM != null) {
            addIndent(indent, buffer);
            buffer.append("<output messageLabel=\"Out\"").append(LINE_SEPARATOR);
            
            addIndent(indent, buffer);
            buffer.append("       element=\"").
                   append(RESPONSE_NAMESPACE).
                   append(":").
                   append(responseICM.getTopLevelElementLocalName()).
                   append("\"/>").
                   append(LINE_SEPARATOR);
        }

        indent -=3;
        addIndent(indent, buffer);
        buffer.append("</operation>").append(LINE_SEPARATOR);

        indent -=3;
        addIndent(indent, buffer);
        buffer.append("</interface>").append(LINE_SEPARATOR);
    }

    /** Generate a WSDL Binding into buffer.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param soapVer SOAP version to in use, "1.1", "1.2", or "ALL".
     * @param portTypeName type to which this binding is to bind.
     * @param requestMsgName name of the request message in the portType. Maybe <code>null</code>.
     * @param responseMsgName  name of the response message in the portType. May be <code>null</code>.
     * @param policiesForService Policies set up on the whole service
     * @param policiesForOperation Policies set up on this operation
     * @param policiesForReqMsg Policies set up on the request message
     * @param policiesForRespMsg Policies set up on the response message
     */
    private void addSOAPBindings_1_1(int indent,
                                    StringBuffer buffer,
                                    String soapVer,
                                    String portTypeName,
                                    String requestMsgName,
                                    String responseMsgName,
                                    List    policiesForService,
                                    List    policiesForOperation,
                                    List    policiesForReqMsg,
                                    List    policiesForRespMsg
                                    ) {

         // Both SOAP bindings bind the same port type and carry the same policy lists. They differ
         // only in binding name and prefix.
         if ("1.1".equals(soapVer) || "ALL".equals(soapVer)) {
             addSOAPBinding_1_1(indent, buffer, portTypeName, operationName,
                                requestMsgName, REQUEST_PART, responseMsgName,
                                RESPONSE_PART,
                                httpBindingName, SOAP_11_NSPREFIX, 
                                policiesForService, policiesForOperation,
                                policiesForReqMsg, policiesForRespMsg);
         }

         if ("1.2".equals(soapVer) || "ALL".equals(soapVer)) {
             addSOAPBinding_1_1(indent, buffer, portTypeName, operationName,
                     requestMsgName, REQUEST_PART, responseMsgName, RESPONSE_PART,
                     httpBindingName12, SOAP_12_NSPREFIX,
                     policiesForService, policiesForOperation,
                     policiesForReqMsg, policiesForRespMsg);
         }

    }

    /** Generate a WSDL Binding into buffer.
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param soapVer SOAP version to in use, "1.1", "1.2", or "ALL".
     * @param interfaceName name of the interface to which this binding is to bind.
     * @param policiesForBinding inline policies to apply to the binding
     * @param policiesForOperation inline policies to apply to the operation
     */
    private void addSOAPBindings_2_0(int indent,
                                    StringBuffer buffer,
                                    String soapVer,
                                    String interfaceName,
                                    List policiesForBinding,
                                    List policiesForOperation) {

         // In WSDL 2.0 the two bindings differ only in name and prefix, and both refer to the same
         // interface.
         if ("1.1".equals(soapVer) || "ALL".equals(soapVer)) {
             addSOAPBinding_2_0(indent, buffer, interfaceName, operationName,
                                httpBindingName, SOAP_11_NSPREFIX,
                                policiesForBinding, policiesForOperation);
         }

         if ("1.2".equals(soapVer) || "ALL".equals(soapVer)) {
             addSOAPBinding_2_0(indent, buffer, interfaceName, operationName,
                                httpBindingName12, SOAP_12_NSPREFIX,
                                policiesForBinding, policiesForOperation);
         }

    }

    /** Generate a WSDL 1.1 service
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param soapVer SOAP version to support; "1.1", "1.2", or "ALL".
     * @param portTypeName the name of the portType to which this service refers
     */
    private void addService_1_1(int indent, 
                           StringBuffer buffer,
                           String soapVer,
                           String portTypeName) {

        addIndent(indent, buffer);
        // The service is named after the program, for example "PGMService". It holds one port per
        // requested SOAP version.
        buffer.append("<service name=\"").append(cicsPgm).append(SERVICE_TAIL).append("\">").append(LINE_SEPARATOR);
                         
        if ("1.1".equals(soapVer) || "ALL".equals(soapVer)) {
            addSOAPAddress_1_1(indent, buffer, absoluteURI, relativeURI, portTypeName, httpBindingName, SOAP_11_NSPREFIX);
        }
        if ("1.2".equals(soapVer) || "ALL".equals(soapVer)) {
            // With ALL, both ports would otherwise carry the same name inside one service. Adding
            // "12" keeps them distinct, giving for example "PGMPort" and "PGMPort12". With "1.2"
            // alone the plain name is kept. The change affects only the local copy of the name.
            if ("ALL".equals(soapVer)) {
                portTypeName = portTypeName + "12";
            }
            addSOAPAddress_1_1(indent, buffer, absoluteURI, relativeURI, portTypeName, httpBindingName12, SOAP_12_NSPREFIX);
        }
        
        addIndent(indent, buffer);
        buffer.append("</service>").append(LINE_SEPARATOR);
    }


    /** Generate a WSDL 2.0 service
     * @param indent the indent level (for nicer formatting of the WSDL)
     * @param buffer to which the WSDL must be added
     * @param soapVer SOAP version to support; "1.1", "1.2", or "ALL".
     * @param interfaceName the name of the interface name to which this service refers
     */
    private void addService_2_0(int indent, 
                           StringBuffer buffer,
                           String soapVer,
                           String interfaceName) {

        addIndent(indent, buffer);
        // The WSDL 2.0 service start tag spans two lines, with the interface attribute closing it.
        buffer.append("<service name=\"").
               append(cicsPgm).
               append(SERVICE_TAIL).
               append("\"").
               append(LINE_SEPARATOR);
        addIndent(indent, buffer);
        buffer.append("         interface=\"tns:").
                append(interfaceName).
                append("\">").
                append(LINE_SEPARATOR);

        if ("1.1".equals(soapVer) || "ALL".equals(soapVer)) {
            addSOAPAddress_2_0(indent, buffer, absoluteURI, relativeURI, interfaceName, httpBindingName, SOAP_11_NSPREFIX);
        }
        // With ALL both endpoints share the interface name, and the endpoint suffix keeps their
        // names apart.
        if ("1.2".equals(soapVer) || "ALL".equals(soapVer)) {
            addSOAPAddress_2_0(indent, buffer, absoluteURI, relativeURI, interfaceName, httpBindingName12, SOAP_12_NSPREFIX);
        }
        
        addIndent(indent, buffer);
        buffer.append("</service>").append(LINE_SEPARATOR);
    }
}
