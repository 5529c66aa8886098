/*
 * Adds a create-event submenu to a context menu, either for a resource or for a command.
 * createResourceActions looks up the resource's EP type in the CaptureResources resource-to-API
 * map and adds one CreateEventAction per API name, each carrying the resource, region and type.
 * That submenu is attached only when the resource is non-null and the map has an entry for its
 * type. createCommandActions always attaches a submenu holding a single CreateCommandEventAction
 * named after the command.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ep.model.eventbinding.capture.CaptureResources;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.actions.CreateCommandEventAction;
import com.ibm.cics.ia.ui.actions.CreateEventAction;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;

public class CaptureEPSpecMenu {
	
	//@formatter:off
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +  //$NON-NLS-1$
			"5655-YB1 " +  //$NON-NLS-1$
			"(c) Copyright Example Corp. 2009, 2012 " +  //$NON-NLS-1$
			"All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - " +  //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP " +  //$NON-NLS-1$
			"Schedule Contract with Example Corp."; //$NON-NLS-1$
	//@formatter:on

	private static final Logger logger = Logger.getLogger(CaptureEPSpecMenu.class.getPackage().getName());

	public static void createResourceActions(IMenuManager manager, Resource rawResource, Region region) {
		Debug.enter(logger, CaptureEPSpecMenu.class.getName(), "createResourceActions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Built before the checks but added to the menu only inside the innermost branch.
		MenuManager createSystemEventMenu = new MenuManager(Messages.getString("PopupMenu.createEvent")); //$NON-NLS-1$

		CreateEventAction createEventAction;
		
		// Add the resource options
		if (rawResource != null) {
			Map<String, List<String>> resourceToApiMap = CaptureResources.getCaptureResources().getResourceToApiMap();
			// Null when the resource's EP type has no entry in the map, in which case no submenu
			// is added.
			List<String> apis = resourceToApiMap.get(rawResource.getEpType());
			
			if (apis != null) {
				
				// A present but empty list still adds an empty submenu.
				for (String api : apis) {
					createEventAction = new CreateEventAction();
					createEventAction.setEnabled(true);
					// The API name serves as both the action id and its menu label.
					createEventAction.setId(api);
					createEventAction.setText(api);
					createEventAction.setResource(rawResource);
					createEventAction.setRegion(region);
					createEventAction.setEpResourceType(rawResource.getEpType());
					createSystemEventMenu.add(createEventAction);
				}
			
				manager.add(createSystemEventMenu);
			}
		}
		
		Debug.exit(logger, CaptureEPSpecMenu.class.getName(), "createResourceActions"); //$NON-NLS-1$
		return;
	}
	
	public static void createCommandActions(IMenuManager manager, String commandName, List<Resource> resources) {
		Debug.enter(logger, CaptureEPSpecMenu.class.getName(), "createCommandActions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		MenuManager createSystemEventMenu = new MenuManager(Messages.getString("PopupMenu.createEvent")); //$NON-NLS-1$
		// The command name and the resource list pass straight to the action; no check is made for
		// a null or empty list.
		Action createCommandEventAction = new CreateCommandEventAction(commandName, resources);
		
		createCommandEventAction.setEnabled(true);
		createCommandEventAction.setId(commandName);
		createCommandEventAction.setText(commandName);
		createSystemEventMenu.add(createCommandEventAction);
		
		manager.add(createSystemEventMenu);
		
		Debug.exit(logger, CaptureEPSpecMenu.class.getName(), "createCommandActions"); //$NON-NLS-1$
		return;
	}
	
}
