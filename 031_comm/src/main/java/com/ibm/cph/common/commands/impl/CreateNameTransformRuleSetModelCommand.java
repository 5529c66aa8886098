/*
 * Creates a name transform rule set from a CreateNameTransformRuleSetRequest sent to
 * NameTransform/Create. apply builds the set locally with a fresh ID, the trimmed request name and
 * the rules, adds it to the root, and keeps it for getCreatedSet.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.clone.clonemodel.CreateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.NameTransformSet;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Makes a named set of name transform rules. */
public class CreateNameTransformRuleSetModelCommand extends NameTransformRuleSetModelCommand {

	/**
	 * This is null until apply runs. After that it is the set that was added to the root.
	 */
	private NameTransformSet createdSet;

	public CreateNameTransformRuleSetModelCommand() {
		super("NameTransform/Create"); //$NON-NLS-1$
	}

	public NameTransformSet getCreatedSet() {
		return createdSet;
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// The request on this command must be a CreateNameTransformRuleSetRequest, or this cast
		// throws ClassCastException.
		checkSetName(root, ((CreateNameTransformRuleSetRequest) getRequest()).getName(), null);
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		canApply(root);
		createdSet = DAModelFactory.eINSTANCE.createNameTransformSet();
		createdSet.createAndSetID();
		createdSet.setRoot(root);
		// trim needs a non-null name, which is why canApply is run first.
		createdSet.setName(((CreateNameTransformRuleSetRequest) getRequest()).getName().trim());
		setRules(createdSet);
		root.getNameTransformSets().add(createdSet);
		factory.modified(createdSet, root);
	}
}
