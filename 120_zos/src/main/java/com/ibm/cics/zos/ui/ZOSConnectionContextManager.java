/*
 * Tracks whether the current z/OS connection may create data sets and exposes that as a UI
 * context. The context starts inactive, and a connection service listener reacts to z/OS connect
 * and disconnect events. Each connect checks the permission again and switches the context on the
 * UI thread.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.AbstractContextManager;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.IZOSConnectable;

import org.eclipse.swt.widgets.Display;

public class ZOSConnectionContextManager extends AbstractContextManager {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or dis" //$NON-NLS-1$
			+ "closure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public static final String CANCREATE_DATASET_CTX_ID = "com.ibm.cics.zos.explorer.cancreatedataset.context";

	public ZOSConnectionContextManager(IConnectionService connectionService) {
		super();
		// The context starts off and stays off until a connect event sets it.
		deactivate(CANCREATE_DATASET_CTX_ID);
		// The listener field's initializer has already run here, because Java runs field
		// initializers after super() and before the rest of the constructor body.
		connectionService.addConnectionServiceListener(listener);
	}

	public void dispose() {
		listener.makeStale();
	}

	private ConnectionServiceListener listener = new ConnectionServiceListener() {
		@Override
		public void event(ConnectionServiceListener.ConnectionServiceEvent event) {
			// Events for other connection categories are ignored, and a disconnect calls
			// deactivateAll rather than deactivating just this one context.
			if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) { //$NON-NLS-1$
				if (event instanceof ConnectionServiceListener.ConnectedEvent) {
					IZOSConnectable zosConnectable = (IZOSConnectable)event.getConnectable();
					connected(zosConnectable);
				} else if (event instanceof ConnectionServiceListener.DisconnectedEvent){
					deactivateAll();
				}
			}
		}
	};

	private void connected(IZOSConnectable aConnectable){
		debug.event("connected", aConnectable);

		// The permission is queried on the calling thread. Only the context switch below is handed
		// to the UI thread, through asyncExec, so the event thread does not wait for it.
		final boolean canCreateDataSets = aConnectable.canPerform("ACTION_CREATE", DataSet.class.getName()); //$NON-NLS-1$

		Runnable runnable = new Runnable() {
			public void run() {
				if (canCreateDataSets) {
					activate(CANCREATE_DATASET_CTX_ID);
				} else {
					deactivate(CANCREATE_DATASET_CTX_ID);
				}
			}
		};
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}

	}

}
