/*
 * Persists a provider's connection list to a file. The provider's description and its load and
 * save locations all come from the same path given to the constructor.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;

import org.eclipse.core.runtime.IPath;

/** 
 *  Connection provider that provides facilities to add/update connection profiles
 *  using a file to store the information 
 */
public class WritableFileConnectionProvider extends WritableConnectionProvider implements ILocationConnectionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private IPath location;

	/**
	 * Constructor.
	 */
	public WritableFileConnectionProvider(String id, IPath location) {
		// Serializer and deserializer are both built on the same location, so saves write back to
		// the file that was loaded; the description is the location text bound into a message.
		super(id, Messages.bind(Messages.FileConnectionProvider_file, location.toString()), new FileConnectionXMLSerializer(location), 
				new FileConnectionXMLDeserializer(location), ConnectionRegistry.getConnectionRegistry());
		this.location = location;
	}
	

	@Override
	public String getLocation() {
		// Returns the path with platform separators; AddProviderDialog canonicalizes this string
		// to detect a location that is already registered.
		return location.toOSString();
	}

}
