/*
 * Builds a caching connection provider whose main source is connections XML read from a URL. A
 * file-based deserializer and serializer at one path are handed to the superclass as its cache
 * pair. The URL is also kept so the provider can report it as its location.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;

import java.net.URL;

import org.eclipse.core.runtime.IPath;

/**
 * A caching connection provider that loads its connection configurations from
 * a URL.
 * 
 */
public class URLConnectionProvider extends CachingConnectionProvider implements ILocationConnectionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	/**
	 * Kept only to report the location; the reading itself goes through the URL deserializer built
	 * in the constructor.
	 */
	private URL url;

	private URLConnectionProvider(String id, String description, URL url, IConnectionDeserializer cacheDeserializer, IConnectionSerializer cacheSerializer,
			ConnectionRegistry registry) {
		super(id, description, new URLConnectionXMLDeserializer(url), cacheDeserializer, cacheSerializer, registry);
		this.url = url;
	}

	/**
	 * The only way to build an instance, since the constructor is private. The cache reader and
	 * writer share the same path, the global connection registry is used, and the description is
	 * "URL=" followed by the URL's string form.
	 */
	public static URLConnectionProvider create(String id, URL url, IPath cacheLocation) {
		FileConnectionXMLDeserializer cacheDeserializer = new FileConnectionXMLDeserializer(cacheLocation);
		FileConnectionXMLSerializer cacheSerializer = new FileConnectionXMLSerializer(cacheLocation);
		String description = "URL=" + url; //$NON-NLS-1$
		return new URLConnectionProvider(id, description, url, cacheDeserializer, cacheSerializer, ConnectionRegistry.getConnectionRegistry());
	}

	@Override
	public String getLocation() {
		return url.toString();
	}
	
}
