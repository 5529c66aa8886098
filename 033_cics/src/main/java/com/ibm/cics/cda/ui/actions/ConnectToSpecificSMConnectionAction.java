/*
 * Connects the workbench to a given SM connection: when it has a site, it first asks the user
 * about switching to the SM perspective and shows the CICSplexes view, then hands the connection
 * to DASMConnectionUtilities. With no site, only the connection step runs.
 */
package com.ibm.cics.cda.ui.actions;

import com.ibm.cics.cda.ui.DASMConnectionUtilities;
import com.ibm.cics.cda.ui.DASwitchPerspectiveUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cph.common.model.damodel.ISMConnection;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPartSite;

public class ConnectToSpecificSMConnectionAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29 (c) Copyright Examplesoft Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ConnectToSpecificSMConnectionAction.class);	

	private IWorkbenchPartSite site;
	private ISMConnection connection;

	public ConnectToSpecificSMConnectionAction(ISMConnection aConnection, IWorkbenchPartSite aSite){
		this.connection = aConnection;
		this.site = aSite;
	}

	public void run(){

		debug.enter("run", connection); //$NON-NLS-1$

		// A null connection makes run a no-op, and it returns without the exit trace.
		if(connection == null){

			return;

		}

		try {
			if(site != null){

				DASwitchPerspectiveUtilities.promptAndSwitchToSMPerspective(site);
				site.getPage().showView("com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$

			}
			DASMConnectionUtilities.setSMConnection(connection);
		} catch (ConnectionException e) {
			debug.event("run", e); //$NON-NLS-1$
		}catch (Exception e) {
			debug.error("run", e); //$NON-NLS-1$
		}

		debug.exit("run", connection); //$NON-NLS-1$
	}

}
