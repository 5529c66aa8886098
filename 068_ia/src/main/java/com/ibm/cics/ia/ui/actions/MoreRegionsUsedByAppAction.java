/*
 * Searches for the platforms and applications that use one Resource, within one region the user
 * picks or across all regions. run reuses MoreRegionsAction's dialog and returnCode, builds a
 * FindPlatformsAndApplicationsUsingResourceCommand, wraps its selection in a presentation and
 * hands a non-saveable QueryCommand to Activator.executeSearch.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindPlatformsAndApplicationsUsingResourceCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;

public class MoreRegionsUsedByAppAction extends MoreRegionsAction {

	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(MoreRegionsUsedByAppAction.class.getPackage().getName());
	
	private boolean collectTransactions;
	
	private boolean collectPrograms;
	
	/**
	 * Only this constructor gives the dialog a title; the resource comes later from the selection.
	 */
	public MoreRegionsUsedByAppAction() {
		super(Messages.getString("MoreRegionsUsedByAppAction.title")); //$NON-NLS-1$
		collectTransactions = true;
		collectPrograms = false;
	}
	
	public MoreRegionsUsedByAppAction(Resource aResource) {
		super(aResource);
		collectTransactions = true;
		collectPrograms = false;		
	}
	/**
	 * Runs with this object as the IAction, so direct calls take the same path as the workbench.
	 */
	public void run() {
		run(this);
	}
	@Override
	public void run(IAction action) {
		Debug.enter(logger, MoreRegionsUsedByAppAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		Resource resource = getResource();
		
		// With no resource there is nothing to search, so the region dialog never opens.
		if (resource == null)
		{
			return;
		}
		// getRegion() allows the all-regions choice; a null region then picks the all-regions
		// description below.
		Region region = getRegion();

		// Only CANCEL stops here; any other return code continues with the dialog's region.
		if (returnCode == Dialog.CANCEL) // user cancelled
		{
			Debug.exit(logger, MoreRegionsUsedByAppAction.class.getName(), "run"); //$NON-NLS-1$
			return;
		}


		// No platform is passed, so the region, possibly null, is the only scope given to the
		// command.
		FindPlatformsAndApplicationsUsingResourceCommand command = new FindPlatformsAndApplicationsUsingResourceCommand(region, null, resource);
		String description;
		// resource.toString() is argument 0 of either message; the specific-region message also
		// gets region.getName() as argument 1.
		if (region != null){
			description = MessageFormat.format(Messages
				.getString("UsedByApplicationAction.SpecificRegion.title"), //$NON-NLS-1$
				resource.toString(), region.getName());
		}else{
			description = MessageFormat.format(Messages.getString("UsedByApplicationAction.AllRegions.title"), //$NON-NLS-1$
					resource.toString());
		}
		// create a presentation for the selection
		Presentation presentation = PresentationFactory.getInstance()
				.createPresentation(
						description,
						"", //$NON-NLS-1$
						"", //$NON-NLS-1$
						(Selection) command.getSelectionObject());
		// The description goes on the command and on its DisplayableData adapter, and the search
		// is marked not saveable before it runs.
		QueryCommand searchCommand = new QueryCommand(presentation);
		
		searchCommand.setDescription(description);
		
		DisplayableData displayableData = searchCommand.getAdapter(DisplayableData.class);
		displayableData.setDescription(description);
		
		searchCommand.setSaveable(false);
		
		Activator.executeSearch(searchCommand);

		Debug.exit(logger, MoreRegionsUsedByAppAction.class.getName(), "run"); //$NON-NLS-1$

	}
}
