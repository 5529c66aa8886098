/*
 * Searches for the regions that use a resource chosen in a context menu. execute resolves the
 * first selected element to a Resource through the inherited getResource. When one is found, it
 * builds a FindRegionsUsingResourceCommand and labels the search with the resource's toString
 * text. It wraps the command's selection object in a Presentation and then a non-saveable
 * QueryCommand, and passes that to Activator.executeSearch. No applid, region or database version
 * is consulted here.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindRegionsUsingResourceCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.actions.Messages;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class UsedByRegionsHandler extends ResourceHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(UsedByRegionsHandler.class.getPackage()
			.getName());
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, UsedByRegionsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Assumes a StructuredSelection from the context menu; only its first element is used.
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getActiveMenuSelection(event);
		Object object = selection.getFirstElement();

		// The resource
		Resource resource = getResource(object);
		
		// An unresolved selection skips the search and goes straight to the exit trace.
		if (resource != null) {
			// find command
			FindRegionsUsingResourceCommand edfCommand = new FindRegionsUsingResourceCommand(resource);

			// The label's only argument is resource.toString(), so the shown text depends on how
			// that resource renders itself.
			String searchCommandLabel = MessageFormat.format(Messages.getString("UsedByRegionsAction.title"), resource.toString()); //$NON-NLS-1$

			// The command's selection object must be a Selection for this cast; the two empty
			// strings leave the presentation's other text fields blank.
			Presentation presentation = PresentationFactory.getInstance()
					.createPresentation(searchCommandLabel, "", "", (Selection) edfCommand.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$

			// wrap up the find command and the presentation spec in another
			// command
			// for execution by the search manager
			QueryCommand searchCommand = new QueryCommand(presentation);
			// The label goes on both the command and its DisplayableData adapter, so each carries
			// the same description.
			searchCommand.setDescription(searchCommandLabel);
			DisplayableData displayableData = searchCommand
					.getAdapter(DisplayableData.class);
			displayableData.setDescription(searchCommandLabel);
			// The query is flagged as not saveable before it is handed to Activator to run.
			searchCommand.setSaveable(false);

			// do the search
			Activator.executeSearch(searchCommand);
		}
		
		Debug.exit(logger, UsedByRegionsHandler.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}
}
