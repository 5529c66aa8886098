/*
 * Generates a request and a response JSON schema for a program interface. It walks the XML schema
 * form of each ICM with precompiled XPath expressions and emits JSON through a mapped XML stream
 * writer. generateWSDL reads the output file names and code page from the properties, opens one
 * file writer per direction, and builds each schema into an in-memory StringWriter. saveWSDL must
 * be called afterwards: it pretty-prints each schema string into its file and echoes it to the
 * log. convertNodeList recurses through nested structures, mapping each XSD element to a JSON
 * Schema property and returning the names that are required. The mapping level chooses between two
 * JSON Schema drafts, and between format and contentEncoding for binary data.
 */
package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.gen.api.IDFHLS2JSHelper;
import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.utils.MappingLevelHelper;
import com.ibm.cics.schema.utils.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.codehaus.jettison.AbstractXMLStreamWriter;
import org.codehaus.jettison.mapped.Configuration;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ls2js extends ls2ws implements IDFHLS2JSHelper {

	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-YA1 (c) Copyright IBM Corp. 2013, 2016 All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	
	// attributes for the writing of the json schema files
	private Writer schemaWriterRequest = null;
	/**
	 * File writers for the two output files; they receive text only when saveWSDL formats the
	 * buffered schema strings into them.
	 */
	private Writer schemaWriterResponse = null;
	/**
	 * In-memory buffers that collect the compact JSON produced by the mapped writers, so it can be
	 * indented later instead of being written straight to disk.
	 */
	private Writer schemaStringWriterRequest = null;
	private Writer schemaStringWriterResponse = null;
	/**
	 * Mapped writers layered over the string buffers; generateJSON returns them already filled,
	 * and saveWSDL closes them.
	 */
	private AbstractXMLStreamWriter mappedSchemaWriterRequest = null;
	private AbstractXMLStreamWriter mappedSchemaWriterResponse = null;
	
	/**
	 * Kept so the pretty-printer can log the absolute path of each generated schema.
	 */
	private File jsonRequestFile;
	private File jsonResponseFile;
		
	// Reusable XPath instances
	private static XPath xPath;
	/**
	 * Every expression is compiled once per class load and evaluated relative to whatever node is
	 * passed in. The first two start from the ICM root element, and the rest start from a single
	 * xsd:element parameter node.
	 */
	private static XPathExpression interfaceElementsExpression;
	private static XPathExpression cddElementsExpression;
	private static XPathExpression parameterNameExpression;
	private static XPathExpression simpleTypeExpression;
	private static XPathExpression complexTypeTypeExpression;
	private static XPathExpression minOccursExpression;
	private static XPathExpression maxOccursExpression;
	private static XPathExpression complexSequenceParametersExpression;
	private static XPathExpression structuredContainerSequenceParametersExpression;
	private static XPathExpression parameterBaseExpression;
	private static XPathExpression parameterLengthExpression;
	private static XPathExpression parameterMaxLengthExpression;
	private static XPathExpression parameterMinLengthExpression;
	private static XPathExpression parameterMaximumExpression;
	private static XPathExpression parameterMinimumExpression;
	private static XPathExpression parameterTotalDigitsExpression;
	private static XPathExpression parameterFractionDigitsExpression;
	private static XPathExpression charContainerExpression;
	private static XPathExpression bitContainerExpression;
	private static XPathExpression structContainerExpression;
	
	static {
		// The namespace context binds the xsd and cics prefixes used in the expressions below;
		// without it, compilation or evaluation of the prefixed paths would not resolve.
		xPath = XPathFactory.newInstance().newXPath();
		xPath.setNamespaceContext(new XSDNamespaceContext());
		try {
			// The plain form lists parameters directly under the sequence of ProgramInterface. The
			// cdd form finds them under complexContent/extension, which createJSON uses only as a
			// fallback.
			interfaceElementsExpression = xPath.compile("xsd:complexType[@name='ProgramInterface']/xsd:sequence/xsd:element");
			cddElementsExpression = xPath.compile("xsd:complexType[@name='ProgramInterface']/xsd:complexContent/xsd:extension/xsd:sequence/xsd:element");
			parameterNameExpression = xPath.compile("@name");
			simpleTypeExpression = xPath.compile("./xsd:simpleType");
			complexTypeTypeExpression = xPath.compile("./xsd:complexType");
			charContainerExpression = xPath.compile("./xsd:complexType/xsd:complexContent/xsd:extension[@base='cics:charContainerTypeWithAttribute']");
			bitContainerExpression = xPath.compile("./xsd:complexType/xsd:complexContent/xsd:extension[@base='cics:bitContainerTypeWithAttribute']");
			structContainerExpression = xPath.compile("./xsd:complexType/xsd:complexContent/xsd:extension[@base='cics:structuredContainerTypeWithAttribute']");
			minOccursExpression = xPath.compile("@minOccurs");
			maxOccursExpression = xPath.compile("@maxOccurs");
			complexSequenceParametersExpression = xPath.compile("./xsd:complexType/xsd:sequence/xsd:element");
			structuredContainerSequenceParametersExpression = xPath.compile("./xsd:complexType/xsd:complexContent/xsd:extension/xsd:sequence/xsd:element");
			parameterBaseExpression = xPath.compile("./xsd:simpleType/xsd:restriction/@base");
			parameterLengthExpression = xPath.compile("./xsd:simpleType/xsd:restriction/xsd:length/@value");
			parameterMaxLengthExpression = xPath.compile("./xsd:simpleType/xsd:restriction/xsd:maxLength/@value");
			parameterMinLengthExpression = xPath.compile("./xsd:simpleType/xsd:restriction/xsd:minLength/@value");
			parameterMaximumExpression = xPath.compile("./xsd:simpleType/xsd:restriction/xsd:maxInclusive/@value");
			parameterMinimumExpression = xPath.compile("./xsd:simpleType/xsd:restriction/xsd:minInclusive/@value");
			parameterTotalDigitsExpression = xPath.compile("./xsd:simpleType/xsd:restriction/xsd:totalDigits/@value");
			parameterFractionDigitsExpression = xPath.compile("./xsd:simpleType/xsd:restriction/xsd:fractionDigits/@value");
			// use the default DTM manager unless one has already been configured
			if (System.getProperty("org.apache.xml.dtm.DTMManager") == null) {
				System.setProperty("org.apache.xml.dtm.DTMManager", "org.apache.xml.dtm.ref.DTMManagerDefault");
			}
		} catch (XPathExpressionException exc) {
			// A malformed expression fails class initialization, so no instance can ever run with
			// a missing compiled expression.
			throw new RuntimeException(exc);
		}
	}

	@Override
	public void run(String [] args) {
		commonExecute(args, 4, timestamp);
	}
	
	/**
	 * @param args the command line arguments supplied by the user
	 */
	public static void main(String[] args) {

		// create ls2js instance
		ls2js me = new ls2js();

		// run
		me.run(args);

	}
	
	@Override
	public boolean setUp(int rc, String [] args, int direction, Date timestamp) throws CICSWSDLException {
		// Parent setup runs first, and the return value is whatever handleJSONAPIDelegation
		// reports for the same arguments.
		super.setUp(rc, args, direction, timestamp);
		return handleJSONAPIDelegation(args);
	}
	
	@Override
	public void generateWSDL(ICM requestICM, ICM responseICM, String cicsPgm, String uniqueReq, String operationName, String soapVer) 
		throws CICSWSDLException {
		// The two file names and the code page all come from the parameter properties loaded
		// during setUp.
		String requestFileName = p.getProperty("JSON-SCHEMA-REQUEST");
		String responseFileName = p.getProperty("JSON-SCHEMA-RESPONSE");
		String jsonCodepage = p.getProperty("JSON-SCHEMA-CODEPAGE");
		
		// Both files are confirmed and opened before any schema is built, so a bad output path
		// fails before generation work starts.
		jsonRequestFile = InitialiseJSONSchemaFile(requestFileName);
		jsonResponseFile = InitialiseJSONSchemaFile(responseFileName);
		schemaWriterRequest = OpenJSONSChemaFile(jsonRequestFile, jsonCodepage);
		schemaWriterResponse = OpenJSONSChemaFile(jsonResponseFile, jsonCodepage);
		
		// Generation writes into these buffers rather than the files; the files get content only
		// in saveWSDL.
		schemaStringWriterRequest = new StringWriter();
		schemaStringWriterResponse = new StringWriter();
		
		// The request schema's top-level property is named after the operation itself; a null
		// requestICM yields a schema whose properties are an empty object.
		mappedSchemaWriterRequest = generateJSON(schemaStringWriterRequest, cicsPgm, requestICM, requestFileName, operationName, "Request", mappingLevel);
		// The response property name gets the suffix Response, so an operation named GETCUST
		// produces a property GETCUSTResponse.
		mappedSchemaWriterResponse = generateJSON(schemaStringWriterResponse, cicsPgm, responseICM, responseFileName, 
				operationName + "Response", "Response", mappingLevel);
	}	
		
	
    public static File InitialiseJSONSchemaFile(String fileName) throws CICSWSDLException {
        // Delegates entirely to Util, which either returns a File ready for output or throws
        // CICSWSDLException.
        return Util.confirmFileForOutput(fileName);
    }

    public static Writer OpenJSONSChemaFile(File jsonFile, String codepage) throws CICSWSDLException {
        try {

            FileOutputStream fos = new FileOutputStream(jsonFile);

            Charset targetEncoding = null;
            // Only two code page names are recognised: EBCDIC-CP-US is mapped to the Cp037
            // charset, UTF-8 to UTF-8, and any other value, including null, falls through to the
            // platform default.
            if ("EBCDIC-CP-US".equals(codepage)) {
            	targetEncoding = Charset.forName("Cp037");
            } else if ("UTF-8".equals(codepage)) {
            	targetEncoding = Charset.forName("UTF-8");
            }

            OutputStreamWriter osw;
            if (targetEncoding != null) {
            	// An encoder from newEncoder reports unmappable characters as errors instead of
            	// silently substituting them, so a character that Cp037 cannot represent surfaces
            	// as an IOException during writing.
            	osw = new OutputStreamWriter(fos, targetEncoding.newEncoder());
            } else {
            	osw = new OutputStreamWriter(fos); //If no encoding was specified, then just use the platform default
            }

             return osw;
        } catch (IOException e) {
            // A failure to open the stream is reported with message DFHPI9556E, carrying the file
            // name and the underlying message; the original exception is kept as the cause.
            CICSWSDLException ex1 = new CICSWSDLException(
                MessageHandler.buildMessage("DFHPI9556E",
                                            new Object[] { 
                                            jsonFile.getName(),
                                            e.getMessage() }));
            ex1.initCause(e);
            throw ex1;
        }
    }

    public static AbstractXMLStreamWriter generateJSON(Writer jsonFileWriter, String name, ICM icm, String fileName, String entryPointName, String direction, int mappingLevel) throws CICSWSDLException {
    	// A fresh convention and writer are created per call, because createJSON switches the
    	// convention into literal mode for individual values and that state must not leak between
    	// the two schemas.
    	CustomMappedNamespaceConvention converterRequest = new CustomMappedNamespaceConvention(new Configuration());
    	AbstractXMLStreamWriter mappedSchemaWriter = new CustomMappedXMLStreamWriter(converterRequest, jsonFileWriter);
    	// Returns the writer still open; the caller must close it, as CloseJSON does, once the
    	// buffer has been read.
    	createJSON(mappedSchemaWriter, converterRequest, name, direction, icm, fileName, entryPointName, mappingLevel);
     	return mappedSchemaWriter;
    }

    private static void createJSON(AbstractXMLStreamWriter mappedSchemaWriter, CustomMappedNamespaceConvention converter, String name, String direction, ICM icm, String fileName, String operationName, int mappingLevel) throws CICSWSDLException {
    	
        try {
        	// Elements written to the mapped writer become JSON keys and their characters become
        	// values, so each start/characters/end triple below produces one key and value pair.
        	mappedSchemaWriter.writeStartDocument();
            mappedSchemaWriter.writeStartElement("$schema");
            // Mapping level 5.0 and above declares the 2020-12 draft; lower levels declare
            // draft-04, matching the keyword choices made in convertNodeList.
            if (MappingLevelHelper.supportsMappingLevel_5_0(mappingLevel)) {
            	mappedSchemaWriter.writeCharacters("https://json-schema.org/draft/2020-12/schema");
            } else {
            	mappedSchemaWriter.writeCharacters("http://json-schema.org/draft-04/schema#");           
            }
            mappedSchemaWriter.writeEndElement();
            

            // For example, direction Request and program name ORDERPGM give the text Request
            // schema for the ORDERPGM JSON interface.
            mappedSchemaWriter.writeStartElement("description");
            mappedSchemaWriter.writeCharacters(direction + " schema for the " + name + " JSON interface");
            mappedSchemaWriter.writeEndElement();
            
            mappedSchemaWriter.writeStartElement("type");
            mappedSchemaWriter.writeCharacters("object");
            mappedSchemaWriter.writeEndElement();
            
            // This properties object is closed either after the operation wrapper or, when the ICM
            // is null, right after the literal empty object.
            mappedSchemaWriter.writeStartElement("properties");

    		// Shape produced: properties holds the operation name, whose value is an object type
    		// with its own properties and required entries, followed by a top-level required entry
    		// naming the operation.
    		if (icm != null) {
                mappedSchemaWriter.writeStartElement(operationName);
                mappedSchemaWriter.writeStartElement("type");
                mappedSchemaWriter.writeCharacters("object");
                mappedSchemaWriter.writeEndElement();
                mappedSchemaWriter.writeStartElement("properties");

                XPath xPath = XPathFactory.newInstance().newXPath();
                xPath.setNamespaceContext(new XSDNamespaceContext());

                Element xml = icm.toXMLElement();
				// The plain form is tried first; the cdd form replaces it only when it actually
				// finds elements, so an interface with neither form yields no properties at all.
				NodeList parameters = (NodeList) interfaceElementsExpression.evaluate(xml, XPathConstants.NODESET);
				if (parameters.getLength() == 0) {
					NodeList parameters2 = (NodeList) cddElementsExpression.evaluate(xml, XPathConstants.NODESET);
					if (parameters2.getLength() > 0) {
						parameters = parameters2;
					}
				}
				// The returned names are the children whose minOccurs is not zero; they are
				// written after the properties element closes, each as its own required element.
				List<String> childParameters = convertNodeList(mappedSchemaWriter, converter, parameters, mappingLevel);
                mappedSchemaWriter.writeEndElement();
                for (String requiredParameter : childParameters) {	
	                mappedSchemaWriter.writeStartElement("required");
	                mappedSchemaWriter.writeCharacters(requiredParameter);
	                mappedSchemaWriter.writeEndElement();                	
                }
                mappedSchemaWriter.writeEndElement();
                mappedSchemaWriter.writeEndElement();
                // The operation wrapper is always marked required at the top level.
                mappedSchemaWriter.writeStartElement("required");
                mappedSchemaWriter.writeCharacters(operationName);
                mappedSchemaWriter.writeEndElement();
    		} else {
    			// No schema, but attempting to generate {} will make the CustomMappedXMLStreamWriter swallow
    			converter.literalNext();  
   		
    			mappedSchemaWriter.writeCharacters("{}"); //Empty container, map to an empty JSON object
    			
                mappedSchemaWriter.writeEndElement();
    		}
            // Any XMLStreamException, XPathExpressionException or ICMException below is wrapped as
            // DFHPI9556E with the file name. RuntimeExceptions from convertNodeList for unknown
            // schema content are not caught here.
            mappedSchemaWriter.writeEndDocument();
    		
        } catch (XMLStreamException e) {
            // Aggregating the XMLStreamException to the CICSWSDLException
            CICSWSDLException ex1 = new CICSWSDLException(
                MessageHandler.buildMessage("DFHPI9556E",
                                            new Object[] { 
                                            fileName,
                                            e.getMessage() }));
            ex1.initCause(e);
            throw ex1;
    	} catch (XPathExpressionException e) {
            // Aggregating the XPathExpressionException to the CICSWSDLException
            CICSWSDLException ex1 = new CICSWSDLException(
                MessageHandler.buildMessage("DFHPI9556E",
                                            new Object[] { 
                                            fileName,
                                            e.getMessage() }));
            ex1.initCause(e);
            throw ex1;
    	} catch (ICMException e) {
            // Aggregating the ICMException to the CICSWSDLException
            CICSWSDLException ex1 = new CICSWSDLException(
                MessageHandler.buildMessage("DFHPI9556E",
                                            new Object[] { 
                                            fileName,
                                            e.getMessage() }));
            ex1.initCause(e);
            throw ex1;
    	} 
    }
    
    public static void CloseJSON(AbstractXMLStreamWriter jsonWriter, Writer writer, String jsonString, File jsonFile) throws IOException {
    	// close
    	if (jsonWriter != null) {
            try {
            	jsonWriter.close();
            } catch (Exception e) {
            	throw new IOException(e.getMessage(), e);
            }
    	}
    	// Formatting happens only when a JSON string was supplied; the file writer is closed in
    	// both cases.
    	if (writer != null) {
    		if (jsonString != null) { 
    			FormatJSONFile(writer, jsonString, jsonFile);
    		}
    		writer.close();
    	}
    }
    
    public static void FormatJSONFile(Writer writer, String jsonString, File jsonFile) throws IOException {
    		// Each character is written both to the file and to the log stream, so the log shows
    		// the same indented schema that lands on disk.
    		PrintStream log = Logging.getPrintStream();
    		log.println();
    		log.println("Generated JSON Schema: " + jsonFile.getAbsolutePath());
    		log.println("----------------------");
    		String INDENT = "   ";
    		// Indentation is done in one pass with no parser: quote characters toggle string
    		// state, and only braces, brackets and commas outside strings change the layout.
    		char[] jsonChars = jsonString.toCharArray();
    		BufferedWriter bufferedWriter = new BufferedWriter(writer);
    		// Starts outside a string; an unescaped double quote flips it, so structural
    		// characters inside quoted names or values are copied unchanged.
    		boolean notInString = true;
    		// False only directly after a backslash, so an escaped quote inside a string does not
    		// end the string.
    		boolean unescapedChar = true;
    		int indents = 0;
    		for (char currentChar : jsonChars) {
    			// A closing bracket goes on a new line one level shallower. For example,
    			// {"a":[1,2]} becomes { then "a":[ indented three spaces, then 1, and 2 at six
    			// spaces, then ] at three spaces, then } at column zero.
    			if (notInString && (currentChar == '}' || currentChar == ']')) {
    				appendNewlineToFile(bufferedWriter, log);
    				indents--;
    				for (int i = 0; i < indents; i++) {
    					appendToFile(bufferedWriter, INDENT, log);
    				}
    				appendToFile(bufferedWriter, currentChar, log);
    			} else {
    				appendToFile(bufferedWriter, currentChar, log);
    				// Opening brackets start a new line one level deeper; a comma starts a new
    				// line at the current level.
    				if (notInString && (currentChar == '{' || currentChar == '[' || currentChar == ',')) {
    					appendNewlineToFile(bufferedWriter, log);
    					if (currentChar == '{' || currentChar == '[' ) {
    						indents++;
    					}
    					for (int i = 0; i < indents; i++) {
    						appendToFile(bufferedWriter, INDENT, log);
    					}
    				} else if (currentChar == '"' && unescapedChar) {
    					// Entering or leaving a quoted string; the following characters are copied
    					// verbatim until the matching quote.
    					notInString = !notInString;
    				} else if (currentChar == '\\' && unescapedChar) {
    					// Marks the next character as escaped; any other character clears the mark
    					// again.
    					unescapedChar = false;
    				} else {
    					unescapedChar = true;
    				}
    			}
    		}
    		// Closing the buffered writer flushes it and also closes the underlying file writer.
    		log.println();
    		bufferedWriter.close();
    }

	private static void appendNewlineToFile(BufferedWriter bufferedWriter, PrintStream log) throws IOException {
		bufferedWriter.newLine();
		log.println();
	}

	private static void appendToFile(BufferedWriter bufferedWriter, String characters, PrintStream log) throws IOException {
		bufferedWriter.append(characters);
		log.print(characters);
	}

	private static void appendToFile(BufferedWriter bufferedWriter, char currentChar, PrintStream log) throws IOException {
		bufferedWriter.append(currentChar);
		log.print(currentChar);
	}
    
	@Override
		public void saveWSDL() throws IOException {
			// Must run after generateWSDL, which sets all the writers and files used here; the
			// request file is finished before the response file.
			CloseJSON(mappedSchemaWriterRequest, this.schemaWriterRequest, this.schemaStringWriterRequest.toString(), jsonRequestFile);
			CloseJSON(mappedSchemaWriterResponse, this.schemaWriterResponse, this.schemaStringWriterResponse.toString(), jsonResponseFile);
	}

	private static List<String> convertNodeList(AbstractXMLStreamWriter writer, CustomMappedNamespaceConvention converter, NodeList nodes, int mappingLevel) throws XPathExpressionException, XMLStreamException {
		// Collects the names of parameters that must appear, in document order, for the caller to
		// write as required entries.
		List<String> parameters = new ArrayList<String>();
		
		// for each parameter ...
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			node.getParentNode().removeChild(node); // detach the node from the document before it is processed
			// Name and minOccurs are read from attributes; a missing minOccurs gives an empty
			// string, which is not "0", so the parameter counts as required, in line with the XSD
			// default of one.
			String parameterName = parameterNameExpression.evaluate(node);
			String minOccurs = minOccursExpression.evaluate(node);
			if (!minOccurs.equals("0")) {
				parameters.add(parameterName);
			}
			// The property element opened here is closed at the end of the loop; type stays open
			// until a branch below writes its value.
			writer.writeStartElement(parameterName);
			writer.writeStartElement("type");
			
			// For an array, the property becomes type array with maxItems and minItems taken from
			// maxOccurs and minOccurs, and the element description moves into an items object
			// whose type is still open.
			if (isArray(node)) {
				writer.writeCharacters("array");
				writer.writeEndElement();
				writer.writeStartElement("maxItems");
				writer.writeCharacters(maxOccursExpression.evaluate(node));
				writer.writeEndElement();
				writer.writeStartElement("minItems");
				writer.writeCharacters(minOccursExpression.evaluate(node));
				writer.writeEndElement();
				writer.writeStartElement("items");
				writer.writeStartElement("type");
			}
			
			// Deal with complex types ...
			if (complexTypeTypeExpression.evaluate(node, XPathConstants.NODE) != null) {
				
				// special case for char containers ...
				if (charContainerExpression.evaluate(node, XPathConstants.NODE) != null) {
					// Character containers map to a plain JSON string with no length limits.
					writer.writeCharacters("string");
					writer.writeEndElement();
				}
				// special case for bit containers ...
				else if (bitContainerExpression.evaluate(node, XPathConstants.NODE) != null) {
					// Bit containers are strings holding base64 text; level 5.0 and above mark
					// this with contentEncoding, lower levels with format base64Binary.
					writer.writeCharacters("string");
					writer.writeEndElement();
					// Example: at a level below 5.0 the output has type string and format
					// base64Binary; at 5.0 and above, type string and contentEncoding base64.
					if (MappingLevelHelper.supportsMappingLevel_5_0(mappingLevel)) {
						writer.writeStartElement("contentEncoding");
						writer.writeCharacters("base64");
					} else {
						writer.writeStartElement("format");
						writer.writeCharacters("base64Binary");
					}
					writer.writeEndElement();
				}
				else {			
					// ... otherwise default to struct containers
					XPathExpression structureContents = complexSequenceParametersExpression;
				
					// If it specifically is a structure container than handle as such
					if (structContainerExpression.evaluate(node, XPathConstants.NODE) != null) {
						// A structured container keeps its fields under
						// complexContent/extension/sequence, while an ordinary nested structure
						// keeps them directly under sequence.
						structureContents = structuredContainerSequenceParametersExpression;
					}
					
					// open structure container object ...
					writer.writeCharacters("object");
					// Nested fields are converted by the same method recursively, so structures of
					// any depth produce nested properties objects, each followed by its own
					// required entries.
					writer.writeEndElement();
					writer.writeStartElement("properties");
					
					// ... process contents 
					List<String> childParameters = convertNodeList(writer, converter, (NodeList)structureContents.evaluate(node, XPathConstants.NODESET), mappingLevel);
					
					// ... close structure container object
					writer.writeEndElement();
					// Required names from the nested level are attached to this structure, not to
					// its parent.
					for (String requiredParameter : childParameters) {	
						writer.writeStartElement("required");
						writer.writeCharacters(requiredParameter);
						writer.writeEndElement();                	
					}
				}
			}
			else if (simpleTypeExpression.evaluate(node, XPathConstants.NODE) != null) {
				// Lowercasing lets camel-case XSD names match, so xsd:dateTime, xsd:unsignedShort
				// and xsd:base64Binary are compared as xsd:datetime, xsd:unsignedshort and
				// xsd:base64binary.
				String parameterBase = parameterBaseExpression.evaluate(node).toLowerCase();
				if ("xsd:string".equals(parameterBase)) {
					writer.writeCharacters("string");
					writer.writeEndElement();
					
					// Only maxLength and minLength facets are carried over for strings; a length
					// facet on a string restriction is not read here.
					String parameterMaxLength = parameterMaxLengthExpression.evaluate(node);
					if (parameterMaxLength.length() != 0) {
						writer.writeStartElement("maxLength");
						writer.writeCharacters(parameterMaxLength);
						writer.writeEndElement();
					}
					
					String parameterMinLength = parameterMinLengthExpression.evaluate(node);
					if (parameterMinLength.length() != 0) {
						writer.writeStartElement("minLength");
						writer.writeCharacters(parameterMinLength);
						writer.writeEndElement();
				}
				}
				else if ("xsd:boolean".equals(parameterBase)) {
					writer.writeCharacters("boolean");
					writer.writeEndElement();
				}
				else if ("xsd:datetime".equals(parameterBase)) {
					// Dates become strings with format date-time instead of a separate JSON type.
					writer.writeCharacters("string");
					writer.writeEndElement();
					writer.writeStartElement("format");
					writer.writeCharacters("date-time");
					writer.writeEndElement();
				}
				else if ("xsd:byte".equals(parameterBase)
						|| "xsd:short".equals(parameterBase)
						|| "xsd:int".equals(parameterBase)
						|| "xsd:long".equals(parameterBase)) {
					writer.writeCharacters("integer");
					writer.writeEndElement();
					// Facet bounds from maxInclusive and minInclusive win; when either is missing,
					// the full range of the XSD type is used. For example, an xsd:short with no
					// facets gets maximum 32767 and minimum -32768.
					String parameterMaximum = parameterMaximumExpression.evaluate(node);
					String parameterMinimum = parameterMinimumExpression.evaluate(node);
					// These defaults are the standard two's-complement limits of 8, 16, 32 and 64
					// bit signed integers.
					if (parameterMaximum.length() == 0) {
						if ("xsd:byte".equals(parameterBase)) {
							parameterMaximum = "127";
						} else if ("xsd:short".equals(parameterBase)) {
							parameterMaximum = "32767";
						} else if ("xsd:int".equals(parameterBase)) {
							parameterMaximum = "2147483647";
						} else if ("xsd:long".equals(parameterBase)) {
							parameterMaximum = "9223372036854775807";
						}						
					}
					if (parameterMinimum.length() == 0) {
						if ("xsd:byte".equals(parameterBase)) {
							parameterMinimum = "-128";
						} else if ("xsd:short".equals(parameterBase)) {
							parameterMinimum = "-32768";
						} else if ("xsd:int".equals(parameterBase)) {
							parameterMinimum = "-2147483648";
						} else if ("xsd:long".equals(parameterBase)) {
							parameterMinimum = "-9223372036854775808";
						}						
					}
					// The default long limits always parse, so literal mode is switched on only
					// for a supplied bound that does not parse as a Java long; it is set before
					// the element whose value it affects.
					if ("xsd:long".equals(parameterBase)) {
						try {
							Long.parseLong(parameterMaximum);
						} catch (NumberFormatException exc) {
							// Too large for a Java long, so write the value as a literal
							converter.literalNext();
						}
					}					
					writer.writeStartElement("maximum");
					writer.writeCharacters(parameterMaximum);
					writer.writeEndElement();					
					if ("xsd:long".equals(parameterBase)) {
						try {
							Long.parseLong(parameterMinimum);
						} catch (NumberFormatException exc) {
							// Too large for a Java long, so write the value as a literal
							converter.literalNext();
						}
					}					
					writer.writeStartElement("minimum");
					writer.writeCharacters(parameterMinimum);
					writer.writeEndElement();
				}
				else if ("xsd:unsignedbyte".equals(parameterBase)
						|| "xsd:unsignedshort".equals(parameterBase)
						|| "xsd:unsignedint".equals(parameterBase)
						|| "xsd:unsignedlong".equals(parameterBase)) {
					// Unsigned types read only maxInclusive; the minimum is always written as 0.
					writer.writeCharacters("integer");
					writer.writeEndElement();
					String parameterMaximum = parameterMaximumExpression.evaluate(node);
					if (parameterMaximum.length() == 0) {
						if ("xsd:unsignedbyte".equals(parameterBase)) {
							parameterMaximum = "255";
						} else if ("xsd:unsignedshort".equals(parameterBase)) {
							parameterMaximum = "65535";
						} else if ("xsd:unsignedint".equals(parameterBase)) {
							parameterMaximum = "4294967295";
						} else if ("xsd:unsignedlong".equals(parameterBase)) {
							// This default of two to the 64th minus one exceeds Long.MAX_VALUE, so
							// the parse check below always fails for it and the value is written
							// in literal mode.
							parameterMaximum = "18446744073709551615";
						}						
					}
					if ("xsd:unsignedlong".equals(parameterBase)) {
						try {
							Long.parseLong(parameterMaximum);
						} catch (NumberFormatException exc) {
							// Too large for a Java long, so write the value as a literal
							converter.literalNext();
						}
					}
					writer.writeStartElement("maximum");
					writer.writeCharacters(parameterMaximum);
					writer.writeEndElement();
					// The minimum of 0 is written after maximum, so every unsigned integer gets
					// both bounds.
					writer.writeStartElement("minimum");
					writer.writeCharacters("0");
					writer.writeEndElement();					
				}	
				else if ("xsd:decimal".equals(parameterBase)
						|| "xsd:float".equals(parameterBase)
						|| "xsd:double".equals(parameterBase)) {
					// The XSD base name is copied into format as decimal, float or double, under
					// JSON type number.
					writer.writeCharacters("number");
					writer.writeEndElement();
					writer.writeStartElement("format");
					if ("xsd:decimal".equals(parameterBase)) {
						writer.writeCharacters("decimal");
					} else if ("xsd:float".equals(parameterBase)) {
						writer.writeCharacters("float");
					} else if ("xsd:double".equals(parameterBase)) {
						writer.writeCharacters("double");
					}
					writer.writeEndElement();
					
					String parameterMaximum = parameterMaximumExpression.evaluate(node);
					String parameterMinimum = parameterMinimumExpression.evaluate(node);
					String parameterTotalDigits = parameterTotalDigitsExpression.evaluate(node);
					String parameterFractionDigits = parameterFractionDigitsExpression.evaluate(node);
					StringBuilder maximum = new StringBuilder();
					// A fractionDigits facet yields multipleOf as a decimal step: 2 gives 0.01 and
					// 0 gives 1; literal mode keeps the step as a number.
					if (parameterFractionDigits.length() != 0) {
						int fractionDigits = Integer.parseInt(parameterFractionDigits);
						converter.literalNext();
						writer.writeStartElement("multipleOf");
						// For fractionDigits 3 the loop adds two zeros after 0., then the final 1
						// gives 0.001.
						if (fractionDigits > 0) {
							writer.writeCharacters("0.");
							for (int digit = 1; digit < fractionDigits; digit++) {
								writer.writeCharacters("0");
							}
						}
						writer.writeCharacters("1");
						writer.writeEndElement();
						// With totalDigits also present, the largest representable value is built
						// from nines, with the point placed fractionDigits places from the end.
						// For example, totalDigits 5 and fractionDigits 2 give 999.99.
						if (parameterTotalDigits.length() != 0) {
							int totalDigits = Integer.parseInt(parameterTotalDigits);
							// When all digits are fractional, a leading zero is added: totalDigits
							// 2 and fractionDigits 2 give 0.99. When fractionDigits is 0, the
							// point index equals totalDigits and is never reached, so 3 digits
							// give 999.
							if (totalDigits == fractionDigits) {
								maximum.append("0");
							}
							for (int digit = 0; digit < totalDigits; digit++) {
								if (digit == (totalDigits - fractionDigits)) {
									maximum.append(".");
								}
								maximum.append("9");
							}
						}
					}
					// An explicit maxInclusive takes precedence over the derived nines; the
					// derived value is used only when no facet bound exists.
					if (parameterMaximum.length() != 0) {
						converter.literalNext();
						writer.writeStartElement("maximum");
						writer.writeCharacters(parameterMaximum);
						writer.writeEndElement();
					} else if (maximum.length() != 0) {
						converter.literalNext();
						writer.writeStartElement("maximum");
						writer.writeCharacters(maximum.toString());
						writer.writeEndElement();
					}
					if (parameterMinimum.length() != 0) {
						converter.literalNext();
						writer.writeStartElement("minimum");
						writer.writeCharacters(parameterMinimum);
						writer.writeEndElement();
					} else if (maximum.length() != 0) {
						// The derived minimum mirrors the derived maximum with a minus sign, for
						// example -999.99; an explicit minInclusive overrides it independently of
						// the maximum.
						converter.literalNext();
						writer.writeStartElement("minimum");
						writer.writeCharacters("-");
						writer.writeCharacters(maximum.toString());
						writer.writeEndElement();
					}
				}
				else if ("xsd:base64binary".equals(parameterBase)
						|| "xsd:hexbinary".equals(parameterBase)) {
					writer.writeCharacters("string");
					writer.writeEndElement();
					if ("xsd:base64binary".equals(parameterBase)) {
						if (MappingLevelHelper.supportsMappingLevel_5_0(mappingLevel)) {
							writer.writeStartElement("contentEncoding");
							writer.writeCharacters("base64");
						} else {
							writer.writeStartElement("format");
							writer.writeCharacters("base64Binary");
						}
						writer.writeEndElement();
					} else if ("xsd:hexbinary".equals(parameterBase)) {
						if (MappingLevelHelper.supportsMappingLevel_5_0(mappingLevel)) {
							writer.writeStartElement("contentEncoding");
							writer.writeCharacters("binary");
						} else {
							writer.writeStartElement("format");
							writer.writeCharacters("hexBinary");
						}
						writer.writeEndElement();
					}					
					// A fixed length facet on binary data is written as both maxLength and
					// minLength with the same value, so exactly that length is allowed.
					String parameterLength = parameterLengthExpression.evaluate(node);
					if (parameterLength.length() != 0) {
						writer.writeStartElement("maxLength");
						writer.writeCharacters(parameterLength);
						writer.writeEndElement();
						writer.writeStartElement("minLength");
						writer.writeCharacters(parameterLength);
						writer.writeEndElement();
					}
				}
				else {
					// Unsupported simple bases and elements that are neither simple nor complex
					// abort generation with an unchecked exception, which createJSON does not
					// wrap.
					throw new RuntimeException("Unknown simpleType base");
				}
			}
			else {
				throw new RuntimeException("Unknown child");
			}
			// The extra end closes the items object opened for arrays, so the final end always
			// closes the parameter's own property.
			if (isArray(node)) {
				writer.writeEndElement();
			}
			writer.writeEndElement();
		}
		
		return parameters;
	}

	private static boolean isArray(Node node) throws XPathExpressionException {
		// An element counts as an array only when maxOccurs is present and parses to more than
		// one; a missing maxOccurs, or a value of 1, gives a single property.
		String maxOccurs = maxOccursExpression.evaluate(node);
		if (maxOccurs.length() > 0 && Integer.parseInt(maxOccurs) > 1) {
			return true;
		}
		return false;
	}

}
