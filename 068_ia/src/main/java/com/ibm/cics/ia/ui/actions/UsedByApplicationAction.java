/*
 * Runs a search for the platforms and applications that use the selected resource, or for the
 * regions when platforms are not supported. selectionChanged records the first selected Resource.
 * run turns it into a query command built from the find command's selection object, titles it with
 * the resource, and passes it to Activator.executeSearch.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.FindPlatformsAndApplicationsUsingResourceCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class UsedByApplicationAction extends Action implements IWorkbenchWindowActionDelegate {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-YB1 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final static Logger logger = Logger.getLogger(UsedByApplicationAction.class.getPackage().getName());
	
	/**
	 * Holds the last Resource seen in a selection. It stays null until one is selected, and run
	 * returns early while it is.
	 */
	private Resource resource;
	
	public UsedByApplicationAction() {
	}
	

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		Debug.enter(logger, UsedByApplicationAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());
		if (resource == null) {
			return;
		}
		// Built with null for its first two arguments and the resource. Here it only reports
		// platform support and supplies the selection object.
		FindPlatformsAndApplicationsUsingResourceCommand command = new FindPlatformsAndApplicationsUsingResourceCommand(null, null, resource);
		String title;
		// With platform support the all-platforms title pattern is used, otherwise the all-regions
		// one. Either way, the resource's toString fills the pattern's argument, so a pattern
		// containing {0} shows that text.
		if (command.isPlatformSupported()) {
			title = MessageFormat.format(Messages.getString("UsedByApplicationAction.AllPlatforms.title"), resource.toString());
		} else {
			title = MessageFormat.format(Messages.getString("UsedByApplicationAction.AllRegions.title"), resource.toString());
		}
		// The presentation takes the title, two empty strings, and the selection cast from the
		// command.
		Presentation pres = PresentationFactory.getInstance().createPresentation(title, //$NON-NLS-1$
				"", //$NON-NLS-1$
				"", (Selection)command.getSelectionObject()); //$NON-NLS-1$
		QueryCommand qc = new QueryCommand(pres);
		// The same title goes on the command and on its DisplayableData adapter. The query is then
		// marked not saveable before it is executed.
		qc.setDescription(title);
		DisplayableData dd = qc.getAdapter(DisplayableData.class);
		dd.setDescription(title);
		qc.setSaveable(false);
		Activator.executeSearch(qc);
		Debug.exit(logger, UsedByApplicationAction.class.getName(), "run");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, UsedByApplicationAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection)selection;
			Object element = structuredSelection.getFirstElement();
			// A first element that is not a Resource leaves the earlier resource in place.
			if (element instanceof Resource) {
				resource = (Resource)element;
			} 
		}
		Debug.exit(logger, UsedByApplicationAction.class.getName(), "selectionChanged");
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// nothing to do
	}

	public void dispose() {
		// nothing to do		
	}
}
