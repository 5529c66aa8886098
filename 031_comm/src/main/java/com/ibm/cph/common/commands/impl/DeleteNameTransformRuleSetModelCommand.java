/*
 * Deletes a name transform rule set by ID. RULESETID is posted to NameTransform/Delete, and apply
 * removes the first set in the root with that ID.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.NameTransformSet;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Deletes a set of name transform rules. */
public class DeleteNameTransformRuleSetModelCommand extends AbstractModelCommand {

	private final String ruleSetID;

	public DeleteNameTransformRuleSetModelCommand(String ruleSetID) {
		super("POST", "NameTransform/Delete"); //$NON-NLS-1$ //$NON-NLS-2$
		this.ruleSetID = ruleSetID;
		setParameter("RULESETID", ruleSetID); //$NON-NLS-1$
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		for (NameTransformSet set : root.getNameTransformSets()) {
			if (set.getId() != null && set.getId().equals(ruleSetID)) {
				// Returning right after the removal keeps the loop from continuing over the list
				// it has just changed.
				root.getNameTransformSets().remove(set);
				factory.modified(null, root);
				return;
			}
		}
		// The inherited canApply always returns true, so a missing set or a null ID is caught only
		// here, with ELEMENT_NOT_FOUND.
		throw new CPHModelCommandException(ELEMENT_NOT_FOUND, String.valueOf(ruleSetID));
	}
}
