/*
 * Eclipse action delegate that starts a background search for the members of a resource group. It
 * remembers the group only while the selection is exactly one group definition, and run does
 * nothing otherwise.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.model.IResourceGroupDefinition;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.IActionDelegate;

public class BASGroupMembersSearchAction implements IActionDelegate {

	IResourceGroupDefinition resourceGroup;

	public void run(IAction action) {
		if (resourceGroup != null) {
			GroupMembersSearchQuery query = new BASGroupMembersSearchQuery(resourceGroup);
			// The query is wrapped in a LoggingSearchQuery and handed to the search framework to
			// run in the background.
			NewSearchUI.runQueryInBackground(new LoggingSearchQuery(query));
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection != null && selection instanceof IStructuredSelection) {
			IStructuredSelection sSelection = (IStructuredSelection) selection;
			if (sSelection.size() == 1) {
				Object object = sSelection.getFirstElement();
				if (object instanceof IResourceGroupDefinition) {
					resourceGroup = (IResourceGroupDefinition) object;
					return;
				}
			}
		}
		// Any other selection clears the group, including null, a non-structured selection,
		// several elements or a non-group element.
		resourceGroup = null;
	}
}
