/*
 * ReadableConnectionProvider whose connections are read from an XML file through
 * FileConnectionXMLDeserializer, against the global ConnectionRegistry. The description and the
 * location both show the file path in OS form.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;

import org.eclipse.core.runtime.IPath;

/**
 * Connection provider that deserialises from a file
 */
public class FileConnectionProvider extends ReadableConnectionProvider implements ILocationConnectionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Same path that was handed to the deserializer.
	 */
	private IPath location;

	public FileConnectionProvider(String id, IPath file) {
		super(id, new FileConnectionXMLDeserializer(file), ConnectionRegistry.getConnectionRegistry());
		this.location = file;
	}

	@Override
	public String getDescription() {
		return Messages.bind(Messages.FileConnectionProvider_file, location.toOSString());
	}

	@Override
	public String getLocation() {
		return location.toOSString();
	}
}
