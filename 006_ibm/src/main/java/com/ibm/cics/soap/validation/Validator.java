/*
 * Validates one SOAP body against a WSDL operation inside a CICS task and reports the result in a
 * container. main gets the current channel, and gatherInputAndProcess unpacks the DFHVALIDATE
 * parameters and reads the body and namespace containers. The constructor does the validation: it
 * loads the WSDL, keys each in-scope XSD schema by target namespace, builds an extra schema for
 * the operation's request or response, wraps the body in a synthetic Body element, and parses it
 * with a validating, namespace-aware DOM builder. The result is a one-byte return code plus any
 * error text in the static message field, and main writes both to DFHVALIDATE-OUT.
 */
package com.ibm.cics.soap.validation;

import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.CodePageHelper;
import com.ibm.cics.server.CCSIDErrorException;
import com.ibm.cics.server.Channel;
import com.ibm.cics.server.ChannelErrorException;
import com.ibm.cics.server.CodePageErrorException;
import com.ibm.cics.server.Container;
import com.ibm.cics.server.ContainerErrorException;
import com.ibm.cics.server.LengthErrorException;
import com.ibm.cics.server.Task;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.ws2ls.WSDLFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.impl.Version;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/** This class is called to validate the structure of an incoming SOAP message for either a web service provider or 
 * a web service requestor. CICS will create a list of schemas from in-scope XSD files in the WSDL document. This 
 * code will generate a new schema that includes these schemas. 
 */

public class Validator {
    @SuppressWarnings("unused")
    private static final String  COPYRIGHT  = "Licensed Materials - Property of Example Corp. "
                                                +"5697-E93 (c) Copyright Example Corp. 2004, 2005 "
                                                +"All Rights Reserved. US Government Users "
                                                +"Restricted Rights - Use, duplication or disclosure "
                                                +"restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String  SCCSID     = "@(#) PIJV/WSDL/com/ibm/cics/soap/validation/Validator.java, "
                                                +"PIJV, R650, PK73150 1.31.1.3 08/08/14 15:37:36";
    /**
     * JAXP attribute names that getDocumentBuilder sets on the factory, one to select W3C XML
     * Schema and one to pass the list of schema sources.
     */
    private static final String  JAXP_SCHEMA_LANGUAGE                = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    private static final String  JAXP_SCHEMA_SOURCE                = "http://java.sun.com/xml/jaxp/properties/schemaSource";
    private static final String  W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    /**
     * Target namespace of the WSDL document. The constructor assigns it only after parseWSDL has
     * run, then passes it to generateXMLInputFromSOAP as the wrapper namespace for RPC style.
     */
    private String namespace = null;    
    /**
     * Schema elements from the WSDL, keyed by target namespace or by a synthetic NONAMESPACE key.
     * getDocumentBuilder lists the keys as schema sources and gives the map itself to the entity
     * resolver.
     */
    private Map schemas = new HashMap();    
    /**
     * Generated schema for the operation as a byte stream. It must be built by generateSchema
     * before getDocumentBuilder hands it to the entity resolver.
     */
    private InputStream newSchema = null; 
    /**
     * Source id of the generated schema; getDocumentBuilder places it last in the schema source
     * list.
     */
    protected static final String CICSMAGIC = "http://CICSMAGIC";
    /**
     * Base key for schemas with no targetNamespace; parseWSDL appends "X" until the key is unused.
     */
    protected static final String NONAMESPACE = "http://NONAMESPACE";
    /**
     * Document id used in parse error text when the SAX exception carries neither a system id nor
     * a public id.
     */
    protected static final String SOAPBODY = "SOAPBODY";
    /**
     * Set by parseWSDL from the binding style. It selects document or RPC schema generation and
     * also chooses the wrapper namespace in generateXMLInputFromSOAP.
     */
    private boolean documentStyle = true;
    /**
     * Set true only at the end of the constructor, once parse has returned without throwing.
     */
    private boolean valid = false;
    
    // Local Container names	
    private static final String VALIDATION_CONT     = "DFHVALIDATE";
    /**
     * Output container: byte 0 holds the return code, and any message text follows it.
     */
    private static final String VALIDATION_CONT_OUT = "DFHVALIDATE-OUT";
    private static final String SOAP_BODY_CONT = "DFHWS-BODY";
    private static final String XML_NS_CONT = "DFHWS-XMLNS";
    
    // Return Codes
    private static final int ALLS_WELL          = 0;
    /**
     * Each of these codes is written as the first byte of DFHVALIDATE-OUT; ALLS_WELL (0) means the
     * body validated.
     */
    private static final int CHANNEL_NOT_FOUND  = 1;
    private static final int VAL_CONTAINER_ERROR     = 2;
    private static final int CCSID_ERROR        = 3;
    private static final int INPUT_TOO_SHORT    = 4;
    private static final int INVALID  = 5;
    private static final int SOAP_CONTAINER_ERROR = 6;
    private static final int XML_CONTAINER_ERROR = 7;
    private static final int INVALID_ENCODING = 8;
    
    /**
     * Set by main when the system property com.ibm.cics.soap.validation.trace exists, whatever its
     * value. It gates all diagnostic output to stderr.
     */
    protected static boolean trace = false;

	/**
	 * Error text for the current run. gatherInputAndProcess sets it only on validation, parse or
	 * encoding failures.
	 */
	private static String message = null;

    /**
     * This method is called when the Validator is run in standalone mode, i.e. from the
     * CICS transaction, to validate an SOAP message.
     * @param args String[] unused
     */
    public static void main(String[] args) {
    	// Cleared first, because a static field keeps text from an earlier run in the same JVM.
    	message = null;
        String value = System.getProperty("com.ibm.cics.soap.validation.trace");
		if (value != null) trace = true;
        if (trace) {
            System.err.println("Xerces version has been sent to stdout");
            // Xerces Version.main prints the parser version to stdout.
            Version.main(new String[0]);
        }
        try {
            Task t = Task.getTask();
            // Get the Current Channel
            Channel myChannel = t.getCurrentChannel();
            
    		Container output = myChannel.createContainer(VALIDATION_CONT_OUT);
    		// All container failures are turned into return codes here, so in most cases the
    		// output container gets a code rather than an exception reaching the catch below.
    		byte rcode = gatherInputAndProcess(myChannel);
    		byte[] outputBytes = null;
    		// Example: return code 5 with message "abc" gives the four bytes {5,'a','b','c'}. The
    		// text is encoded with the JVM default charset.
    		if (message != null) {
    			byte[] messageBytes = message.getBytes();
    			outputBytes = new byte[messageBytes.length+1];
    			System.arraycopy(messageBytes, 0, outputBytes, 1, messageBytes.length);
    			outputBytes[0] = rcode;
    		}
    		else {
        		// With no message, the container holds only the return-code byte.
        		outputBytes = new byte[1];
    			outputBytes[0] = rcode;
    		}
    		output.put(outputBytes);    		
    		if (trace) {
                System.err.println("Got err code: "+rcode);
    			System.err.println("Message: "+message);
                System.err.println("Container "+VALIDATION_CONT_OUT+":");
                ByteArray cont = new ByteArray(outputBytes);
                System.err.println(cont.toString());
            }
        } catch (Exception e) {
            System.err.println("Error message from the SOAP Validator: ");
            e.printStackTrace();
        }
    }
    
    /*
     * Process the information in the containers (DFHVALIDATE, etc.) related to the message we are 
     * running through CICS/XML validation 
     */
    private static byte gatherInputAndProcess(Channel myChannel){        
    	
        Container dfhvalidation = null;
        
        // A null channel skips all processing and falls through to CHANNEL_NOT_FOUND at the end.
        if (myChannel != null){
            try{
                dfhvalidation = myChannel.getContainer(VALIDATION_CONT);
            }
            catch(ContainerErrorException cee){
                return VAL_CONTAINER_ERROR;
            }
            
            byte[] inputParms = null;
            // If getContainer returns null, inputParms stays null and the length check below
            // returns INPUT_TOO_SHORT.
            if (dfhvalidation != null) {
	            try{
	            	inputParms = dfhvalidation.get();
	            }
	            catch(CCSIDErrorException ccee){
	                return CCSID_ERROR;
	            }
	            catch(CodePageErrorException cpee){
	                return CCSID_ERROR;
	            }catch(ChannelErrorException cem){
	                // Could not get the current channel
	                return CHANNEL_NOT_FOUND;
	            }
	            catch(ContainerErrorException | LengthErrorException cee){
	                return VAL_CONTAINER_ERROR;
	            }
            }
            
            // DFHVALIDATE must hold at least 766 bytes. These are three 255-byte padded fields
            // (WSDL file name at 0, binding at 255, operation at 510) plus a flag byte at 765.
            // Each field is decoded with the JVM default charset and then trimmed.
            if ((inputParms == null) || (inputParms.length < 766)) return INPUT_TOO_SHORT;
            
            String WSDLFileName = new String(inputParms, 0, 255).trim();
            String binding = new String(inputParms, 255, 255).trim();
            String operation = new String(inputParms, 510, 255).trim();
            boolean request = true;
            // Only a flag value of 1 selects the response message; any other value validates the
            // request.
            if (inputParms[765] == 1) request = false;
            if (trace) {
            	System.err.println("WSDLFileName is: "+WSDLFileName);
            	System.err.println("Binding is: "+binding);
            	System.err.println("Operation is: "+operation);
            	System.err.println("Request Message: "+request);
            }           

            byte[] soapBody = null;
            String resolvedCCSID = null;
            try{
                dfhvalidation = myChannel.getContainer(SOAP_BODY_CONT);
                // The body is read unconverted so that its bytes can be decoded below with the
                // codepage derived from the container's own CCSID.
                soapBody = dfhvalidation.getNoConvert();
                // Find the codepage to use for converting the message body
                resolvedCCSID = CodePageHelper.resolveCCSID(String.valueOf(dfhvalidation.getCCSID()));
                // Fallback used when CodePageHelper cannot map the container CCSID to a Java
                // encoding name.
                if (resolvedCCSID == null) resolvedCCSID = "Cp1208";
                if (trace) {
                	System.err.println("Codepage in use: "+resolvedCCSID);
                    System.err.println("Body Container "+SOAP_BODY_CONT+":");
                    ByteArray cont = new ByteArray(soapBody);
                    System.err.println(cont.toString());
                }
            }catch(CCSIDErrorException ccee){
                    return CCSID_ERROR;
            }catch(CodePageErrorException cpee){
                    return CCSID_ERROR;
            }catch(ChannelErrorException cem){
                    // Could not get the current channel
                    return CHANNEL_NOT_FOUND;
            }catch(ContainerErrorException | LengthErrorException cee){
                return SOAP_CONTAINER_ERROR;
            }
            
            byte[] namespaces = null; 
            try{
                // This container is optional: a null container or a container or length error
                // leaves an empty byte array, so no extra prefixes are declared. Its bytes are
                // decoded with the body's codepage, not with one derived from this container.
                dfhvalidation = myChannel.getContainer(XML_NS_CONT);
                if (dfhvalidation != null) namespaces = dfhvalidation.getNoConvert();
                else namespaces = new byte[0];
            }catch(CCSIDErrorException ccee){
                return CCSID_ERROR;
            }catch(CodePageErrorException cpee){
                return CCSID_ERROR;
            }catch(ChannelErrorException cem){
                // Could not get the current channel
                return CHANNEL_NOT_FOUND;
            }catch(ContainerErrorException | LengthErrorException cee){
                namespaces = new byte[0];
            }
            
            try{
                // All validation happens in the constructor, and each failure comes back as an
                // exception mapped to a return code below. An unknown codepage name makes new
                // String throw UnsupportedEncodingException before the constructor runs.
                Validator me = new Validator(WSDLFileName, new String(soapBody, resolvedCCSID), binding, operation, request, new String(namespaces, resolvedCCSID) );
                if (!me.isValid()) return INVALID;
                return ALLS_WELL;
            }catch(SAXParseException sax){
            	String id = sax.getSystemId();
            	if (id == null) {
            		id = sax.getPublicId();
            	}
            	if (id == null) {
            		id = SOAPBODY;
            	}
            	String local_message = "Error encountered in document '"+id+"' in line "
            	+sax.getLineNumber()+" and column "+sax.getColumnNumber()+". ";
            	if (trace) {
            		System.err.println(local_message);
		            sax.printStackTrace(System.err);
            	}
                message = local_message+sax.getMessage();
                return INVALID;
            }catch(UnsupportedEncodingException uee){
                if (trace) uee.printStackTrace(System.err);
                // Reached when the JVM has no charset for the resolved codepage name, so neither
                // the body nor the namespaces can be decoded.
                message = "Unsupported encoding: '"+resolvedCCSID+"'.";
                return INVALID_ENCODING;
            }
            catch(Exception e) {
                if (trace) e.printStackTrace(System.err);
                // Every other failure, including missing WSDL files, bindings or operations
                // reported by the constructor, returns INVALID with the exception text as the
                // message.
                message = e.getMessage();
                return INVALID;
            }
        }
        return CHANNEL_NOT_FOUND;
    }
    
    /** Constructor. Validates one SOAP message against the in-scope schemas of the WSDL document
     * and a schema generated for the operation's message.
     * @param wsdlSource name of the file representing the CICS Web Service WSDL document, 
     * @param xmlSource the SOAP message to be validated,
     * @param bindingName name of the binding in the WSDL document,
     * @param operationName name of the operation in the WSDL document,
     * @param request true if the SOAP message to be validated is the request, false otherwise,
     * @param namespaces any in-scope namespace prefixes. 
     * @throws Exception if the WSDL document cannot be used or the message fails to parse or validate
     */
    public Validator(String wsdlSource, String xmlSource, String bindingName, String operationName, boolean request, String namespaces)
    throws Exception{

        // Runs before the WSDLFile is created, so a missing or unreadable file gives a clear
        // message. It also sets user.dir to the WSDL file's directory.
        checkWSDLFileExists(wsdlSource);
        
        // Every later step reads wsdl, so it must be created first.
        wsdl = new com.ibm.cics.wsdl.ws2ls.WSDLFile( wsdlSource, true, null, null, true, false  );
        // parse the WSDL document and get the in-scope schemas
        parseWSDL(bindingName, operationName, wsdlSource);
        // set the target name space to the one obtained from the WSDL
        namespace = wsdl.getTargetNameSpace();
        // create a new schema
        newSchema = generateSchema(operationName, request, documentStyle);
        // get hold of the SOAP message as a string
        String soapMsg = xmlSource;
        // modify the SOAP message to add any in-scope namespace prefixes
        InputSource is = generateXMLInputFromSOAP(soapMsg, namespace, namespaces);
        // Must come after parseWSDL and generateSchema, because the builder reads both the schemas
        // map and newSchema.
        DocumentBuilder builder = getDocumentBuilder();
        
        // Parse the SOAP message and validate it against the schema
        builder.parse(is);
        // Reached only when parse returns normally.
        valid = true;    
    }
    
    /** Method to determine if the SOAP message supplied successfully parsed and validated
     * @return true is successful, false otherwise
     */
    public boolean isValid() {
        return valid;
    }
    
    // check that the WSDL document exists and is accessible, throwing an exception if not.
    private void checkWSDLFileExists(String fileName) throws Exception {
        File wsdlFile = new File(fileName);
        if (!wsdlFile.exists()) {
            throw new Exception("WSDL file '"+fileName+"' does not exist.");
        } else if (!wsdlFile.canRead()) {
            throw new Exception("WSDL file '"+fileName+"' exists but could not be read.");
        }
        // Sets the JVM-wide user.dir property to the canonical parent directory of the WSDL file.
        // The setting stays in place for the rest of the JVM.
        String dirName = wsdlFile.getParentFile().getCanonicalPath();
        System.setProperty("user.dir", dirName);
    }
    
    // parse the WSDL file to extract the required information, throwing exceptions if problems are found
    private void parseWSDL(String binding, String operationName, String WSDLFileName) throws Exception {
        // A null result means the named binding is not in the WSDL, which stops validation with an
        // exception.
        String type = wsdl.getBindingName(binding);
        if (type == null) {
            throw new Exception("Binding "+binding+" could not be found in WSDL file '"+WSDLFileName+"' .");
        }
        documentStyle = true;
        // The comparison is case-insensitive through upper-casing with the default locale; any
        // style other than DOCUMENT is treated as RPC.
        if (wsdl.getStyle().toUpperCase(Locale.getDefault()).equals("DOCUMENT")) {
            documentStyle = true;
        } else {
            documentStyle = false;
        }
        boolean foundOperation = false;
        // Linear search for an operation whose name matches exactly, including case.
        Iterator allOperations = wsdl.getOperationNames(new LinkedList(), null, false).iterator();
        while (allOperations.hasNext()) {
            String operationN = (String)allOperations.next();
            if (operationN.equals(operationName)) {
                foundOperation = true;
                break;
            }
        }
        if (!foundOperation) {
            throw new Exception("Operation "+operationName+" could not be found in WSDL file '"+WSDLFileName+"' .");
        }
        List allSchemas = wsdl.getSchemas();
        Iterator schemasIt = allSchemas.iterator();
        while (schemasIt.hasNext()) {
            Element schema = (Element)schemasIt.next();
            String targetNameSpace = schema.getAttribute("targetNamespace");
            if (targetNameSpace == null || targetNameSpace.equals("")) {
                targetNameSpace = NONAMESPACE;
                while(schemas.get(targetNameSpace) != null) {
                    targetNameSpace = targetNameSpace.concat("X");
                }
                schema.setAttributeNS(W3C_XML_SCHEMA, "targetNamespace", targetNameSpace);
            }
            // For RPC style, the generated schema uses the WSDL target namespace, so an in-scope
            // schema with that same namespace is rejected.
            if (targetNameSpace.equals(namespace) && !documentStyle) {
                throw new Exception("CICS can't validate RPC SOAP messages if an in-scope "
                        +"XSD schema shares the same XML namespace as the parent WSDL "
                        +"document. This is not an application error. The problematic "
                        +"namespace is: "+namespace );
            }
            // trace the XML namespace declarations of all enclosing elements
            for (Node n = schema.getParentNode(); n != null; n = n.getParentNode()) {
            	if (trace) System.err.println("Current node is: "+n);
            	if (n.getAttributes() != null) {
            		for (int i=0; i<n.getAttributes().getLength(); i++) {
            			Node attr = n.getAttributes().item(i);
            			if (attr.getNamespaceURI() != null) {
            				if (attr.getNamespaceURI().equals(NAMESPACE_URI)) {
            					if (!attr.getLocalName().equals("xmlns") && trace) {
            						System.err.println("LocalName is :"+attr.getLocalName());
                                	System.err.println("NameSpace is :"+attr.getNamespaceURI());                		
                                	System.err.println("NodeValue is :"+attr.getNodeValue());                		
                                }
            				}
            			}
            		}
            	}
            	
            }
            
            // Copies ancestor prefixes onto the schema before it is stored, so the element itself
            // declares every prefix its content may use.
            addInScopeNameSpaceRefs(schema);
            
            if (trace) {
                System.err.println("Schema '"+targetNameSpace+"': ");
                StringWriter sw = new StringWriter();
                printXMLElement(schema, sw);
                System.err.println(sw.toString());
            }
            // A later schema with the same target namespace replaces the earlier map entry.
            schemas.put(targetNameSpace, schema);
        }
    }
    
    // copy any in-scope namespace prefixes to our local representation of the schema
    private void addInScopeNameSpaceRefs(Element el) {
        HashMap inScopeNSs = new HashMap();
        // Starts at the element itself, so the nearest declaration of each prefix wins; a prefix
        // already in the map is not overwritten by an ancestor's.
        for (Node parent = el; parent != null; parent = parent.getParentNode()) {
            if (parent.getAttributes() != null) {
                int attributes = parent.getAttributes().getLength();
                for (int i=0; i<attributes; i++) {
                    Node attr = parent.getAttributes().item(i);
                    // check if it is a namespace
                    if (NAMESPACE_URI.equals(attr.getNamespaceURI())) {
                        if (inScopeNSs.get(attr.getLocalName()) == null) {
                            // The namespace URI is read from the attribute's text child node.
                            inScopeNSs.put(attr.getLocalName(), attr.getFirstChild().getNodeValue());
                        }
                    }
                }
            }
        }
        Iterator prefixes = inScopeNSs.keySet().iterator();
        while (prefixes.hasNext()) {
            String prefix = (String)prefixes.next();
            String value = (String)inScopeNSs.get(prefix);
            // The default declaration has local name "xmlns" and is not copied. Example:
            // xmlns:tns="urn:a" on an enclosing definitions element is re-declared on the schema
            // element as xmlns:tns="urn:a".
            if (!"xmlns".equals(prefix)) {
                el.setAttributeNS(NAMESPACE_URI, "xmlns:"+prefix, value); 
            }
        }
    }
    
    // output the XML fragment supplied to the output stream provided
    static void printXMLElement (Element element, Writer writer) {
        if (element != null) {
            try {
                // Indented output, 4 spaces per level at 80 columns, with no XML declaration.
                OutputFormat outputFormat = new OutputFormat(element.getOwnerDocument());
                outputFormat.setLineWidth(80);
                outputFormat.setIndenting(true);
                outputFormat.setIndent(4);
                outputFormat.setPreserveSpace(false);
                outputFormat.setOmitXMLDeclaration(true);
                outputFormat.setEncoding("EBCDIC-CP-US"); 
                XMLSerializer serializer = new XMLSerializer(writer, outputFormat);
                serializer.serialize(element);
            } catch (IOException exception) {
                if (trace) {
                    System.err.println(exception.getLocalizedMessage());
                    exception.printStackTrace(System.err);
                }
            }
        }
    }
    
    // Alter the input SOAP message to add all the currently in-scope namespace prefixes as well
    private InputSource generateXMLInputFromSOAP(String soapMsg, String WSDLnamespace, String namespaces) throws IOException, Exception {
        // The first '>' ends the opening tag of the body's outer element. The text before it,
        // without the '>', is scanned for xmlns declarations.
        int i = soapMsg.indexOf(">");
        if (trace) System.err.println("end of first tag is: "+i);
        if (i < 0) throw new Exception("SOAP Body tag not found");
        // Get just the tag that starts the body of the soap message
        String bodyTag = soapMsg.substring(0, i);
        if (trace) System.err.println("body tag is: "+bodyTag);
        // find any name space prefixes already defined in the body and add them to the list to be declared at message level
        namespaces = findNameSpaceRefs(namespaces, bodyTag);
        if (trace) System.err.println("name spaces are: "+namespaces);
        // j is the start of the last (closing) tag. substring(i, j) keeps the original '>' to
        // close the new start tag and drops the old closing tag; if j is less than i, substring
        // throws.
        int j = soapMsg.lastIndexOf("<");
        if (trace) System.err.println("start of last tag is: "+j);
        StringBuffer modifiedSOAP = new StringBuffer();
        // Example: "<b xmlns:p=\"urn:q\"><p:op/></b>" becomes the XML declaration, then "<ns0:Body
        // xmlns:ns0=\"...\" " with the container namespaces and " xmlns:p=\"urn:q\" ", then
        // "><p:op/></ns0:Body>".
        modifiedSOAP.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ns0:Body xmlns:ns0=\"");
        // The wrapper namespace must equal the target namespace of the generated schema. Both are
        // chosen by documentStyle: DOCNAMESPACE, or the WSDL target namespace for RPC.
        if (documentStyle) {
            modifiedSOAP.append(DOCNAMESPACE);
        } else {
            modifiedSOAP.append(WSDLnamespace);
        }
        modifiedSOAP.append("\" ");
        // The namespaces string is inserted as is, so it must already be valid attribute text.
        modifiedSOAP.append(namespaces);
        modifiedSOAP.append(soapMsg.substring(i, j));
        modifiedSOAP.append("</ns0:Body>");
        if (trace) {
            System.err.println("Here is a copy of the 'original' SOAP message: ");
            System.err.println(soapMsg);
            System.err.println("Here is a copy of the 'modified' SOAP message: ");
            System.err.println(modifiedSOAP.toString());
        }
        // A StringReader supplies already-decoded characters, so the body's original encoding
        // plays no further part.
        return new InputSource(new StringReader(modifiedSOAP.toString()));
    }
    
    // extract any in-scope namespace prefixes from the tag and add them to the list to be declared at validation level
    private String findNameSpaceRefs(String namespaces, String bodyTag) {
        String xmlns = "xmlns:";
        int currOffset = 0;
        currOffset = bodyTag.indexOf(xmlns, currOffset);
        // The check is "> 0" because bodyTag begins with '<', so a match can never start at index
        // 0.
        while (currOffset > 0) {
            int prefixStartOffset = currOffset+xmlns.length();
            // The search starts one character past the prefix start, so a prefix is at least one
            // character long.
            currOffset = bodyTag.indexOf("=", prefixStartOffset+1);
            if (currOffset > prefixStartOffset) {
                String prefix = bodyTag.substring(prefixStartOffset, currOffset);
                // Adding 2 skips the '=' and the opening quote, and the value must end with a
                // double quote. Example: in "<b xmlns:p=\"urn:q\"", '=' is at 10, the value runs
                // from 12 to the quote at 17, and the result is "urn:q".
                int nameSpaceStartOffset = currOffset+2;
                currOffset = bodyTag.indexOf("\"", nameSpaceStartOffset);
                if (currOffset > nameSpaceStartOffset) {
                    String namespace = bodyTag.substring(nameSpaceStartOffset, currOffset);
                    // Each declaration found is appended with spaces on both sides, after the ones
                    // passed in.
                    namespaces = namespaces + " "+ xmlns+prefix+"=\""+namespace+"\" ";
                } else {
                    // An unterminated value stops the scan, keeping the declarations found so far.
                    break;
                }
            }else {
                break;
            }
            // Continues searching after the closing quote of the value just read.
            currOffset = bodyTag.indexOf(xmlns, currOffset+1);
        }
        return namespaces;
    }
    
    // construct a parser for the message
    private DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // Validation is DTD-style unless the schema language attribute below switches it to W3C
        // XML Schema.
        factory.setValidating(true);
        factory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
        // The source list holds namespace key strings, not schema content.
        String[] allSchemasFromWSDL = (String[])this.schemas.keySet().toArray(new String[this.schemas.keySet().size()]);
        String[] schemas = new String[allSchemasFromWSDL.length+1]; 
        int count;
        for (count = 0; count < allSchemasFromWSDL.length; count++) {
            schemas[count] = allSchemasFromWSDL[count];
        }
        // The generated schema goes last, after every WSDL schema key.
        schemas[count] = CICSMAGIC;
        factory.setAttribute(JAXP_SCHEMA_SOURCE, schemas);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // The resolver receives the schema map and the generated schema stream, and the error
        // handler is set before any parse.
        builder.setEntityResolver(new MyResolver(this.schemas, newSchema));
        builder.setErrorHandler(new MyErrorHandler());
        return builder;
    }
    
    // create a new schema to allow us to parse the message body as a whole
    private InputStream generateSchema(String operationName, boolean request, boolean documentStyle) throws Exception {
        if (trace) System.err.println("Schema '"+CICSMAGIC+"': ");
        // documentStyle is passed in by the constructor, where it mirrors the field set in
        // parseWSDL.
        if (documentStyle) {
            return generateDocumentSchema(operationName, DOCNAMESPACE, request);        
        } else {
            return generateRPCSchema(operationName, wsdl.getTargetNameSpace(), request);
        }
    }
    
    // get information about all the message parts of the request or response
    private List getMessageParts(String operationName, boolean requestMessage) throws CICSWSDLException {
        // getMethodSignatureParts gets 0 for the request and 1 for the response as its second
        // argument.
        if (requestMessage) {
            return wsdl.getMethodSignatureParts(operationName, 0, true );
        } else {
            return wsdl.getMethodSignatureParts(operationName, 1, true );
        }
    }
    
    // Generate the start of the schema document
    private StringBuffer generateTemplate(String operationName, boolean request, String namespace) throws Exception {
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" ?>"+
                  "<schema targetNamespace=\""+namespace+"\" "+
                  "xmlns=\""+W3C_XML_SCHEMA+"\" "+
                  "xmlns:tns=\""+namespace+"\">\n");
        
        // One import is added per part, without a schemaLocation, so two parts in the same
        // namespace produce two identical imports.
        List messageParts = getMessageParts(operationName, request);
        Iterator partsIt = messageParts.iterator();
        while (partsIt.hasNext()) {
            Object part = partsIt.next();
            QName type = wsdl.getMessagePartElement(part);
            // A part's element QName is preferred and its type QName is the fallback; a part with
            // neither stops generation.
            if (type == null) {
                type = wsdl.getMessagePartType(part);
            }
            if (type == null) {
                throw new Exception("Part '"+part+"' does not have a type.");
            }
            sb.append("<import namespace=\""+type.getNamespaceURI()+"\" />\n");
        }
        return sb;
    }
    
    // generate the schema for a document style message
    private InputStream generateDocumentSchema(String operationName, String namespace, boolean request) throws Exception {
        List messageParts = getMessageParts(operationName, request);
        StringBuffer sb = generateTemplate(operationName, request, namespace);        
        // The Body element uses an all group, so each part's element must appear exactly once, in
        // any order. Mixed content allows whitespace text between them.
        sb.append("<element name=\"Body\">\n<complexType mixed=\"true\">\n"+
                  "<all maxOccurs=\"1\" minOccurs=\"1\">\n");
        Iterator partsIt = messageParts.iterator();
        while (partsIt.hasNext()) {
            Object part = partsIt.next();
            QName type = wsdl.getMessagePartElement(part);
            // Document-style parts must name an element; a type-only part raises an exception.
            if (type == null) {
                throw new Exception("Document style part '"+part+"' does not have an element.");
            }
            // Each reference declares its own local xsd1 prefix, so parts from different
            // namespaces do not clash.
            sb.append("<element ref=\"xsd1:"+type.getLocalPart()+"\" xmlns:xsd1=\""+
                       type.getNamespaceURI()+"\"/>"+"\n");
        }
        sb.append("</all>\n</complexType>\n</element>\n</schema>");
        if (trace) System.err.println(sb);
        // Encoded with the JVM default charset; the prolog declares no encoding.
        return new ByteArrayInputStream(sb.toString().getBytes());
    }
    
    // generate the schema for an RPC style message
    private InputStream generateRPCSchema(String operationName, String namespace, boolean request) throws Exception {
        List messageParts = getMessageParts(operationName, request);
        StringBuffer sb = generateTemplate(operationName, request, namespace);        
        if (!request) {
            // Example: the response wrapper for operation "getQuote" is named "getQuoteResponse".
            operationName = operationName.concat("Response");
        }
        sb.append("<element name=\""+operationName+"\" >\n<complexType>\n<all maxOccurs=\"1\""+
                  " minOccurs=\"1\">\n");
        Iterator partsIt = messageParts.iterator();
        while (partsIt.hasNext()) {
            Object part = partsIt.next();
            String partName = wsdl.getMessagePartName(part);
            QName type = wsdl.getMessagePartElement(part);
            // An element part is referenced directly. A type-only part becomes a non-nillable
            // local element named after the part and typed by its QName.
            if (type != null) {
                sb.append("<element ref=\"xsd1:"+type.getLocalPart()+"\" xmlns:xsd1=\""+
                           type.getNamespaceURI()+"\"/>"+"\n");
            } else {
                type = wsdl.getMessagePartType(part);
                if (type != null) {
                    sb.append("<element name=\""+partName+"\" type=\"xsd1:"+
                            type.getLocalPart()+"\" nillable=\"false\""+
                            " xmlns:xsd1=\""+type.getNamespaceURI()+"\"/>"+"\n");
                }
            }
            if (type == null) {
                throw new Exception("RPC style part '"+part+"' does not have a type.");
            }
        }
        sb.append("</all>\n</complexType>\n</element>\n");
        // Body must contain exactly one wrapper element, referenced through the tns prefix
        // declared in generateTemplate.
        sb.append("<element name=\"Body\">\n<complexType mixed=\"true\">\n"+
                  "<sequence maxOccurs=\"1\" minOccurs=\"1\">\n");
        sb.append("<element ref=\"tns:"+operationName+"\" />\n");
        sb.append("</sequence>\n</complexType>\n</element>\n</schema>");
        if (trace) System.err.println(sb);
        return new ByteArrayInputStream(sb.toString().getBytes());
    }
    
    /**
     * Target namespace of the generated document-style schema, and also the ns0 namespace of the
     * wrapper element for document style.
     */
    private static final String  DOCNAMESPACE     = "http://CICSgenerateNS4Validation/";
    /**
     * DOM namespace URI of xmlns attributes, used to find namespace declarations on nodes.
     */
    private static final String  NAMESPACE_URI    = "http://www.w3.org/2000/xmlns/";

    private static final String  TRACE_PROPERTY = "com.ibm.cics.soap.validation.trace";
    /**
     * Set in the constructor before any WSDL lookup; the parse and generate methods all read it.
     */
    private WSDLFile wsdl = null;

}
