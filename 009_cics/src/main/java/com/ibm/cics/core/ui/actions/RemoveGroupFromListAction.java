/*
 * Builds a menu action that removes the selected groups from the list showing them, and hands the
 * work to one of two delegates chosen by what is selected. The constructor enables the action only
 * when a CPSM is given, it is connected and the selection is not empty. run picks the delegate,
 * passes it this action and the same selection, and then runs it.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.editors.actions.RemoveFromResourceDescriptionAction;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.ActionDelegate;

/**
 * Removes the selected groups from the list they are shown in: CSD groups from their CSD list,
 * resource groups from their resource description.
 */
public class RemoveGroupFromListAction extends Action {

	private final IAssociationContext context;
	private final IStructuredSelection selection;

	public RemoveGroupFromListAction(ICPSM cpsm, IAssociationContext context, IStructuredSelection selection) {
		super(Messages.getString("RemoveGroupFromListAction.label")); //$NON-NLS-1$
		this.context = context;
		this.selection = selection;
		// Enablement is set only here, when the action is built; this class does not check the
		// connection or selection again.
		setEnabled(cpsm != null && cpsm.isConnected() && !selection.isEmpty());
	}

	@Override
	public void run() {
		List<ICSDGroupDefinition> csdGroups = new ArrayList<ICSDGroupDefinition>();
		for (Object selected : selection.toList()) {
			if (selected instanceof ICSDGroupDefinition) {
				csdGroups.add((ICSDGroupDefinition) selected);
			}
		}
		ActionDelegate delegate;
		// CSD groups come first: if any selected element is a CSD group, the CSD list delegate
		// gets only those elements and the others are ignored.
		if (!csdGroups.isEmpty()) {
			delegate = new RemoveFromCSDListAction(context, csdGroups);
		} else if (selection.getFirstElement() instanceof IResourceGroupDefinition) {
			delegate = new RemoveFromResourceDescriptionAction();
		} else {
			// A selection with no CSD group, whose first element is not a resource group, does
			// nothing.
			return;
		}
		// The delegate is given the selection before run, in the usual ActionDelegate order, and
		// this action is passed as the IAction argument.
		delegate.selectionChanged(this, selection);
		delegate.run(this);
	}
}
