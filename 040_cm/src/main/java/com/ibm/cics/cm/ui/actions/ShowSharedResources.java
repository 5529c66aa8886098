/*
 * Turns the selected CPSM configurations into a search for shared resources. selectionChanged
 * stores the most recent structured selection. run filters that selection down to
 * CPSMConfiguration elements, gathers them into the configurations list and builds a title from
 * the localized description plus the comma-separated names. It then hands both to a
 * SharedResourcesQuery executed through UIActivator. The active part is not recorded.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.SharedResourcesQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * Action for generating a search query for shared
 * resources in the selected CPSM configurations
 *
 */
public class ShowSharedResources extends Action implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The last structured selection received; non-structured selections never overwrite it.
	 */
	private StructuredSelection selection;
	
	/**
	 * Cleared and refilled on each run that has a selection, then handed to the query.
	 */
	private List<Configuration> configurations = new ArrayList<Configuration>();

	public ShowSharedResources() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	@Override
	public void run(IAction action) {
		// Title example: selecting X and Y yields the localized description followed by "X, Y".
		StringBuffer buffer = new StringBuffer();
		buffer.append(Messages.getString("ShowSharedResources.desc")); //$NON-NLS-1$
		// The first name gets no leading separator; each later name is preceded by ", ".
		boolean first = true;
		if (selection!=null) {
			Iterator<?> iterator = selection.iterator();
			configurations.clear();
			while(iterator.hasNext()) {
				Object object = iterator.next();
				// Only CPSM configurations count; other selected objects contribute nothing.
				if (object instanceof CPSMConfiguration) {
					CPSMConfiguration configuration = (CPSMConfiguration) object;
					configurations.add(configuration);
					if (!first) {
						buffer.append(','); buffer.append(' ');
					} else {
						first = false;
					}
					buffer.append(configuration.getName());
				}
			}
		}
		// With no selection, or no CPSM configuration in it, the query receives just the
		// description and an empty list.
		SharedResourcesQuery sharedResourcesQuery = new SharedResourcesQuery(buffer.toString(), configurations);
		UIActivator.executeSearch(sharedResourcesQuery);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection aSelection) {
		if (aSelection instanceof StructuredSelection) 
			this.selection = (StructuredSelection)aSelection;
	}

}
