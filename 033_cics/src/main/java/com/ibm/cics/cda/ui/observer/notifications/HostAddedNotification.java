package com.ibm.cics.cda.ui.observer.notifications;

import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;

/** A deployment host (a deployment server connection with its model) was added. */
public class HostAddedNotification extends DANotification {

	private final IDeploymentAssistantHost host;

	/**
	 * Observers tell this apart from HostRemovedNotification by its class alone.
	 */
	public HostAddedNotification(IDeploymentAssistantHost host) {
		this.host = host;
	}

	public IDeploymentAssistantHost getHost() {
		return host;
	}
}
