/*
 * Starts a search for the platform that deploys the selected object. selectionChanged records the
 * first selected element. run builds a find command from it, wraps its selection in a presentation
 * titled with DeployedInPlatform.title, and passes a non-saveable query command to the shared
 * search runner.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindDeployingPlatformCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.ui.Activator;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * An action which creates a query command for the selected resource
 *
 */
public class FindDeployingPlatformAction extends Action implements IWorkbenchWindowActionDelegate {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2012, 2015" +  //$NON-NLS-1$
	                                " All Rights Reserved. US Government Users Restricted Rights - Use, duplication " +  //$NON-NLS-1$
	                                "or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	// Initialize Logger
    private static final Logger logger = Logger.getLogger(FindDeployingPlatformAction.class.getPackage().getName());
	
	/** resource */
	private Object resource;
	
	/**
	 * Runs the action.
	 */
	public void run(IAction action) {
		Debug.enter(logger, getClass().getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// A null target, left by an empty selection or by no selection yet, ends the run with no
		// search.
		if (resource == null) {
			return;
		} 
		FindDeployingPlatformCommand findCommand = new FindDeployingPlatformCommand(resource);
		// One title key serves every type: the object's toString fills placeholder 0, with no
		// per-type choice as in FindDeployedOrDeployingRegionsAction.
		String description = MessageFormat.format(Messages.getString("DeployedInPlatform.title"), resource.toString()); //$NON-NLS-1$
		
		// The find command's selection object, cast to Selection, defines the query; the two other
		// text arguments are left empty.
		Presentation presentation = PresentationFactory.getInstance().createPresentation(description, "", "", (Selection) findCommand.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		QueryCommand queryCommand = new QueryCommand(presentation);
		// The same description is set on the query command and on its DisplayableData adapter.
		queryCommand.setDescription(description);
		DisplayableData displayableData = queryCommand.getAdapter(DisplayableData.class);	
		displayableData.setDescription(description);
		queryCommand.setSaveable(false);
		
		// Running the search is left to Activator.executeSearch; this action only builds the
		// command.
		Activator.executeSearch(queryCommand);
		
		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * Handles the changing selection in the Navigator View.
	 * 
	 * @param action the action.
	 * @param selection the selection.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, getClass().getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (selection instanceof StructuredSelection) {
			StructuredSelection ss = (StructuredSelection) selection;
			// Stores the first element whatever its type; getFirstElement gives null for an empty
			// selection, and selections of other kinds keep the previous value.
			resource = ss.getFirstElement();
		}

		Debug.exit(logger, getClass().getName(), "selectionChanged"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) 
	{
		// Do nothing
		return;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() 
	{
		// Do nothing
		return;
	}
}
