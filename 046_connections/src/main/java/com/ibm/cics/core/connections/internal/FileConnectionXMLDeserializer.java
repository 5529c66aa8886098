/*
 * Reads connection parameters from an XML file by passing a buffered file stream to
 * ConnectionsXMLSerializer.read.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IPath;

/**
 * Connection Deserializer that works from an XML file
 */
public class FileConnectionXMLDeserializer implements IConnectionDeserializer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public IPath location;

	public FileConnectionXMLDeserializer(IPath location) {
		this.location = location;
	}

	/**
	 * A missing file gives an empty list instead of an error; other I/O failures propagate to the
	 * caller.
	 */
	@Override
	public List<ConnectionParameters> load() throws IOException {
		final List<ConnectionParameters> connections = new ArrayList<ConnectionParameters>();

		InputStream is = null;
		try {
			is = new FileInputStream(location.toOSString());
			is = new BufferedInputStream(is);
			// The finally block still runs after this return, so the file is closed once parsing
			// ends.
			return ConnectionsXMLSerializer.read(is);
		} catch (FileNotFoundException e) {
			// ignore it
		} finally {
			if (is != null) {
				is.close();
			}
		}
		return connections;
	}

}
