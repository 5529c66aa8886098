/*
 * Runs a search for the applications and platforms that use a resource chosen in a context menu.
 * execute first compares the database version from Version with CIU_51_VERSION. Below it, execute
 * shows a warning box and stops. Otherwise it resolves the selection to a Resource and an optional
 * Region and builds a FindPlatformsAndApplicationsUsingResourceCommand. It wraps that command's
 * selection object in a Presentation and then a non-saveable QueryCommand, and hands the result to
 * Activator.executeSearch.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindPlatformsAndApplicationsUsingResourceCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.actions.Messages;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class UsedByApplicationsHandler extends ResourceHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(UsedByApplicationsHandler.class.getPackage()
			.getName());
	
	@Override
	public Object execute(ExecutionEvent event)
			throws ExecutionException {
		Debug.enter(logger, UsedByApplicationsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// the query needs database version 5100 or later
		if(Version.getInstance().getDBVersion() < Version.CIU_51_VERSION){
			// The warning is parented to the active window's shell and offers only an OK button;
			// SWT's MessageBox.open blocks until the user dismisses it.
			MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING | SWT.OK);
			messageBox.setText(Messages.getString("UsedByApplicationAction.ErrorMessage.title")); //$NON-NLS-1$
			messageBox.setMessage(Messages.getString("UsedByApplicationAction.ErrorMessage.databaseIncompatible")); //$NON-NLS-1$
			messageBox.open();
			Debug.exit(logger, UsedByApplicationsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
			// Returning before the selection is read means an older database never runs the query,
			// whatever is selected.
			return null;
		}		
		
		// Assumes a StructuredSelection from the context menu; only its first element is used.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object object = selection.getFirstElement();
		
		// The resource
		Resource resource = getResource(object);

		if (resource != null){
			String applid = getApplid(object);
			// The region is looked up only when the selected element has an applid. Otherwise null
			// goes to the command and the label without a region is chosen below.
			Region region = applid == null ? null : ResourceFactory.getSingleton().getRegion(applid);
				
			// find command
			FindPlatformsAndApplicationsUsingResourceCommand edfCommand = new FindPlatformsAndApplicationsUsingResourceCommand(
					region, null, resource);

			String searchCommandLabel;
			// With a region, the label pattern gets the resource text and the region name as its
			// two arguments; without one, it gets only the resource text.
			if (region != null) {
				searchCommandLabel = MessageFormat.format(Messages.getString("UsedByApplicationAction.SpecificRegion.title"), //$NON-NLS-1$
						resource.toString(), region.getName());
			} else {
				searchCommandLabel = MessageFormat.format(Messages.getString("UsedByApplicationAction.title"), //$NON-NLS-1$
						resource.toString());
			}

			// The command's selection object is cast to Selection, so it must be one; the two
			// empty strings leave the presentation's other text fields blank.
			Presentation presentation = PresentationFactory.getInstance()
					.createPresentation(searchCommandLabel, "", "", (Selection) edfCommand.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$

			// wrap up the find command and the presentation spec in another
			// command
			// for execution by the search manager
			QueryCommand searchCommand = new QueryCommand(presentation);
			// The same label is set on the query command and on its DisplayableData adapter, so
			// both carry identical text.
			searchCommand.setDescription(searchCommandLabel);
			DisplayableData displayableData = searchCommand
					.getAdapter(DisplayableData.class);
			displayableData.setDescription(searchCommandLabel);
			searchCommand.setSaveable(false);

			// do the search
			Activator.executeSearch(searchCommand);
		}
		
		Debug.exit(logger, UsedByApplicationsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	
}
