/*
 * Runs ConnectionService.connect for one configuration as a background job in the connection job
 * family. While connect runs, a temporary service listener watches for a ConnectingEvent for this
 * job's category; when one arrives, it renames the job after the profile and starts an
 * indeterminate monitor task. The listener is made stale when connect ends, whether it succeeds or
 * throws. Canceling the job disconnects the category.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job that connects a configuration through the {@link ConnectionService} in the background.
 */
class ConnectionServiceClosure7 extends JobWithCancelingSupport {

	final ConnectionService connectionService;
	private final IConnectionCategory connectionCategory;
	private final String configurationId;

	ConnectionServiceClosure7(ConnectionService connectionService, String name, IConnectionCategory connectionCategory, String configurationId) {
		super(name);
		this.connectionService = connectionService;
		this.connectionCategory = connectionCategory;
		this.configurationId = configurationId;
	}

	/**
	 * Membership in CONNECTION_JOB_FAMILY lets the job manager's family queries, such as find,
	 * join or cancel, include this job.
	 */
	public boolean belongsTo(Object family) {
		if (family == ConnectionService.CONNECTION_JOB_FAMILY) {
			return true;
		} else {
			return false;
		}
	}

	protected void cancelingSub() {
		ConnectionService.debug.enter("cancelingSub", this, Thread.currentThread().getName()); //$NON-NLS-1$
		try {
			// A ConnectionException here is expected when the category never finished connecting,
			// so it is only logged as a warning.
			connectionService.disconnect(connectionCategory.getId());
		} catch (ConnectionException ex) {
			ConnectionService.debug.warning("cancelingSub", "Failure when attempting to disconnect on connect cancelled. Maybe the connection wasn't connected", ex); //$NON-NLS-1$ //$NON-NLS-2$
		}
		ConnectionService.debug.exit("cancelingSub"); //$NON-NLS-1$
	}

	protected IStatus runSub(final IProgressMonitor monitor) {

		ConnectionServiceListener jobListener = new ConnectionServiceListener() {

			@Override
			public void event(ConnectionServiceEvent event) {
				// Filtering on the category id keeps events from other connections from renaming
				// this job.
				if (event.getConnectionCategoryId().equals(connectionCategory.getId()) && event instanceof ConnectingEvent) {
					ConnectionServiceClosure7.this.setName(Messages.bind(Messages.ConnectionService_connecting, event.getConnectionProfile().getName()));
					monitor.beginTask("IZE0102I " + Messages.ConnectionService_connecting, IProgressMonitor.UNKNOWN); //$NON-NLS-1$
				}
			}
		};

		try {
			// add the listener for the duration of the connection
			connectionService.addConnectionServiceListener(jobListener);

			connectionService.connect(configurationId);
		} finally {
			// the listener is only needed while connecting
			jobListener.makeStale();
		}

		// Reached only when connect returns normally.
		return Status.OK_STATUS;
	}
}
