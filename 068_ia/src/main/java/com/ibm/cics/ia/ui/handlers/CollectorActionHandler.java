/*
 * Runs a start or stop request against a collector when an Eclipse command fires. execute reads
 * the configuration id and the action id from the command parameters, looks up the connection
 * profile, and then branches on the action. The CINC actions fetch a CincCollector keyed by
 * configuration id and the profile's user ID. The CINT actions need an extra region parameter and
 * fetch a CintCollector keyed by configuration id and region. In both branches a new
 * CollectorAction is given the collector and the action id, and then its run method is called; the
 * handler keeps no state between calls.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.actions.CollectorAction;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public class CollectorActionHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
			"5655-YB1 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Corp." ;

	private static final Logger logger = Logger.getLogger(CollectorActionHandler.class.getPackage()
			.getName());

	/**
	 * Command parameter names; they must match the parameter ids declared for the command that
	 * invokes this handler.
	 */
	private static final String CONFIGURATION_ID = "configurationid";

	private static final String ACTION = "action";

	private static final String REGION = "region";

	public CollectorActionHandler() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		// NA		
	}

	@Override
	public void dispose() {
		// NA		
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, CollectorActionHandler.class.getName(), "execute",
				"Thread ID: " + Thread.currentThread().getId());
		
		// Either parameter may be null if the command was triggered without it. When
		// IAUtilities.hasContent rejects the configuration id, the method returns null before any
		// profile lookup.
		String configurationId = event.getParameter(CONFIGURATION_ID);
		String action = event.getParameter(ACTION);
		
		// The action is stored in the id, so create a new action to run
		if (!IAUtilities.hasContent(configurationId)) {
			return null;
		}
		// The profile is fetched before the action is checked, but only the CINC branch reads it,
		// to take the user ID from its credentials.
		ConnectionProfile profile = ConnectionsPlugin.getDefault()
				.getConnectionService().getConnectionManager()
				.getConnectionProfile(configurationId);
		
		// The CINC lookup key is the configuration id plus the profile's user ID; no region is
		// needed.
		if(CollectorAction.CINC_START_ACTION.equals(action) || CollectorAction.CINC_STOP_ACTION.equals(action)){
			CredentialsConfiguration credentials = profile.getCredentials();
			String userID = credentials.getUserID();
			CincCollector cincCollector = ResourceFactory.getSingleton().getCincCollector(configurationId, userID);

			CollectorAction collectorAction = new CollectorAction();
			collectorAction.setCincCollector(cincCollector);
			collectorAction.setId(action);
			collectorAction.run();
			// Returning the configuration id tells the caller which connection the action ran
			// against; null means nothing ran.
			return configurationId;
		}
		
		// CINT collectors are looked up per region, so this branch also needs the region parameter
		// and returns null without acting when the region has no content.
		if(CollectorAction.CINT_START_ACTION.equals(action) || CollectorAction.CINT_STOP_ACTION.equals(action)){
			
			String region = event.getParameter(REGION);
			if (!IAUtilities.hasContent(region)) {
				Debug.exit(logger, CollectorActionHandler.class.getName(), "execute");
				return null;
			}
			CintCollector cintCollector = 
					ResourceFactory.getSingleton().getCintCollector(configurationId, region);
			
			CollectorAction collectorAction = new CollectorAction();
			collectorAction.setCintCollector(cintCollector);
			collectorAction.setId(action);
			collectorAction.run();
			Debug.exit(logger, CollectorActionHandler.class.getName(), "execute");
			return configurationId;
		}
		// Any other action id, including null, matches neither branch because equals on a non-null
		// constant is false, so nothing runs.
		Debug.exit(logger, CollectorActionHandler.class.getName(), "execute");
		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// NA		
	}
}
