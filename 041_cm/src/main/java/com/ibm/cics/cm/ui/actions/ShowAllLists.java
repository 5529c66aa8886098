/*
 * Runs a search that lists every list in each configuration of the current selection, in the same
 * way as the all-groups action. selectionChanged keeps the latest structured selection; run
 * gathers the Configuration elements and a comma-separated name string, then passes both to an
 * all-lists query.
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

public class ShowAllLists extends Action implements IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 2011 All Rights Reserved. Restricted Rights - Use, duplication or disclosure restricted by contract with Example Vendor."; //$NON-NLS-1$

	private IWorkbenchPart targetPart;
	private StructuredSelection selection;
	/**
	 * Shared across runs; cleared when run has a selection, so it holds only the configurations of
	 * the current one.
	 */
	private List<Configuration> selectedConfigurations = new ArrayList<Configuration>();

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;

	}

	@Override
	public void run(IAction action) {

		StringBuffer buffer = new StringBuffer();
		boolean first = true;

		// Without a stored selection the query still runs, and the name part of the description is
		// empty.
		if (selection != null) {

			Iterator iterator = selection.iterator();
			selectedConfigurations.clear();
			String previousConfigurationName = null;
			while (iterator.hasNext()) {
				// Non-configuration elements contribute an empty name yet still get a comma, so
				// [configA, other] gives "configA, ".
				String name = ""; //$NON-NLS-1$
				Object object = iterator.next();
				if (object instanceof Configuration) {
					Configuration configuration = (Configuration) object;
					selectedConfigurations.add(configuration);
					name = ((Configuration) object).getName();
				}
				if (!first) {
					buffer.append(',');
					buffer.append(' ');
				} else {
					first = false;
				}
				buffer.append(name);
			}
		}
		// The message pattern gets the joined names; the query is given the field's list itself.
		UIActivator.executeSearch(new AllListsForConfigurationQuery(MessageFormat.format(Messages.getString("ShowAllLists.description"), buffer.toString()), selectedConfigurations)); //$NON-NLS-1$
	}

	@Override
	public void selectionChanged(IAction action, ISelection aSelection) {
		if (aSelection instanceof StructuredSelection) {
			this.selection = (StructuredSelection) aSelection;
		}
	}

}
