/*
 * Starts a resource search for the first selected Operation, TSApplication or Platform. execute
 * walks upward from the selected object to fill the command's filters: an operation also supplies
 * its application and that application's platform. Filters below the selected level stay null, and
 * version numbers stay zero. getCallType is the hook that subclasses override to choose which
 * source table is searched, and the base handler searches ALL. The command is given an image and a
 * formatted description, then handed to Activator.executeSearch.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.FindResourcesForApplicationCommand;
import com.ibm.cics.ia.commands.FindResourcesForTSApplicationCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Operation;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ImageFactory;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;
import com.ibm.cics.ia.ui.actions.Messages;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * A handler for showing the resources being called by an application
 */
public class ShowApplicationResourcesHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ShowApplicationResourcesHandler.class.getPackage().getName());

	public ShowApplicationResourcesHandler() {
		//Do nothing
	}
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger,ShowApplicationResourcesHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The selection is cast to StructuredSelection and only its first element is used, so with
		// several items selected, only one is searched.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
		Object selectedObject = selection.getFirstElement();
		FindResourcesForApplicationCommand.SourceTable callType = getCallType();

		Platform platform = null;
		TSApplication application = null;
		Operation operation = null;
		
		String resourceName = null;
		FindResourcesForTSApplicationCommand command = null;
		// The branches run from most to least specific, and each sets every level it can reach, so
		// the command is narrowed by all known levels.
		if (selectedObject instanceof Operation) {
			operation = (Operation) selectedObject;
			application = operation.getApplication();
			platform = application.getPlatform();
			command = new FindResourcesForTSApplicationCommand();
			// resourceName is display text only: the rendered type label, followed by the name in
			// parentheses, for use in the description message.
			resourceName = ResourceTypeRenderer.asText("OPERATION") + " (" + operation.getName() + ")"; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		} else if (selectedObject instanceof TSApplication) {
			application = (TSApplication) selectedObject;
			platform = application.getPlatform();
			command = new FindResourcesForTSApplicationCommand();
			resourceName = ResourceTypeRenderer.asText("TS_APPLICATION") + " (" + application.getName() + ")"; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		} else if (selectedObject instanceof Platform) {
			platform = (Platform) selectedObject;
			command = new FindResourcesForTSApplicationCommand();
			resourceName = ResourceTypeRenderer.asText("PLATFORM") + " (" + platform.getName() + ")"; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		}

		// command stays null when the selection is none of the three handled types, so execute
		// only logs and returns null.
		if (command != null) {
			command.setPlatform((platform != null) ? platform.getName() : null);
			command.setApplication((application != null) ? application.getName() : null);
			// With a Platform selected, application is null, so the three version fields become 0
			// and the application and operation names become null.
			command.setMajorVersion((application != null) ? application.getMajorVersion() : 0);
			command.setMinorVersion((application != null) ? application.getMinorVersion() : 0);
			command.setMicroVersion((application != null) ? application.getMicroVersion() : 0);
			command.setOperationName((operation != null) ? operation.getName() : null);
			// The key is built from the call type's string form, so a string form of ALL looks up
			// "ShowApplicationResourcesAction.ALL".
			String type = Messages.getString("ShowApplicationResourcesAction." + callType.toString());
			String message = MessageFormat.format(Messages.getString("ShowApplicationResourcesAction.description"), //$NON-NLS-1$		
					type, resourceName);							
			command.setType(callType);
			// The displayable data is decorated before executeSearch, so the search carries this
			// image and description when it runs.
			DisplayableData data = command.getAdapter(DisplayableData.class);
			data.setImage(ImageFactory.getApplicationImage());
			data.setDescription(message);
			Activator.executeSearch(command);
		}

		Debug.exit(logger,ShowApplicationResourcesHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	/**
	 * @return the desired call type for resource finding
	 */
	public FindResourcesForApplicationCommand.SourceTable getCallType() {
		// The base handler searches every source table, while the IMS, MQ and Natural subclasses
		// each return a single table.
		return FindResourcesForApplicationCommand.SourceTable.ALL;
	}
	

	public void addHandlerListener(IHandlerListener handlerListener) {
		// Do nothing
	}


	public void dispose() {
		// Do nothing

	}


	/**
	 * The handler reports itself enabled for any selection, so unsupported selections are filtered
	 * in execute, which silently does nothing for them.
	 */
	public boolean isEnabled() {
		return true;
	}

	
	public boolean isHandled() {
		return true;
	}


	public void removeHandlerListener(IHandlerListener handlerListener) {
		// Do nothing

	}
}
