/*
 * Starts a search for all lists in the selected configurations. selectionChanged records the
 * structured selection. run walks it, adds each Configuration to selectedConfigurations and joins
 * every element's name with commas. It puts the joined names into a localized description and
 * passes both to an AllListsForConfigurationQuery executed through UIActivator.executeSearch. A
 * query is issued even if no selection was ever recorded; its configuration list is then empty.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.AllListsForConfigurationQuery;

import java.text.MessageFormat;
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
 * Runs search for all lists in selected configurations
 * 
 * 
 */
public class ShowAllLists extends Action implements IObjectActionDelegate {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5697-CIC (c) Copyright Examplesoft Inc. 2011 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	private IWorkbenchPart targetPart;
	private StructuredSelection selection;
	/**
	 * Reused across runs and cleared at the start of each run that has a selection. The same list
	 * object is therefore given to each query this instance creates.
	 */
	private List<Configuration> selectedConfigurations = new ArrayList<Configuration>();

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
		boolean first=true;
		if (selection!=null) {
			Iterator iterator = selection.iterator();
			selectedConfigurations.clear();
			while (iterator.hasNext()) {
				// name is reset for each element, so an element that is not a configuration adds
				// an empty entry. Selecting A, a group and then B gives "A, , B".
				String name = "";
				Object object = iterator.next();
				if (object instanceof Configuration) {
					Configuration configuration = (Configuration) object;
					selectedConfigurations.add(configuration);
					name = configuration.getName();
				}
				// The separator ", " goes before every entry except the first.
				if (!first) {
					buffer.append(',');
					buffer.append(' ');
				} else {
					first=false;
				}	
				buffer.append(name);
			}
		}
		// The joined names fill argument 0 of the "ShowAllLists.description" pattern.
		AllListsForConfigurationQuery query = new AllListsForConfigurationQuery(MessageFormat.format(  Messages.getString("ShowAllLists.description"), new Object[]{ buffer.toString()}), selectedConfigurations);
		UIActivator.executeSearch(query);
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
