/*
 * Base action for workbench actions that act on a selected CICS region. selectionChanged records
 * the first selected Region, and getRegion exposes it to subclasses. executeRegionQuery uses the
 * stored region to build a resource query and hand it to the search runner. run(IAction) does
 * nothing here, so subclasses supply the behaviour, as ProgramsUsedForRegionAction does. A region
 * must already have been selected before executeRegionQuery or a subclass run reads it.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindResourcesForRegionCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class RegionAction extends Action implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" + " 5655-YB1" + " (c) Copyright Example Vendor 2012, 2014" + " All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(RegionAction.class.getPackage().getName());
	/**
	 * Holds the last Region seen in a selection. A selection without a Region leaves the earlier
	 * value unchanged.
	 */
	private Region region;

	public Region getRegion() {
		return region;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void init(IWorkbenchWindow window) {

	}

	/**
	 * Left empty so each subclass defines what the action does with the stored region.
	 */
	@Override
	public void run(IAction action) {

	}

	/**
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, RegionAction.class.getName(), "selectionChanged", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		if (selection instanceof StructuredSelection) {
			StructuredSelection strucSelection = (StructuredSelection) selection;
			Object selectedObject = strucSelection.getFirstElement();
			// Only the first element is examined, so in a multi-selection the later regions are
			// ignored.
			if (selectedObject instanceof Region) {
				region = (Region) selectedObject;
			}
		}
		Debug.exit(logger, RegionAction.class.getName(), "selectionChanged"); //$NON-NLS-1$
	}

	public void executeRegionQuery(String resourceType) {
		Debug.enter(logger, RegionAction.class.getName(), "executeRegionQuery", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		String resourceTypeText = ResourceTypeRenderer.asText(resourceType);
		// The text for key RegionQuery.1 is itself used as a key for a second lookup. The
		// resulting pattern is filled with the readable resource type as the first argument and
		// the region name as the second.
		String queryLabel = MessageFormat.format(com.ibm.cics.ia.query.Messages.getString(com.ibm.cics.ia.query.Messages.getString("RegionQuery.1")), resourceTypeText, region.getName());
		FindResourcesForRegionCommand findResources = new FindResourcesForRegionCommand(region, resourceType);
		// The region-and-type command supplies the selection, and the formatted label becomes the
		// presentation's name.
		Presentation presentation = PresentationFactory.getInstance().createPresentation(queryLabel, "", "", (Selection) findResources.getSelectionObject());
		QueryCommand queryCommand = new QueryCommand(presentation);
		queryCommand.setDescription(queryLabel);
		// The same label is set on both the command and its DisplayableData adapter, so each place
		// that reads a description gets matching text.
		DisplayableData data = queryCommand.getAdapter(DisplayableData.class);
		data.setDescription(queryLabel);
		// Region queries are built on demand from the current selection, so they are marked as not
		// saveable.
		queryCommand.setSaveable(false);
		// The finished command is handed to Activator.executeSearch, which runs it.
		Activator.executeSearch(queryCommand);
		Debug.exit(logger, RegionAction.class.getName(), "executeRegionQuery"); //$NON-NLS-1$
	}
}
