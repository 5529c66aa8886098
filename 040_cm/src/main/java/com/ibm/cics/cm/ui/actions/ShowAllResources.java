/*
 * Starts a search for all resources, either in the selected configurations or in the selected
 * groups. run walks the recorded structured selection. It collects configurations directly, and
 * for each group it collects the group together with the configuration that owns it. Each newly
 * added configuration name is appended after a localized prefix. If no group was collected, an
 * AllResourcesForConfigurationSearchQuery covers the configurations; otherwise an
 * AllResourcesForGroupSearchQuery receives both the groups and the configurations. The chosen
 * query goes to UIActivator.executeSearch.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.search.AllResourcesForConfigurationSearchQuery;
import com.ibm.cics.cm.ui.search.AllResourcesForGroupSearchQuery;
import com.ibm.cics.cm.ui.search.CMSearchQuery;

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
 * Runs search for all resources in selected configurations or groups
 * 
 * 
 */
public class ShowAllResources extends Action implements IObjectActionDelegate {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5697-CIC (c) Copyright Examplesoft Inc. 2011, 2012 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	private IWorkbenchPart targetPart;
	private StructuredSelection selection;
	/**
	 * run replaces both lists with new ones instead of clearing them. A list handed to an earlier
	 * query is therefore not changed by a later run.
	 */
	private List<ResourceDefinitionGroup> selectedGroups = new ArrayList<ResourceDefinitionGroup>();
	private List<Configuration> selectedConfigurations = new ArrayList<Configuration>();
	private Configuration currentConfiguration;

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
		// Configuration names are appended directly after this prefix, with no separator before
		// the first name.
		buffer.append(Messages.getString("ShowAllResources.desc"));

		boolean first=true;
		if (selection!=null) {
			Iterator iterator = selection.iterator();
			selectedConfigurations = new ArrayList<Configuration>();
			selectedGroups = new ArrayList<ResourceDefinitionGroup>();
			// Duplicates are detected only by comparing with the previous group's configuration
			// name. Groups G1 and G2 of C1 followed by G3 of C2 add C1 and C2 once each. A C1, C2,
			// C1 order of groups adds C1 twice.
			String previousConfigurationName = null;
			while (iterator.hasNext()) {
				String name = "";
				Object object = iterator.next();
				// changed marks whether this element contributes a name. Elements of other types,
				// and groups whose configuration matches the previous one, add nothing to the
				// description.
				Boolean changed = false;
				if (object instanceof Configuration) {
					Configuration configuration = (Configuration) object;
					selectedConfigurations.add(configuration);
					name = configuration.getName();
					changed = true;
				} else if (object instanceof ResourceDefinitionGroup) {
					ResourceDefinitionGroup group = (ResourceDefinitionGroup) object;
					selectedGroups.add(group);
					currentConfiguration = group.getConfiguration();
					// equals is called on the current name, so the null starting value of
					// previousConfigurationName makes the first group always count as a new
					// configuration.
					if (!currentConfiguration.getName().equals(previousConfigurationName)) {
						selectedConfigurations.add(currentConfiguration);
						previousConfigurationName = currentConfiguration.getName();
						name = currentConfiguration.getName();
						changed = true;
					}
				}

				if (changed) {
					if (!first) {
						buffer.append(',');
						buffer.append(' ');
					} else {
						first=false;
					}	
					buffer.append(name);
				}
					changed = false;
			}
		}

		CMSearchQuery query;
		// A single group in the selection switches to the group query, even if configurations were
		// also selected directly. Those configurations then travel in the same list as the owners
		// of the groups.
		if (selectedGroups.isEmpty()) {
			query = new AllResourcesForConfigurationSearchQuery(buffer.toString(), selectedConfigurations);
		} else {
			query = new AllResourcesForGroupSearchQuery(buffer.toString(), selectedGroups, selectedConfigurations);
		}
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
