/*
 * Maps the one prefix "xsd" to the W3C XML Schema namespace and back, so XPath expressions can
 * name a schema's elements; any other prefix resolves to the empty namespace URI.
 */
package com.ibm.cics.wsdl.ls2ws;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * The prefix "xsd" of the XPath expressions that read a generated XML schema.
 */
public class XSDNamespaceContext implements NamespaceContext {

	private static final String XSD = "xsd"; //$NON-NLS-1$

	@Override
	public String getNamespaceURI(String prefix) {
		return XSD.equals(prefix) ? XMLConstants.W3C_XML_SCHEMA_NS_URI : XMLConstants.NULL_NS_URI;
	}

	@Override
	public String getPrefix(String namespaceURI) {
		return XMLConstants.W3C_XML_SCHEMA_NS_URI.equals(namespaceURI) ? XSD : null;
	}

	@Override
	public Iterator<String> getPrefixes(String namespaceURI) {
		String prefix = getPrefix(namespaceURI);
		// Any other namespace gets an empty iterator, not null.
		return prefix == null ? Collections.<String>emptyIterator() : Collections.singletonList(prefix).iterator();
	}
}
