package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindResourcesForRegionCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.query.Messages;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for the various "Show xxx" commands for viewing sets of resources for a
 * region.
 * These are all built on top of {@link FindResourcesForRegionCommand}
 */
public class ShowResourcesHandler extends RegionHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(ShowResourcesHandler.class.getPackage()
			.getName());

	/**
	 * A selection that does not resolve to a region leaves the command doing nothing.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, ShowResourcesHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object object = selection.getFirstElement();

		// The region
		Region region = getRegion(object);
		if (region != null) {
			// Subclasses choose the type through getResourceType; this base class returns null for
			// it.
			executeSearch(region, getResourceType());
		}
		Debug.exit(logger, ShowResourcesHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	/**
	 * Builds a labelled, non-saveable query for one resource type in one region and hands it to
	 * the search manager.
	 */
	protected void executeSearch(Region region, String resourceType) {
		Debug.enter(logger, ShowResourcesHandler.class.getName(),
				"executeSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		String resourceTypeText = ResourceTypeRenderer.asText(resourceType);
		
		String queryLabel = Messages.getString("Query.resourcesforregion.msg"); //$NON-NLS-1$
		
		// fill in the name of the resource and the region in the command label
		String commandLabel = MessageFormat.format(queryLabel, resourceTypeText, region.getName());
		
		FindResourcesForRegionCommand command = new FindResourcesForRegionCommand(region, resourceType);
		
		// create a presentation object corresponding to this selection.
		Presentation presentation = PresentationFactory.getInstance()
				.createPresentation(commandLabel, "", "", (Selection) command.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$

		// wrap up the find command and the presentation spec in another command
		// for execution by the search manager
		QueryCommand searchCommand = new QueryCommand(presentation);
		// The label is set on the command and on its DisplayableData adapter so both show the same
		// description.
		searchCommand.setDescription(commandLabel);
		DisplayableData displayableData = searchCommand
				.getAdapter(DisplayableData.class);
		displayableData.setDescription(commandLabel);
		// These generated queries are not offered for saving.
		searchCommand.setSaveable(false);

		// do the search
		Activator.executeSearch(searchCommand);

		Debug.exit(logger, ShowResourcesHandler.class.getName(),
				"executeSearch", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Override this method to specify what type to search for.
	 * Most of the Show... will override this.
	 * @return the type
	 */
	protected String getResourceType(){
		return null;
	}
}
