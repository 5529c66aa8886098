/*
 * Undoable operation that links a group of connection profiles to one credentials entry through a
 * ConnectionCredentialsManager. Its label is built from the credentials name. execute, and redo
 * through execute, associate each profile's ID with the new credentials ID. undo associates each
 * profile again with whatever credentials that profile reports at undo time, or with a null ID
 * when it reports none.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.internal.ConnectionCredentialsManager;

import java.util.Collection;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class UpdateCredentialsOperation extends AbstractOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private CredentialsConfiguration credentials;

	private ConnectionCredentialsManager connectionCredentialsManager;

	/**
	 * Held by reference and iterated again on every execute and undo call.
	 */
	private Collection<ConnectionProfile> configurations;

	public UpdateCredentialsOperation(Collection<ConnectionProfile> configurations, CredentialsConfiguration credentials,
			ConnectionCredentialsManager connectionCredentialsManager) {
		// The credentials name is read here, so null credentials fail at construction.
		super(NLS.bind(Messages.UpdateCredentialsOperation_changeCredentials, credentials.getName()));
		this.credentials = credentials;
		this.configurations = configurations;
		this.connectionCredentialsManager = connectionCredentialsManager;
	}

	@Override
	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		for (ConnectionProfile aConfiguration : configurations) {
			connectionCredentialsManager.associate(aConfiguration.getId(), credentials.getID());
		}

		return Status.OK_STATUS;
	}

	@Override
	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// Redo just repeats the association, so it gives the same result as the first execute.
		return execute(monitor, info);
	}

	@Override
	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		for (ConnectionProfile aConfiguration : configurations) {
			connectionCredentialsManager.associate(aConfiguration.getId(),
					aConfiguration.getCredentials() != null ? aConfiguration.getCredentials().getID() : null);
		}

		return Status.OK_STATUS;
	}

}
