/*
 * Builds a single step that removes a transaction entry from its group, choosing the step by the
 * entry's state.
 */
package com.ibm.cics.workload.ui.internal.commands;

import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Remove a transaction pattern from the group it is currently in.
 *
 *
 */
public class RemoveTransactionFromGroupCommand extends CompoundCommand {
	public RemoveTransactionFromGroupCommand(EditingDomain editingDomain, TransactionGroupEntry groupEntry) {

		// A NEW entry just has its group reference cleared; a CLEAN one is marked DELETING through
		// its state feature. Any other state appends UnexecutableCommand, so this compound's
		// canExecute returns false and it never runs.
		if (groupEntry.getState() == State.NEW) {
			append(SetCommand.create(editingDomain, groupEntry, WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__GROUP, null));
		} else if (groupEntry.getState() == State.CLEAN) {
			append(SetCommand.create(editingDomain, groupEntry, WorkloadPackage.Literals.CREATABLE__STATE, State.DELETING));
		} else {
			append(UnexecutableCommand.INSTANCE);
		}
	}
}
