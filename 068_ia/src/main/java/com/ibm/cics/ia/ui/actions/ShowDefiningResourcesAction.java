/*
 * Workbench action that searches for the CICS resources defined by a selected application.
 * selectionChanged stores the first selected IAApplication. It enables the action only when the
 * DB2 connection is up and the ProcedureCIUSPAPP stored procedure is available on the default
 * host. run then builds a FindDefiningResourcesCommand for that application and resourceType,
 * attaches an image and a description, and hands it to Activator.executeSearch. Subclasses set
 * resourceType in their constructors. run depends on selectionChanged having stored an application
 * first.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.ia.commands.FindDefiningResourcesCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAPP;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ImageFactory;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Show CICS Resources defined by the selected Application.
 * 
 */
public class ShowDefiningResourcesAction extends Action implements
		IWorkbenchWindowActionDelegate {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems Ltd 5655-YB1 (c) Copyright Acme Systems Ltd. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd.";
	private static final Logger logger = Logger.getLogger(ShowDefiningResourcesAction.class.getPackage().getName());

	/** The application */
	private IAApplication iaApplication;

	/**
	 * The type of resource to be shown, eg TRANSID, PROGRAM. The value of this
	 * field is used to localise the description.
	 */
	protected String resourceType = "";

	/** Constructor. */
	public ShowDefiningResourcesAction() {
		// Do nothing
	}

	/**
	 * Run the action.
	 * 
	 * {@inheritDoc}
	 */
	public void run(final IAction action) {
		Debug.enter(logger, ShowDefiningResourcesAction.class.getName(), "run",
				"Thread ID: " + Thread.currentThread().getId());

		final FindDefiningResourcesCommand showResourcesCommand = new FindDefiningResourcesCommand();

		String descriptionPrefix;
		// hasContent chooses between a type-specific key, such as
		// ShowDefiningResourcesAction.PROGRAM, and the generic ALL key; the empty default takes
		// the ALL key.
		if (IAUtilities.hasContent(resourceType)) {
			descriptionPrefix = Messages.getString("ShowDefiningResourcesAction." + resourceType); //$NON-NLS-1$
		} 
		else {
			descriptionPrefix = Messages.getString("ShowDefiningResourcesAction.ALL"); //$NON-NLS-1$
		}
		// The message gets two arguments: the type prefix, then the application's rendered type
		// name followed by its rendered name in parentheses.
		String description = MessageFormat.format(Messages.getString("ShowDefiningResourcesAction.description"), //$NON-NLS-1$
				descriptionPrefix, 
				 ResourceTypeRenderer.asText(iaApplication.getTypeName()) + " (" +
				 ResourceRenderer.asText(iaApplication) + ")"); 
			
		// iaApplication is set only in selectionChanged, so run must follow a selection of an
		// IAApplication.
		showResourcesCommand.setApplication(iaApplication.getName());
		showResourcesCommand.setResourceType(resourceType);

		// Image and description are attached through the command's DisplayableData adapter before
		// the command is handed to executeSearch.
		DisplayableData displayableData = showResourcesCommand.getAdapter(DisplayableData.class);
		displayableData.setImage(ImageFactory.getApplicationImage());
		displayableData.setDescription(description);

		Activator.executeSearch(showResourcesCommand);

		Debug.exit(logger, ShowDefiningResourcesAction.class.getName(), "run");
	}

	/**
	 * Notification that selection changed in the UI.
	 * 
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
	 *      org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, ShowDefiningResourcesAction.class.getName(), "selectionChanged",
				"Thread ID: " + Thread.currentThread().getId());

		// A selection that is not a StructuredSelection leaves both the stored application and the
		// enabled state unchanged.
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;

			Object firstElement = structuredSelection.getFirstElement();

			// Only the first element is examined. Any other kind of first element disables the
			// action but keeps the previously stored application.
			if (firstElement instanceof IAApplication) {
				iaApplication = (IAApplication) firstElement;
				IConnectable resourceManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				// A disconnected DB2 connection disables the action without querying the host.
				if (resourceManager.isConnected()) {
					DB2Host dbHostDefault = DB2Host.getDefault("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$

					// The enabled state follows whether ProcedureCIUSPAPP is available on the
					// default host.
					boolean spAvailable = dbHostDefault.isProcedureAvailable(new ProcedureCIUSPAPP());
					action.setEnabled(spAvailable);
				} else {
					action.setEnabled(false);
				}
			} else {
				action.setEnabled(false);
			}
		}
		Debug.exit(logger, ShowDefiningResourcesAction.class.getName(), "selectionChanged");
	}

	/**
	 * Dispose of action.
	 * 
	 * {@inheritDoc}
	 */
	public void dispose() {
		// Do nothing
	}

	/**
	 * Initialise the action.
	 *  
	 * {@inheritDoc}
	 */
	public void init(IWorkbenchWindow window) {
		// Do nothing
	}

}
