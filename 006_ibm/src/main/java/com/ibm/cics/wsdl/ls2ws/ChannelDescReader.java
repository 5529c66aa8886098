package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.xmlns.prod.cics.channel.Channel;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * Reads a channel description from a XML file on disk
 *
 */
public class ChannelDescReader {
	
    /**
     * Internal copyright statement string.  This will
     * appear in the class file.
     */
    private final static String COPYRIGHT = "Licensed Materials - Property of IBM " +
      "5655-S97 (c) Copyright IBM Corp. 2008 " +
      "All Rights Reserved. US " +
      "Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with IBM Corp." ;
    
    /**
     * Internal SCCS ID
     */
    private final static String SCCSID = "@(#) PIJV/WSDL/" +
    	"com/ibm/cics/wsdl/ls2ws/ChannelDescReader.java, PIJV, EUR 1.4 09/05/14 12:20:42";	
	
	/**
	 * Reads a channel description from XML on disk, validates it using an XML schema document from the classpath,
	 * and returns the result as an object tree
	 * @param filename location of the XML file on disk
	 * @return the channel description as a object tree
	 * @throws CICSWSDLException if the file cannot be read or is not a valid channel description
	 */
	@SuppressWarnings("boxing")
	protected static Channel readChannelDescriptionFile(String filename) throws CICSWSDLException {
			
			Channel channel = null;
			
			try {
				JAXBContext jc = JAXBContext.newInstance( "com.ibm.xmlns.prod.cics.channel" );
	            Unmarshaller u = jc.createUnmarshaller();
	    		// The schema is loaded from the context class loader, so channel.xsd must be on
	    		// that loader's classpath or newSchema receives null.
	    		URL schemaURL = Thread.currentThread().getContextClassLoader().getResource("com/ibm/xmlns/prod/cics/channel/channel.xsd");
	            Schema channelSchema = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema").newSchema(schemaURL);
	            u.setSchema(channelSchema);		
	            
	            // Parse without resolving external entities
	            SAXParserFactory spf = SAXParserFactory.newInstance();
	            spf.setNamespaceAware(true);
	            // External general and parameter entities are turned off so the channel file
	            // cannot pull in other files or URLs while being parsed.
	            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	            XMLReader xmlReader = spf.newSAXParser().getXMLReader();
				// The FileReader uses the platform default charset and is never closed explicitly.
				channel = (Channel)u.unmarshal(new SAXSource(xmlReader, new InputSource(new FileReader(filename))));

			} catch (FileNotFoundException fne) {
				CICSWSDLException newEx = new CICSWSDLException(
						MessageHandler.buildMessage("DFHPI9528E", new Object[] { filename })); //$NON-NLS-1$
				newEx.initCause(fne);
				throw newEx;
			} catch (JAXBException je) {

				// Failures to unmarshal produce a JAXBException but with either
				// a linked parser exception or runtime exception
				// captured
				if (je.getLinkedException() != null && je.getLinkedException() instanceof SAXParseException) {
					SAXParseException se = (SAXParseException)je.getLinkedException();
					CICSWSDLException newEx = new CICSWSDLException(
							MessageHandler.buildMessage("DFHPI9027E", new Object[] { se.getLocalizedMessage(),
									Integer.valueOf(se.getLineNumber()), Integer.valueOf(se.getColumnNumber()), filename }));
					throw newEx;
				}

				CICSWSDLException newEx = new CICSWSDLException(
						MessageHandler.buildMessage("DFHPI9523E", new Object[] { filename, je.getMessage() }));
				newEx.initCause(je);
				throw newEx;
			} catch (Exception e) {
				// For all other exception throw up as an adhoc exception
				CICSWSDLException newEx = new CICSWSDLException(
						MessageHandler.buildMessage("DFHPI9523E", new Object[] { filename, e.getMessage() }));
				newEx.initCause(e);
				throw newEx;
			}			
			
			return channel;
	}
}
