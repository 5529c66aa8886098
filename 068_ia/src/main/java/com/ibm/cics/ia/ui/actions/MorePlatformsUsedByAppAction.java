/*
 * Searches for the platforms and applications that use one Resource, on one platform the user
 * picks or on all of them. run asks for a platform through the inherited dialog, builds a
 * FindPlatformsAndApplicationsUsingResourceCommand, wraps its selection in a presentation and runs
 * that as a QueryCommand through Activator.executeSearch.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindPlatformsAndApplicationsUsingResourceCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;

public class MorePlatformsUsedByAppAction extends MorePlatformsAction {

	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(MorePlatformsUsedByAppAction.class.getPackage().getName());
	
	/**
	 * Only this constructor gives the dialog a title; the resource comes later from the selection.
	 */
	public MorePlatformsUsedByAppAction() {
		super(Messages.getString("MoreRegionsUsedByAppAction.title")); //$NON-NLS-1$
	}
	
	/**
	 * Leaves the dialog title null.
	 */
	public MorePlatformsUsedByAppAction(Resource aResource) {
		super(aResource);
	}
	
	/**
	 * Runs with this object as the IAction, so direct calls take the same path as the workbench.
	 */
	public void run() {
		run(this);
	}

	public void run(IAction action) {
		Debug.enter(logger, MorePlatformsUsedByAppAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		Resource resource = getResource();
		
		// With no resource there is nothing to search, so no dialog opens.
		if (resource == null)
		{
			return;
		}
		Platform platform = getPlatform();

		// Only CANCEL stops here; any other return code goes on with whatever platform the dialog
		// gave.
		if (returnCode == Dialog.CANCEL) // user cancelled
		{
			Debug.exit(logger, MorePlatformsUsedByAppAction.class.getName(), "run"); //$NON-NLS-1$
			return;
		}


		// No region is passed; a null platform picks the all-platforms description, where
		// resource.toString() is argument 0, and a chosen platform adds platform.getName() as
		// argument 1.
		FindPlatformsAndApplicationsUsingResourceCommand command = new FindPlatformsAndApplicationsUsingResourceCommand(null, platform, resource);
		String description;
		if (platform != null){
			description = MessageFormat.format(Messages
				.getString("UsedByApplicationAction.SpecificPlatform.title"), //$NON-NLS-1$
				resource.toString(), platform.getName());
		}else{
			description = MessageFormat.format(Messages.getString("UsedByApplicationAction.AllPlatforms.title"), //$NON-NLS-1$
					resource.toString());
		}
		// create a presentation for the selection
		Presentation presentation = PresentationFactory.getInstance()
				.createPresentation(
						description,
						"", //$NON-NLS-1$
						"", //$NON-NLS-1$
						(Selection) command.getSelectionObject());
		// The same description is set on the command and on its DisplayableData adapter, and the
		// search is marked not saveable before it runs.
		QueryCommand searchCommand = new QueryCommand(presentation);
		
		searchCommand.setDescription(description);
		
		DisplayableData displayableData = searchCommand.getAdapter(DisplayableData.class);
		displayableData.setDescription(description);
		
		searchCommand.setSaveable(false);
		
		Activator.executeSearch(searchCommand);

		Debug.exit(logger, MorePlatformsUsedByAppAction.class.getName(), "run"); //$NON-NLS-1$

	}

}
