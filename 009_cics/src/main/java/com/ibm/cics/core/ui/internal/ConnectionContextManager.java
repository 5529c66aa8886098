package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.eclipse.common.AbstractContextManager;
import com.ibm.cics.sm.comm.ICICSOperation;

/**
 * Context manager to activate and deactivate command contexts relating to connections 
 */
public class ConnectionContextManager extends AbstractContextManager {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** Context name for "can create CPSM definition" */
	public static final String CANCREATE_CPSMDEF_CTX_ID = "com.ibm.cics.explorer.cancreatecpsmdef.context"; //$NON-NLS-1$

	/** Context name for "can create CICS definition" */
	public static final String CANCREATE_CICSDEF_CTX_ID = "com.ibm.cics.explorer.cancreatecicsdef.context"; //$NON-NLS-1$

	private ConnectionServiceListener listener = new ConnectionServiceListener() {

		@Override
		public void event(ConnectionServiceEvent event) {

			// Only events from the "com.ibm.cics.sm.connection" category change these contexts;
			// events from any other category are ignored.
			if (event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection")) { //$NON-NLS-1$
				// A connected event whose connectable is not an ICPSM is ignored, so the contexts
				// stay as they were.
				if (event instanceof ConnectedEvent && event.getConnectable() instanceof ICPSM) {
					ConnectionContextManager.this.connected((ICPSM) event.getConnectable());
				} else if (event instanceof DisconnectedEvent) {
					// Any disconnect in this category clears both contexts; no check is made on
					// which connectable went away.
					ConnectionContextManager.this.disconnected();
				}
			}
		}




	};

	/**
	 * Constructor sets up listeners
	 * @param connectionService connection service
	 * 
	 */
	public ConnectionContextManager(IConnectionService connectionService) {
		super();
		debug.event("ConnectionContextManager()<init>", ""); //$NON-NLS-1$ //$NON-NLS-2$
		// The listener is registered here and only made stale in dispose, so dispose must be
		// called to stop further context changes.
		connectionService.addConnectionServiceListener(listener);
	}

	/**
	 * Free up any resources, e.g. listeners
	 */
	public void dispose() {
		listener.makeStale();
	}



	/**
	 * Called when CPSM connection deactivated so we can deactivate our contexts
	 */
	void disconnected() {
		deactivate(CANCREATE_CICSDEF_CTX_ID);
		deactivate(CANCREATE_CPSMDEF_CTX_ID);
	}

	/**
	 * Called when CPSM connection activated so we can correspondingly
	 * enable any appropriate commands
	 * @param cpsm CPSM connection
	 */
	void connected(ICPSM cpsm) {


		// Each permission is checked on its own, so either context can be active without the
		// other; a context whose check fails is left as it was.
		boolean canCreateCpsmDef = cpsm.checkPermission(ICICSOperation.CREATE, ResourceGroupDefinitionType.getInstance());
		if (canCreateCpsmDef) {
			activate(CANCREATE_CPSMDEF_CTX_ID);
		}

		// TransactionDefinitionType stands as the probe for all CICS definitions, as
		// ResourceGroupDefinitionType does for CPSM ones.
		boolean canCreateCicsDef = cpsm.checkPermission(ICICSOperation.CREATE, TransactionDefinitionType.getInstance());
		if (canCreateCicsDef) {
			activate(CANCREATE_CICSDEF_CTX_ID);
		}
	}


	/**
	 * @return true if user can create cpsm definition on supported resource types
	 */
	public boolean canCreateCPSMDefinition() {
		return isContextActive(CANCREATE_CPSMDEF_CTX_ID);
	}

	/**
	 * @return true if user can create cics definition on supported resource types
	 */
	public boolean canCreateCICSDefinition() {
		return isContextActive(CANCREATE_CICSDEF_CTX_ID);
	}

}
