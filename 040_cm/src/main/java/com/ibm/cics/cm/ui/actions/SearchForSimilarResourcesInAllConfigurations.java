/*
 * Starts a search for resources with the same name and type as one selected CICS definition,
 * across every CPSM or CSD configuration known to the current ConfigurationManager.
 * selectionChanged records the structured selection. run adapts the first element to an
 * ICMDefinition and formats a localized description from its type and name. It then keeps only the
 * matching configurations and passes a CMDialogSearchQuery to UIActivator.executeSearch. Only an
 * ICICSDefinition element starts a search; any other first element makes run do nothing.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.CMDialogSearchQuery;
import com.ibm.cics.cm.ui.search.CMSearchQuery;
import com.ibm.cics.model.ICICSDefinition;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Runs search to find resources with same name and same type.
 * 
 * 
 */
public class SearchForSimilarResourcesInAllConfigurations extends Action implements IObjectActionDelegate {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5697-CIC (c) Copyright Examplesoft Inc. 2011 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Holds the latest StructuredSelection. run expects it to have been set before it is called.
	 */
	private StructuredSelection selection;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface
	 * .action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {

		// Only the first element of the selection is checked. Any other elements are ignored.
		if (selection.getFirstElement() instanceof ICICSDefinition) {

			// The adapter manager may return no ICMDefinition for the element, which is why the
			// null check follows.
			ICMDefinition cmDefinition = Platform.getAdapterManager().getAdapter(selection.getFirstElement(), ICMDefinition.class);

			if (cmDefinition != null) {
				String description = MessageFormat.format(Messages.getString("SearchForSimilarResourcesInAllConfigurations.descriptoin"), new Object[] {
						cmDefinition.getType(), cmDefinition.getName() });

				// The configurations are read from the current ConfigurationManager when run is
				// called, not taken from the selection.
				IFilteredCollection<Configuration> configurations = ConfigurationManager.getCurrent().getConfigurations();
				List<Configuration> results = configurations.getResults();
				
				List<Configuration> validConfigurations = new ArrayList<Configuration>();
				// Keeps CPSM and CSD configurations and drops any other Configuration type. For
				// example, three configurations of which one is neither type leave two in the
				// list.
				for (Configuration configuration : results) {
					if (configuration instanceof CPSMConfiguration || configuration instanceof CSDConfiguration) {
						validConfigurations.add(configuration);
					}
				}
				
				// This is the list form of the query constructor. The fourth argument is passed as
				// null, and the filtered list sets the scope of the search.
				CMSearchQuery query = new CMDialogSearchQuery(description, cmDefinition.getName(), cmDefinition.getType(), null, validConfigurations);
				UIActivator.executeSearch(query);
			}
		}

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
