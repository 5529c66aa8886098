/*
 * Searches for resources that share a name and type across the configurations in the current
 * selection. selectionChanged records a structured selection. run adds each Configuration element
 * to a list that is reused between runs, and appends their names, comma-separated, to a localized
 * prefix. It then passes the description and the list to a DuplicateResourcesByNameAndTypeQuery,
 * which is executed through UIActivator.executeSearch.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.DuplicateResourcesByNameAndTypeQuery;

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
 * Shows duplicate resources across selected configurations by name and type
 * 
 * 
 */
public class ShowDuplicatesByNameAndType extends Action implements IObjectActionDelegate {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5697-CIC (c) Copyright Examplesoft Inc. 2011 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	private StructuredSelection selection;
	private IWorkbenchPart targetPart;
	/**
	 * Cleared, not replaced, at the start of each run that has a selection, so every query from
	 * this instance receives the same list object.
	 */
	private List<Configuration> configurations = new ArrayList<Configuration>();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface
	 * .action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		StringBuffer buffer = new StringBuffer();
		// Configuration names follow this prefix directly, with no separator before the first one.
		buffer.append(Messages.getString("ShowDuplicatesByNameAndType.desc"));

		boolean first = true;
		if (selection != null) {
			Iterator iterator = selection.iterator();
			configurations.clear();
			while (iterator.hasNext()) {
				Object object = iterator.next();
				// Elements that are not configurations are skipped entirely and leave no empty
				// entry: A, a group, then B gives the prefix followed by "A, B".
				if (object instanceof Configuration) {
					Configuration configuration = (Configuration) object;
					configurations.add(configuration);
					if (!first) {
						buffer.append(',');
						buffer.append(' ');
					} else {
						first = false;
					}
					buffer.append(configuration.getName());
				}
			}
		}
		// The query is built even when no configuration was selected; it then gets the bare prefix
		// and an empty list.
		DuplicateResourcesByNameAndTypeQuery duplicateResourcesQuery = new DuplicateResourcesByNameAndTypeQuery(buffer.toString(), configurations);
		UIActivator.executeSearch(duplicateResourcesQuery);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action
	 * .IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection aSelection) {

		if (aSelection instanceof StructuredSelection) {
			selection = (StructuredSelection) aSelection;
		}
	}

}
