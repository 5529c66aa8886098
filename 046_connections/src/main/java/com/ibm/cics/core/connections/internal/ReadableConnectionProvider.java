/*
 * Adapts an IConnectionDeserializer into a connection provider. Each call to
 * getUpdatedConfigurations asks the deserializer for the current list of connection parameters and
 * records the outcome in a status field, which getStatus reports. A load failure is not thrown on;
 * it becomes an error status plus an empty list, so the status always describes the most recent
 * load attempt.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.AbstractConnectionProvider;
import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class ReadableConnectionProvider extends AbstractConnectionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	private IStatus status = Status.OK_STATUS;
	private IConnectionDeserializer deserializer;

	public ReadableConnectionProvider(String id, IConnectionDeserializer deserializer, ConnectionRegistry registry) {
		super(id, registry);
		this.deserializer = deserializer;
	}

	@Override
	protected List<ConnectionParameters> getUpdatedConfigurations(IProgressMonitor monitor) {
		try {
			List<ConnectionParameters> list = deserializer.load();
			// A successful load clears any error status left by an earlier failed attempt.
			status = Status.OK_STATUS;
			return list;
		} catch (IOException ex) {
			status = new Status(Status.ERROR, "com.ibm.cics.core.connections", ex.getMessage(), ex); //$NON-NLS-1$
			return Collections.emptyList();
		}
	}

	@Override
	public IStatus getStatus() {
		return status;
	}

}
