package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Asks the server what a delete of the element would delete with it; changes nothing. */
public class PreDeleteElementModelCommand extends DeleteElementModelCommand {

	public PreDeleteElementModelCommand() {
		super("Element/PreDelete"); //$NON-NLS-1$
	}

	@Override
	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// Unlike a delete, this only checks that the element is in the model. Nothing is removed.
		find(root, getElementID(), null);
	}
}
