/*
 * Writes connection parameters to an XML file, deleting any existing file first and creating
 * missing parent folders before ConnectionsXMLSerializer.write fills the new file.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.eclipse.core.runtime.IPath;

/**
 * A serializer that persists to an XML file.
 */
public class FileConnectionXMLSerializer implements IConnectionSerializer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private IPath location;

	public FileConnectionXMLSerializer(IPath location) {
		this.location = location;
	}

	@Override
	public void save(List<ConnectionParameters> connections) throws IOException {
		// If the old file cannot be deleted, the method throws before anything is written, so the
		// old contents remain.
		if (location.toFile().exists()) {
			// Delete old file if there is one
			if (!location.toFile().delete()) {
				throw new IOException("couldn't delete existing file: " + location); //$NON-NLS-1$
			}
		}

		File parentFile = location.toFile().getParentFile();
		// A bare relative name such as "connections.pref" has no parent here, so the save is
		// refused.
		if (parentFile == null) {
			throw new IOException("Couldn't determine parent for location: " + location); //$NON-NLS-1$
		}
		// The result of mkdirs is not checked; if the folders cannot be made, opening the stream
		// below throws instead.
		parentFile.mkdirs();

		OutputStream os = null;
		try {
			os = new FileOutputStream(new File(location.toOSString()));
			os = new BufferedOutputStream(os);
			ConnectionsXMLSerializer.write(connections, os);
		} finally {
			// Closing the buffered stream flushes it, so data can still fail to write at this
			// point and raise an IOException.
			if (os != null) {
				os.close();
			}
		}
	}

	@Override
	public String toString() {
		return "FileConnectionXMLSerializer [location=" + location + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

}
