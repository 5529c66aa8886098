/*
 * Starts a background task-association search from a single selected task or task association. The
 * selection callback records the selected object as the origin, and run builds a
 * TaskAssociationSearchQuery from that origin and hands it to the search UI, which runs it in the
 * background.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.IActionDelegate;

/**
 * Initiates a TaskAssociationSearch query
 */
public class TaskAssociationSearchAction implements IActionDelegate {

	private ITask originTask;
	private ITaskAssociation originTaskAssociation;

	@Override
	public void run(IAction action) {
		// A task origin takes precedence, and nothing runs if neither field is set.
		if (originTask != null) {
			TaskAssociationSearchQuery query = new TaskAssociationSearchQuery(originTask);
			NewSearchUI.runQueryInBackground(query);
		} else if (originTaskAssociation != null) {
			TaskAssociationSearchQuery query = new TaskAssociationSearchQuery(originTaskAssociation);
			NewSearchUI.runQueryInBackground(query);
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection != null) {
			if (selection instanceof IStructuredSelection) {
				IStructuredSelection sSelection = (IStructuredSelection)selection;
				// Selections with more than one element, or none, leave no task origin.
				if (sSelection.size() == 1) {
					Object object = sSelection.getFirstElement();
					if (object instanceof ITask) {
						originTask = (ITask)object;
						// Returns early so the task just stored is not cleared by the reset below.
						return;
					} else if (object instanceof ITaskAssociation) {
						originTaskAssociation = (ITaskAssociation)object;
					} 
				}
			}
		}
		// Also reached after a task association is stored, so that run uses the association rather
		// than an older task.
		originTask = null;
	}

}
