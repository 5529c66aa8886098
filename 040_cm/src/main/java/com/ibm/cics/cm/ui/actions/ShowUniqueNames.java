/*
 * Builds a unique-names search from whatever configurations are selected. selectionChanged caches
 * the structured selection. run accepts any Configuration, not only CPSM ones, and adds each to
 * the configurations list. It appends each one's name to a localized description and runs a
 * UniqueNamesQuery on the result via UIActivator.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.UniqueNamesQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class ShowUniqueNames extends Action implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The cached structured selection; other selection kinds leave it unchanged.
	 */
	private StructuredSelection selection;
	@SuppressWarnings("unused")
	private IWorkbenchPart targetPart;
	/**
	 * Emptied at the start of each run that has a selection and refilled with the chosen
	 * configurations.
	 */
	private List<Configuration> configurations = new ArrayList<Configuration>();

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart=targetPart;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	@Override
	public void run(IAction action) {
		// For a selection of configurations P and Q, the title becomes the localized description
		// followed by "P, Q".
		StringBuffer buffer = new StringBuffer();
		buffer.append(Messages.getString("ShowUniqueNames.desc")); //$NON-NLS-1$
		// Separator ", " is written only before the second and later names.
		boolean first = true;
		if (selection!=null) {
			Iterator<?> iterator = selection.iterator();
			configurations.clear();
			while(iterator.hasNext()) {
				Object object = iterator.next();
				// Any Configuration subtype is accepted here; non-configuration elements are
				// skipped.
				if (object instanceof Configuration) {
					Configuration configuration = (Configuration) object;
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
		// If nothing was selected, the query is built from the description alone and an empty
		// list.
		UniqueNamesQuery uniqueNamesQuery = new UniqueNamesQuery(buffer.toString(), configurations);
		UIActivator.executeSearch(uniqueNamesQuery);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection aSelection) {
		if (aSelection instanceof StructuredSelection) 
			this.selection = (StructuredSelection)aSelection;
	}

}
