/*
 * Command handler that opens the CommandFlowEditor for the connection named by the
 * 'configurationid' parameter. It looks the id up in the connection manager to reach the stored
 * credentials. It passes that profile's user id, with the configuration id, to the ResourceFactory
 * singleton to get a CincCollector. It then opens the editor and hands it the collector as input.
 * The configuration id is returned once these steps have run, and null is returned when the
 * parameter has no content.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.CommandFlowEditor;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.ui.IEditorPart;

public class OpenCommandFlowEditorHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2012, 2015 All Rights Reserved. " +
			"US Government Users Restricted Rights - " + 
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	private static final Logger logger = Logger.getLogger(OpenCommandFlowEditorHandler.class.getPackage().getName());
	/**
	 * Parameter key string; it must match the parameter id declared for the command, or
	 * getParameter returns null.
	 */
	private static final String CONFIGURATION_ID = "configurationid";

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	@Override
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {	
		Debug.enter(logger, OpenCommandFlowEditorHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId());

		String configurationId = event.getParameter(CONFIGURATION_ID);
		// When IAUtilities.hasContent rejects the id, execute exits with null before any lookup,
		// so no editor is opened.
		if (!IAUtilities.hasContent(configurationId)) {
			Debug.exit(logger, OpenCommandFlowEditorHandler.class.getName(), "execute");
			return null;
		}
		// The profile is used on the next line without a check, so the id must name a profile the
		// connection manager knows.
		ConnectionProfile conf = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getConnectionProfile(configurationId);
		CredentialsConfiguration credentials = conf.getCredentials();
		// Only the user id is taken from the credentials; it is passed with the configuration id
		// to getCincCollector.
		String userID = credentials.getUserID();
		
		CincCollector cincCollector = ResourceFactory.getSingleton().getCincCollector(configurationId, userID);
	    // The editor is opened on the fixed DEFAULT_EDITOR_INPUT, and the collector is applied
	    // afterwards through setInput.
	    IEditorPart editor = Activator.openEditor(CommandFlowEditor.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.CommandFlowEditor", false);
	    // When openEditor returns null, setInput is skipped, yet the configuration id is still
	    // returned; otherwise the part is cast, so it must be a CommandFlowEditor.
	    if (editor != null) {
	    	((CommandFlowEditor)editor).setInput(cincCollector);
	    }
		
		Debug.exit(logger, OpenCommandFlowEditorHandler.class.getName(), "execute");
		return configurationId;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	@Override
	public boolean isHandled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {

	}

}
