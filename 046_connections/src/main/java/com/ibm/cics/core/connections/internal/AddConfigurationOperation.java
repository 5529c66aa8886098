/*
 * An undoable operation that adds a connection configuration through a writable provider. execute
 * creates the parameters from the stored name, type id and attributes and keeps the result in a
 * field. undo removes the configuration by that result's id. redo simply runs execute again. undo
 * and getConfigurationId both read the field, so execute must run before either is called.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionParameters.AttributeValue;
import com.ibm.cics.core.connections.IWritableConnectionProvider;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class AddConfigurationOperation extends AbstractConfigurationOperation {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String name;
	private String connectionTypeId;
	private AttributeValue[] attributes;
	private IWritableConnectionProvider connectionProvider;
	private ConnectionParameters configuration;

	public AddConfigurationOperation(String name, String connectionTypeId,
			AttributeValue[] attributes,
			IWritableConnectionProvider connectionProvider) {
		super("Add connection"); //$NON-NLS-1$
		this.name = name;
		this.connectionTypeId = connectionTypeId;
		this.attributes = attributes;
		this.connectionProvider = connectionProvider;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {

		// The returned parameters are kept because undo and getConfigurationId take the id from
		// them, not from the constructor arguments.
		configuration = connectionProvider.createConnectionParameters(name, connectionTypeId, attributes);

		return Status.OK_STATUS;
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// Redo creates the configuration again and replaces the field with the new result, so a
		// later undo removes the one created here.
		return execute(monitor, info);
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// The configuration field is null until execute has run, so this call needs a prior
		// execute.
		connectionProvider.removeConfiguration(configuration.getId());
		return Status.OK_STATUS;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.cics.core.connections.internal.AbstractConfigurationOperation#getConfigurationId()
	 */
	@Override
	public String getConfigurationId() {
		return configuration.getId();
	}
}
