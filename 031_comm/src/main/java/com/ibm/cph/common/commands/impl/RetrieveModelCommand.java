package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Asks the server for its model (answered by a model response); changes nothing. */
public class RetrieveModelCommand extends AbstractModelCommand {

	public RetrieveModelCommand() {
		super("GET", "Model"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * For subclasses that fetch other data with GET.
	 */
	protected RetrieveModelCommand(String endPoint) {
		super("GET", endPoint); //$NON-NLS-1$
	}

	/**
	 * The model is not changed. The data comes back in the response.
	 */
	public void apply(RootModelElement root, DAModelElementCreationFactory factory) {
	}
}
