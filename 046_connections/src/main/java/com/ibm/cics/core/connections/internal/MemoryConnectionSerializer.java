/*
 * Implements both storage interfaces in memory, so the list passed to save is what load and
 * getConnections return later, with no file or preference store involved.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class MemoryConnectionSerializer implements IConnectionSerializer, IConnectionDeserializer {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Starts as an immutable empty list, so load before any save returns an empty list that
	 * rejects changes.
	 */
	private List<ConnectionParameters> connections = Collections.emptyList();
	
	@Override
	public void save(List<ConnectionParameters> connections) throws IOException {
		this.connections = connections;
	}
	
	public List<ConnectionParameters> getConnections () {
		return connections;
	}

	@Override
	public List<ConnectionParameters> load() throws IOException {
		return connections;
	}
}
