/*
 * Base SAX handler that copies the symbolicname, version and jvmserver attributes of an osgibundle
 * element into package-visible string fields.
 */
package com.ibm.cics.bundle.ui.osgi.internal;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/*
 * Base class for SAX based parsing of xml files
 */
public class OSGiHandlerBase extends DefaultHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-S97 (c) Copyright Northwind Ltd. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	public static final String OSGIBUNDLE_ATTR_VALUE = "osgibundle"; //$NON-NLS-1$
	public static final String SYMBOLICNAME_ATTR_VALUE = "symbolicname"; //$NON-NLS-1$
	public static final String VERSION_ATTR_VALUE = "version"; //$NON-NLS-1$
	public static final String JVMSERVER_ATTR_VALUE = "jvmserver"; //$NON-NLS-1$

	/**
	 * Raw attribute strings, not parsed. They stay null until an osgibundle element is seen, and a
	 * later one overwrites them.
	 */
	String version;
	String symbolicName;
	String jvmServer;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Despite its name, OSGIBUNDLE_ATTR_VALUE is compared with the element's qualified name,
		// not with an attribute.
		if (qName.equals(OSGIBUNDLE_ATTR_VALUE)) {
			symbolicName = attributes.getValue(SYMBOLICNAME_ATTR_VALUE);
			version = attributes.getValue(VERSION_ATTR_VALUE);
			jvmServer = attributes.getValue(JVMSERVER_ATTR_VALUE);
		}
	}
}
