/*
 * Turns connection-manager events into the two callbacks of a UI-side IConnectionManagerListener.
 * An added profile delivers its connection configuration. A removed profile delivers the category
 * id of its descriptor together with the profile id. Events of any other type are ignored.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.ui.IConnectionManagerListener;

/**
 * An adapter to wrap instances of {@link IConnectionManagerListener} as {@link ConnectionManagerListener} instances
 * 
 * @see IConnectionManagerListener
 * @see ConnectionManagerListener
 */
public class ConnectionManagerListenerAdapter extends ConnectionManagerListener {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final IConnectionManagerListener listener;

	public ConnectionManagerListenerAdapter(IConnectionManagerListener listener) {
		this.listener = listener;
	}

	@Override
	public void event(ConnectionManagerEvent event) {

		if (event instanceof ConnectionProfileAddedEvent) {
			listener.configurationAdded(event.getConnectionProfile().getConnectionConfiguration());
		}

		if (event instanceof ConnectionProfileRemovedEvent) {
			// Removal reports identifiers only, the category id and the profile id, rather than
			// the removed configuration object.
			listener.configurationRemoved(event.getConnectionProfile().getConnectionDescriptor().getCategory().getId(), event.getConnectionProfile().getId());
		}
	}

	

}
