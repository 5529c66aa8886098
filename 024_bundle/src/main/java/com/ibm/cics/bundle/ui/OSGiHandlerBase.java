package com.ibm.cics.bundle.ui;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler of a bundle part that refers to a project (an OSGi bundle, a WAR, an EBA): from the
 * element named by the part's extension it records the symbolic name, version and JVM server.
 */
public class OSGiHandlerBase extends DefaultHandler {

	public static final String SYMBOLICNAME_ATTR_VALUE = "symbolicname"; //$NON-NLS-1$
	public static final String VERSION_ATTR_VALUE = "version"; //$NON-NLS-1$
	public static final String JVMSERVER_ATTR_VALUE = "jvmserver"; //$NON-NLS-1$

	private final String extension;
	private String version;
	private String symbolicName;
	public String jvmServer;

	public OSGiHandlerBase(String extension) {
		this.extension = extension;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// The match is on qName, the name as written. On other elements the values are left alone;
		// if the element appears twice, the last one wins.
		if (qName.equals(extension)) {
			// A missing attribute gives null.
			symbolicName = attributes.getValue(SYMBOLICNAME_ATTR_VALUE);
			version = attributes.getValue(VERSION_ATTR_VALUE);
			jvmServer = attributes.getValue(JVMSERVER_ATTR_VALUE);
		}
	}

	public String getExtension() {
		return extension;
	}

	public String getSymbolicName() {
		return symbolicName;
	}

	public String getVersion() {
		return version;
	}
}
