/*
 * Updates a name transform rule set that already exists, found by the request's rule set ID. The
 * resulting name is checked first. Then the set is renamed if the request gives a new name, its
 * rules are replaced, and the change is reported to the factory. Every method casts the request to
 * UpdateNameTransformRuleSetRequest, so no other request type can be used.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.clone.clonemodel.UpdateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.damodel.NameTransformSet;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Renames a set of name transform rules and replaces its rules. */
public class UpdateNameTransformRuleSetModelCommand extends NameTransformRuleSetModelCommand {

	private NameTransformSet updatedSet;

	/** The two names are the column names of the rules, for the messages. */
	public UpdateNameTransformRuleSetModelCommand(String sourceName, String targetName) {
		super("NameTransform/Update"); //$NON-NLS-1$
	}

	public NameTransformSet getUpdatedSet() {
		return updatedSet;
	}

	/**
	 * This is a linear search over the root's sets that skips sets with a null ID. An unknown ID
	 * throws ELEMENT_NOT_FOUND with the ID as insert; a null ID gives the insert "null".
	 */
	private NameTransformSet set(RootModelElement root) throws CPHModelCommandException {
		String id = ((UpdateNameTransformRuleSetRequest) getRequest()).getRuleSetID();
		for (NameTransformSet set : root.getNameTransformSets()) {
			if (set.getId() != null && set.getId().equals(id)) {
				return set;
			}
		}
		throw new CPHModelCommandException(ELEMENT_NOT_FOUND, String.valueOf(id));
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		UpdateNameTransformRuleSetRequest request = (UpdateNameTransformRuleSetRequest) getRequest();
		NameTransformSet set = set(root);
		checkSetName(root, request.getNewName() != null ? request.getNewName() : set.getName(), set);
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// The check runs again against this root, so a bad name throws before anything is changed.
		canApply(root);
		updatedSet = set(root);
		UpdateNameTransformRuleSetRequest request = (UpdateNameTransformRuleSetRequest) getRequest();
		if (request.getNewName() != null) {
			updatedSet.setName(request.getNewName().trim());
		}
		setRules(updatedSet);
		factory.modified(updatedSet, root);
	}
}
