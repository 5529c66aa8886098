/*
 * Loads connection parameters by opening a stream on a URL and parsing it as connections XML. Each
 * load call opens a new stream, so repeated loads re-read the content at the URL.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class URLConnectionXMLDeserializer implements IConnectionDeserializer {

    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	private final URL url;

	public URLConnectionXMLDeserializer(URL url) {
		this.url = url;
	}

	public List<ConnectionParameters> load() throws IOException {
		// Failures while opening the URL reach the caller as IOException.
		InputStream stream = url.openStream();
		return ConnectionsXMLSerializer.read(stream);
	}

}
