package com.ibm.cics.bundle.ui;

import com.ibm.cics.atomservice.AtomserviceImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

/**
 * Thin wrapper that passes configuration values and title updates through to AtomserviceImpl and
 * supplies this class's class loader for reading and writing.
 */
public class AtomServiceImplWrapper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final AtomserviceImpl atomServiceImpl; 
	
	/**
	 * Constructs an (empty) instance of this class.
	 */
	public AtomServiceImplWrapper() {
		// The empty form uses version "2" with all other fields empty, matching the version the
		// wizard generates.
		atomServiceImpl = new AtomserviceImpl("2", "", "", "", "", "");
	}
	
	/**
	 * Constructs an instance of this class from an existing configuration.
	 * @param infile a stream of a configuration file with which 
	 * to initialize an instance of this class.
	 * @throws JAXBException
	 * @throws SAXException
	 */
	public AtomServiceImplWrapper(InputStream infile)
		throws JAXBException, SAXException {
		atomServiceImpl = new AtomserviceImpl(infile, this.getClass().getClassLoader());
	}
	
	
	/**
	 * Constructs an instance of this class 
	 */
	public AtomServiceImplWrapper(String version, String atomservice_type, String resource_name,
			String resource_type, String default_URI, String xmltransform_name, ClassLoader classLoader) {
		atomServiceImpl = new AtomserviceImpl(version, atomservice_type, resource_name, resource_type,
			default_URI, xmltransform_name);
	}
	
	/**
	 * Write the configuration file.
	 * @param stream a stream to write the configuration file
	 * @throws JAXBException Validation error building JAXB context
	 * @throws IOException error writing to <code>stream</code>
	 * @throws SAXException error creating schema
	 */	
	public void writeConfigFile(OutputStream stream) throws JAXBException, IOException, SAXException {
		atomServiceImpl.writeConfigFile(stream, this.getClass().getClassLoader());
	}
	
	public void setFeedTitle(String feedTitle) {
		atomServiceImpl.updateAtomFeedTitle(feedTitle);
	}
	
	public void setEntryTitle(String feedTitle) {
		atomServiceImpl.updateAtomEntryTitle(feedTitle);
	}
	
	/**
	 * Returns fresh upper-case arrays on each call, so callers may change them without affecting
	 * later calls.
	 */
	public static String[] getAtomServiceTypes() {
		return new String[] {"collection".toUpperCase(),"feed".toUpperCase()};
	}
	
	public static String[] getCicsResourceTypes() {
		return new String[] {"file".toUpperCase(),"program".toUpperCase(),"tsqueue".toUpperCase()};
	}
	
}
