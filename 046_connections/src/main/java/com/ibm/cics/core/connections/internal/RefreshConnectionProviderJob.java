/*
 * Runs a connection provider's refresh as an Eclipse Job, and the job's result is whatever status
 * the provider's refresh returns.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.IConnectionProvider;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

public class RefreshConnectionProviderJob extends Job {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	private final IConnectionProvider connectionProvider;

	public RefreshConnectionProviderJob(IConnectionProvider connectionProvider) {
		// The job name binds the provider's description into the localized refreshing message, so
		// progress views show which provider is being refreshed.
		super(NLS.bind(Messages.ConnectionProviderRegistry_refreshing, connectionProvider.getDescription()));
		this.connectionProvider = connectionProvider;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		return connectionProvider.refresh(monitor);
	}

}
