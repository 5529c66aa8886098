/*
 * Undoable operation that replaces a connection's parameters in a writable provider: execute and
 * redo write the new parameters, and undo writes back the old ones. Both parameter sets are held
 * from construction, so the command can be run back and forth any number of times, each step being
 * a single update call.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.IWritableConnectionProvider;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class UpdateConfigurationCommand extends AbstractConfigurationOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	/**
	 * Captured before the edit; undo restores it, and its ID identifies the configuration this
	 * operation affects.
	 */
	private ConnectionParameters oldConfiguration;
	private ConnectionParameters newConfiguration;
	private IWritableConnectionProvider connectionProvider;

	public UpdateConfigurationCommand(ConnectionParameters oldConfiguration, ConnectionParameters newConfiguration, IWritableConnectionProvider connectionProvider) {
		super("Update configuration");
		this.connectionProvider = connectionProvider;
		this.oldConfiguration = oldConfiguration;
		this.newConfiguration = newConfiguration;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		connectionProvider.updateConnectionParameters(newConfiguration);
		return Status.OK_STATUS;
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// redo re-applies the new configuration
		return execute(monitor, info);
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		connectionProvider.updateConnectionParameters(oldConfiguration);
		return Status.OK_STATUS;
	}
	
	@Override
	public String getConfigurationId() {
		// Reported from the old parameters, the ones undo would restore.
		return oldConfiguration.getId();
	}

}
