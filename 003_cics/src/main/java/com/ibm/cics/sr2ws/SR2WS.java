/*
 * Fetches a WSDL document from a WSRR service registry, along with every WSDL and XSD it imports
 * or includes, and writes each one as a file under the configured output location. main loads the
 * parameters into the inherited p through setUp and SR2WSParmChecker, then calls retrieveWSDL.
 * retrieveWSDL calls getWSDLId, whose executeQuery call finds the document and stores its bsrURI
 * in initial_wsdlid. readWSDLFromServiceRegistry then walks the import graph with
 * retrieveWithDepth, filling wsdls (file name to text) and using visited to skip repeats. Each
 * entry is checked by isInsideLocation and written by writeToFile. Return codes 0, 4, 8 and 12
 * mean success, warning, parameter error and run error, and are combined by taking the larger.
 */
package com.ibm.cics.sr2ws;

import com.ibm.cics.wsrr.common.GenericSetup;
import com.ibm.cics.wsrr.common.SR2WSParmChecker;
import com.ibm.cics.wsrr.exception.CICSWSRRException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.client.AxisClient;
import org.apache.axis.encoding.Base64;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.soap.SOAP11Constants;

/**
 * SR2WS reads a WSDL document, together with the documents it imports or
 * includes, from WSRR and writes them to the location given in the parameters.
 */
public class SR2WS extends GenericSetup
{
	// ////////////////////////////////////////////////////////////////////////
	//
	// CONSTANTS
	//
	// ////////////////////////////////////////////////////////////////////////

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp."
		+ " 5697-E93 (c) Copyright Example Corp. 2006, 2008 All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Example Corp.";

	// ////////////////////////////////////////////////////////////////////////
	//
	// class variables
	//
	// ////////////////////////////////////////////////////////////////////////

	// =====> Class variables

	private HashMap wsdls = new HashMap();
	// The bsrURIs of the documents already requested.
	private Set visited = new HashSet();
	// The bsrURI of the WSDL found by the initial query.
	private String initial_wsdlid = null;

	// =====> SOAP namespaces and prefixes
	
	private static final String WSRR_PREFIX    = "p828";
	/**
	 * Namespace for the registry operations used here, executeQuery and retrieveWithDepth, and for
	 * their response wrappers.
	 */
	private static final String WSRR_NAMESPACE = "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/ws/sdo";

	/**
	 * Prefix and namespace for the datagraph element, which wraps both the query request and the
	 * results.
	 */
	private static final String SDO_PREFIX     = "sdo";
	private static final String SDO_NAMESPACE  = "commonj.sdo";
	/**
	 * Namespace for the WSRR and artefacts elements found inside a datagraph.
	 */
	private static final String SDO_1_NAMESPACE = "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/sdo";
	private static final String SDO_1_PREFIX = "sdo_1";

	/**
	 * Used only to recognise a SOAP 1.1 Fault in the response body.
	 */
	private static final String SOAPENV_PREFIX = "soapenv";
	private static final String SOAPENV_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";


	
	// ////////////////////////////////////////////////////////////////////////
	//
	// main method
	//
	// ////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * The main method for DFHSR2WS.
	 * 
	 * @param args
	 *            command line arguments.
	 */

	public static void main(String[] args)
	{
		// Becomes the process exit status: 0 success, 4 warnings, 8 parameter failure, 12
		// retrieval failure.
		int exit_code = 0;
		SR2WSParmChecker parmChecker = null;
		
		try
		{
			
			SR2WS sr2ws = null;
			
			
			
			try
			{
				sr2ws = new SR2WS();
				// setUp returns the parameter file name, or null when setup fails; null ends the
				// run at once with status 8.
				String filename = sr2ws.setUp(exit_code,args);

				if (filename == null)
				{
					System.exit(8);
				}
				
				
				parmChecker = new SR2WSParmChecker(filename);
				// Fills the inherited p that every later method reads, so it must run before
				// retrieveWSDL.
				p = parmChecker.check();
			}
			catch (CICSWSRRException e)
			{
				// A parameter failure skips retrieval entirely and is reported as an error below.
				exit_code = 8;
			}
			

			if (exit_code == 0)
			{
				
			try
			{
				
				// These JSSE system properties are set before the first Axis call, so any HTTPS
				// connection to the registry sees them.
				if (p.containsKey("KEYSTORE")) System.setProperty("javax.net.ssl.keyStore", p.getProperty("KEYSTORE"));
				if (p.containsKey("KEYPWD")) System.setProperty("javax.net.ssl.keyStorePassword", p.getProperty("KEYPWD"));
				if (p.containsKey("TRUSTSTORE")) System.setProperty("javax.net.ssl.trustStore", p.getProperty("TRUSTSTORE"));
				if (p.containsKey("TRUSTPWD")) System.setProperty("javax.net.ssl.trustStorePassword", p.getProperty("TRUSTPWD"));
				// Overrides the charset that writeToFile uses to encode the output files.
				if (p.containsKey("CCSID")) wsdl_ccsid = p.getProperty("CCSID");
				System.out.println("Starting read of WSDL document from WSRR");
				parmChecker.log.println("Starting read of WSDL document from WSRR");
				exit_code = sr2ws.retrieveWSDL(parmChecker.log);
	
			}
			catch (CICSWSRRException e)
			{
				// A CICSWSRRException during retrieval is reported as 12.
				exit_code = 12;
			}
			}
			
			if (exit_code == 8 || exit_code == 12)
			{
				// log is checked because parmChecker can be null when setup failed before it was
				// created.
				if (parmChecker != null && parmChecker.log != null)
					parmChecker.log.println("Program 'DFHSR2WS' completed with ERRORS.");

				System.out.println("Program 'DFHSR2WS' completed with ERRORS.");
			}
			else if (exit_code == 4)
			{
				if (parmChecker != null && parmChecker.log != null)
					parmChecker.log.println("Program 'DFHSR2WS' completed with WARNINGS.");

				System.out.println("Program 'DFHSR2WS' completed with WARNINGS.");
			}
			// The codes are exclusive, so at most one completion message is printed.
			if (exit_code == 0)
			{
				if (parmChecker != null && parmChecker.log != null)
					parmChecker.log.println("Program 'DFHSR2WS' completed SUCCESSFULLY.");

				System.out.println("Program 'DFHSR2WS' completed SUCCESSFULLY.");
			}
		}
		catch (Throwable t)
		{
			// Anything not caught above, including a failure while printing, becomes status 12
			// with a stack trace.
			exit_code = 12;
			CICSWSRRException e = new CICSWSRRException(t);
			e.printStackTrace();
		}

		System.exit(exit_code);
	}

	
	/**
	 * Requires p to be loaded. Returns the larger of the lookup and retrieval codes, raised to 12
	 * if any document name would escape LOCATION.
	 */
	public final int retrieveWSDL(PrintStream log)
	 throws CICSWSRRException, IOException
	{
		int rc = 0;
		
		int first_rc = 0;
		int second_rc = 0;

		String protocol = p.getProperty("HOSTPORT");
		// The endpoint is the HOSTPORT value followed by the fixed path of the registry's core SDO
		// port.
		String endpoint  = protocol+"/WSRRCoreSDO/services/WSRRCoreSDOPort";
		log.println("Endpoint ["+endpoint+"]");

		// Construct the Axis client. 
		AxisClient client = new AxisClient();

		try
		{
			//
			// Look up the bsrURI of the requested WSDL.
			//
			first_rc = getWSDLId(p.getProperty("NAME"),p.getProperty("VERSION"),p.getProperty("NAMESPACE"),client,endpoint,log);
			// initial_wsdlid is still null either after a fault (first_rc 12, returned as is) or
			// when nothing matched (a warning, 4).
			if (initial_wsdlid == null) 
			{
				if (first_rc == 12) return first_rc;
				System.out.println("WARNING: Specified WSDL not found in WSRR.");
				log.println("Specified WSDL not found in WSRR.");
				return 4;
			}
		}
		catch (SOAPException se)
		{
			rc = 12;
			se.printStackTrace();
			return rc;
		}
		catch (Throwable t)
		{
			rc = 12;
			CICSWSRRException e = new CICSWSRRException(t);
			e.printStackTrace();
		}
		second_rc = readWSDLFromServiceRegistry(endpoint, log, client, initial_wsdlid);
		// For example, a duplicate-match warning (4) followed by a clean retrieval (0) gives 4, so
		// the files are still written.
		if (first_rc > second_rc) rc = first_rc; else rc = second_rc;
		
		
		// Write out all the files.
		Set keys = wsdls.keySet();
		// Files are written unless either code reports an error. A duplicate-match warning (4)
		// still writes the first match.
		if (!keys.isEmpty() && rc < 8)
		{
			Iterator iter = keys.iterator();
			while (iter.hasNext())
			{
				String key = (String) iter.next();
				// For example, with LOCATION "/w/" and key "../a.wsdl", the canonical target
				// "/a.wsdl" is outside "/w/". The file is skipped and rc becomes 12, but the
				// remaining files are still written.
				if (!isInsideLocation(p.getProperty("LOCATION"), key))
				{
					System.out.println("ERROR: Document name '"+key+"' resolves outside the output location and was not written.");
					log.println("Document name '"+key+"' resolves outside the output location and was not written.");
					rc = 12;
					continue;
				}
				// The path is plain concatenation, so LOCATION must end with a separator to name a
				// folder; otherwise it acts as a file-name prefix. isInsideLocation applies the
				// same concatenation.
				writeToFile(p.getProperty("LOCATION")+key,(String) wsdls.get(key), log);
			}
		}
		return rc;
	}


	/**
	 * Fetches one document by bsrURI and recurses into its imports before storing it. Returns the
	 * largest code from this call and its descendants.
	 */
	private int readWSDLFromServiceRegistry(String endpoint, PrintStream log, AxisClient client, String wsdlid)
	 throws CICSWSRRException
	{
		int rc = 0;
		// add returns false for a bsrURI already seen. This stops cycles and repeat fetches of a
		// document imported more than once, and a repeat adds 0 to the code.
		if (!visited.add(wsdlid)) return rc;
		// Create the context
		MessageContext context = new MessageContext(client);
		
		// Set the transport
		context.setTransportName("http");

		// Request SOAP 1.1 envelopes.
		context.setSOAPConstants(new SOAP11Constants());
		
		// Create the SOAP envelope, the body and add the operation elements'.
		try
		{
			SOAPEnvelope requestEnvelope = new SOAPEnvelope();
			requestEnvelope.setSoapConstants(new SOAP11Constants());

			SOAPElement requestBody = requestEnvelope.getBody();
			SOAPElement operation = requestBody.addChildElement("retrieveWithDepth",WSRR_PREFIX,WSRR_NAMESPACE);
			operation.addChildElement("bsrURI").addTextNode(wsdlid);
			operation.addChildElement("depth").addTextNode("-1");
			Message requestMessage = new Message(requestEnvelope);
			
			// Set up the properties on the context
			context.setCurrentMessage(requestMessage);
			
			context.setProperty("transport.url",endpoint);
			context.setUsername(p.getProperty("USERNAME"));
			context.setPassword(p.getProperty("PASSWORD"));
			
			log.println("getRequest [" + requestMessage.getSOAPEnvelope().toString() + "]");

			// Now we want to invoke the operation retrieveWithDepth of the
			// WSRR Service. We use the Axis client to send the request
			// and receive the response.

			client.invoke(context);

			// Retrieve the Response message that was received from the server.
			Message responseMsg = context.getResponseMessage();
			log.println("getResponse [" + responseMsg.getSOAPEnvelope().toString() + "]");

			SOAPEnvelope responseEnvelope = responseMsg.getSOAPEnvelope();
			
			
			
			Name responseFault = responseEnvelope.createName("Fault",
				SOAPENV_PREFIX,SOAPENV_NAMESPACE);
			Iterator iter = responseEnvelope.getBody().getChildElements(responseFault);
			// On a fault nothing is stored and no imports are followed.
			if (iter.hasNext())
			{
				SOAPElement fault = (SOAPElement) iter.next();
				System.out.println("ERROR: A fault was returned from the service registry when attempting to read a WSDL document");
				log.println("A fault was returned from the service registry when attempting to read a WSDL document");
				System.out.println(fault.toString());
				return 12;
			}
			else
			{
				Name response = responseEnvelope.createName("retrieveWithDepthResponse",WSRR_PREFIX,WSRR_NAMESPACE);
				iter = responseEnvelope.getBody().getChildElements(response);
				if (iter.hasNext())
				{
					// The document is read from
					// retrieveWithDepthResponse/datagraph/WSRR/artefacts. If any level is missing,
					// nothing is stored and rc is left unchanged.
					iter = ((SOAPElement) iter.next()).getChildElements(
						responseEnvelope.createName("datagraph",SDO_PREFIX,SDO_NAMESPACE));
					if (iter.hasNext())
					{
						iter = ((SOAPElement) iter.next()).getChildElements(
							responseEnvelope.createName("WSRR",SDO_1_PREFIX,SDO_1_NAMESPACE));
						if (iter.hasNext())
						{
							iter = ((SOAPElement) iter.next()).getChildElements(
								responseEnvelope.createName("artefacts",SDO_1_PREFIX,SDO_1_NAMESPACE));
							if (iter.hasNext())
							{
								int i;
								
								
								// Only the first artefacts element is used.
								SOAPElement wsdl = (SOAPElement) iter.next();

								// Do WSDLs.
								String values = wsdl.getAttribute("importedWSDLs");
								String [] imports;
								
								if (values != null)
								{
									// The attribute holds bsrURIs separated by single spaces. Each
									// one is fetched depth-first, and its code is merged with
									// Math.max.
									imports = values.split(" ");
									for (i=0; i<imports.length; i++)
									{
										rc = Math.max(rc, readWSDLFromServiceRegistry(endpoint,log,client,imports[i]));
									}
								}
								// Do XSDs.
								values = wsdl.getAttribute("importedXSDs");
								if (values != null)
								{
									imports = values.split(" ");
									for (i=0; i<imports.length; i++)
									{
										rc = Math.max(rc, readWSDLFromServiceRegistry(endpoint,log,client,imports[i]));
									}
								}
								// Do included XSDs.
								values = wsdl.getAttribute("includedXSDs");
								if (values != null)
								{
									imports = values.split(" ");
									for (i=0; i<imports.length; i++)
									{
										rc = Math.max(rc, readWSDLFromServiceRegistry(endpoint,log,client,imports[i]));
									}
								}

								// content holds the document bytes in Base64, and name becomes its
								// file name.
								String base64data = wsdl.getAttribute("content");
								
								String fileName = wsdl.getAttribute("name");

								// If it's not a .wsdl, .xsd or .xml ...
								Pattern p = Pattern.compile(".+?\\.((wsdl)|(xsd)|(xml))");
								Matcher m = p.matcher(fileName);
								// matches() needs the whole name to end in .wsdl, .xsd or .xml,
								// case-sensitively. For example, "Order" with an xsi:type ending
								// in WSDLDocument becomes "Order.wsdl", while an unknown type
								// leaves the name as it is.
								if (!m.matches())
								{
									// ...check content
									String type = wsdl.getAttribute("xsi:type");
									String extension = "";
									if (type.endsWith("WSDLDocument")) extension = ".wsdl";
									else if (type.endsWith("XSDDocument")) extension = ".xsd";
									else if (type.endsWith("XMLDocument")) extension = ".xml";
									fileName += extension;
								}
								// Get the data.
								byte[] decodedBytes = Base64.decode(base64data);
								
								// ISO8859-1 maps each byte to the char of the same value, so
								// decoding cannot fail and the bytes survive until writeToFile
								// re-encodes them.
								String WSDL = new String(decodedBytes, "ISO8859-1");
								// A later document with the same file name replaces the earlier
								// entry.
								wsdls.put(fileName,WSDL);
								
							}
						}
					}
				}
			}
		}
		catch (Throwable t)
		{
			// Each recursive call catches its own failures, so a failed import gives 12 while its
			// parent goes on with the other imports.
			rc = 12;
			CICSWSRRException e = new CICSWSRRException(t);
			e.printStackTrace();
		}
		return rc;
	}

	// Get the BSRURI for the initial WSDL from WSRR.
	private int getWSDLId(String name, String version, String namespace, AxisClient client, String endpoint, PrintStream log)
	 throws SOAPException, IOException
	{
		int rc = 0;
		// Create the context
		MessageContext context = new MessageContext(client);
		
		// Set the transport
		context.setTransportName("http");

		// Request SOAP 1.1 envelopes.
		context.setSOAPConstants(new SOAP11Constants());
		
		// For example, name A with version 1 and no namespace gives /WSRR/WSDLDocument[@name='A'
		// and @version='1'].
		StringBuffer query = new StringBuffer("/WSRR/WSDLDocument[@name='"+name);
		if (version != null) query.append("' and @version='"+version);
		if (namespace != null) query.append("' and @namespace='"+namespace);
		query.append("']");
		
		// Create the SOAP envelope, the body and add the operation elements'.
		SOAPEnvelope requestEnvelope = new SOAPEnvelope();
		requestEnvelope.setSoapConstants(new SOAP11Constants());

		SOAPElement requestBody = requestEnvelope.getBody();
		SOAPElement operation =
			requestBody.addChildElement("executeQuery",WSRR_PREFIX,WSRR_NAMESPACE).addChildElement("datagraph",SDO_PREFIX,SDO_NAMESPACE);
		operation = operation.addChildElement("WSRR",SDO_1_PREFIX,SDO_1_NAMESPACE);
		// The root text "_1" matches the bsrURI attribute given to the GraphQuery artefacts
		// element below.
		operation.addChildElement("root",SDO_1_PREFIX,SDO_1_NAMESPACE).addTextNode("_1");
		SOAPElement operation2 = operation.addChildElement("artefacts",SDO_1_PREFIX,SDO_1_NAMESPACE);
		operation2.addAttribute(requestEnvelope.createName("xsi:type"),SDO_1_PREFIX+":GraphQuery");
		operation2.addAttribute(requestEnvelope.createName("bsrURI"),"_1");
		operation2.addAttribute(requestEnvelope.createName("depth"),"0");
		operation2.addAttribute(requestEnvelope.createName("queryExpression"),query.toString());
		Message requestMessage = new Message(requestEnvelope);
			
		// Set up the properties on the context
		context.setCurrentMessage(requestMessage);
			
		context.setProperty("transport.url",endpoint);
		context.setUsername(p.getProperty("USERNAME"));
		context.setPassword(p.getProperty("PASSWORD"));

		log.println("Querying WSDLs by name, version and namespace to obtain bsrURI of required WSDL:");			
		log.println("getRequest [" + requestMessage.getSOAPEnvelope().toString() + "]");

		// Now we want to invoke the operation executeQuery of the
		// WSRR Service. We use the Axis client to send the request
		// and receive the response.

		client.invoke(context);

		// Retrieve the Response message that was received from the server.
		Message responseMsg = context.getResponseMessage();
		log.println("getResponse [" + responseMsg.getSOAPEnvelope().toString() + "]");

		SOAPEnvelope responseEnvelope = responseMsg.getSOAPEnvelope();
			
			
		Name responseFault = responseEnvelope.createName("Fault",
			SOAPENV_PREFIX,SOAPENV_NAMESPACE);
		Iterator iter = responseEnvelope.getBody().getChildElements(responseFault);
		// Unlike readWSDLFromServiceRegistry, a fault here still returns normally with rc 12.
		// initial_wsdlid stays null, and the caller returns 12.
		if (iter.hasNext())
		{
			SOAPElement fault = (SOAPElement) iter.next();
			System.out.println("ERROR: A fault was returned from the service registry when attempting to read a WSDL document");
			System.out.println(fault.toString());
			log.println("A fault was returned from the service registry when attempting to read a WSDL document");
			log.println(fault.toString());
			rc = 12;
		}
		else
		{
			Name response = responseEnvelope.createName("executeQueryResponse",WSRR_PREFIX,WSRR_NAMESPACE);
			iter = responseEnvelope.getBody().getChildElements(response);
			if (iter.hasNext())
			{
				iter = ((SOAPElement) iter.next()).getChildElements(
					responseEnvelope.createName("results"));
				if (iter.hasNext())
				{
					iter = ((SOAPElement) iter.next()).getChildElements(
						responseEnvelope.createName("datagraph",SDO_PREFIX,SDO_NAMESPACE));
					if (iter.hasNext())
					{
						SOAPElement datagraph = (SOAPElement) iter.next();
						// A second datagraph means more than one document matched. The first is
						// still used, and the code becomes 4.
						if (iter.hasNext())
						{
							System.out.println("WARNING: There is more than one WSDL in the repository with the following parameters:");
							System.out.println("Value of 'NAME' is '"+name+"'.");
							log.println("There is more than one WSDL in the repository with the following parameters:");
							log.println("Value of 'NAME' is '"+name+"'.");
							if (version != null)
							{
								System.out.println("Value of 'VERSION' is "+version+"'.");
								log.println("Value of 'VERSION' is "+version+"'.");
							}
							if (namespace != null)
							{
								System.out.println("Value of 'NAMESPACE' is '"+namespace+"'.");
								log.println("Value of 'NAMESPACE' is '"+namespace+"'.");
							}
							System.out.println("The first matching occurrence found in WSRR has been retrieved.");
							log.println("The first matching occurrence found in WSRR has been retrieved.");
							rc = 4;
						}
						else
						{
							log.println("One matching WSDL has been found and will be retrieved.");
						}
						iter = datagraph.getChildElements(
							responseEnvelope.createName("WSRR",SDO_1_PREFIX,SDO_1_NAMESPACE));
						if (iter.hasNext())
						{
							iter = ((SOAPElement) iter.next()).getChildElements(
								responseEnvelope.createName("artefacts",SDO_1_PREFIX,SDO_1_NAMESPACE));
							if (iter.hasNext())
							{
								SOAPElement wsdl = (SOAPElement) iter.next();
								// This is the only place initial_wsdlid is set. If any level of
								// the result is missing it stays null, and the caller reports "not
								// found".
								initial_wsdlid = wsdl.getAttribute("bsrURI");

							}
						}
					}
				}
			}
		}
		return rc;
	}


	// Check that the file for a document name stays within the folder of the output location.
	private static boolean isInsideLocation(String location, String name)
	 throws IOException
	{
		// A null location is treated as "", which resolves names against the working directory.
		String base = (location == null) ? "" : location;
		// Appending "_" and taking the parent gives the folder LOCATION points into. For example,
		// "/w/" gives /w, and "/w/pre" also gives /w.
		File dir = new File(base + "_").getAbsoluteFile().getParentFile();
		String dirPath = dir.getCanonicalPath();
		// The trailing separator stops "/w" from also accepting paths such as "/wx/a.wsdl".
		if (!dirPath.endsWith(File.separator)) dirPath += File.separator;
		// The canonical form resolves ".." and links, so names like "../a.wsdl" are judged by
		// where they really land.
		String targetPath = new File(base + name).getAbsoluteFile().getCanonicalPath();
		return targetPath.startsWith(dirPath);
	}

	/**
	 * Throws an IOException that names the file if writing or encoding fails.
	 */
	private final void writeToFile(String filename, String data, PrintStream log) 
	 throws IOException 
	{
		System.out.println("Writing WSDL to "+filename);
		log.println("Writing WSDL to "+filename);

		try
		{
			int i;
			String ENCODING = "encoding=\"UTF-8\"";
			// Only the first exact occurrence of encoding="UTF-8" is removed, because the bytes
			// are written in wsdl_ccsid rather than UTF-8. For example, the declaration
			// version="1.0" encoding="UTF-8" becomes version="1.0".
			if ((i=data.indexOf(ENCODING)) != -1) data = data.substring(0,i)+data.substring(i+ENCODING.length());
			FileOutputStream fos = new FileOutputStream(filename);
			try
			{
				// A charset name the JVM does not support throws UnsupportedEncodingException,
				// which is an IOException and is wrapped below.
				fos.write(data.getBytes(wsdl_ccsid));
			}
			finally
			{
				// The stream is closed in finally, so it is released even when write fails.
				fos.close();
			}
		} 
		catch (IOException e)
		{
			// The file name is added to the message, and initCause keeps the original exception
			// for stack traces.
			IOException e2 = new IOException("Failure processing new WSDL file '"+filename+"'. "+e.getMessage());
			e2.initCause(e);
			throw e2;
		}
	}

}
