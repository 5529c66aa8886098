package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.RootModelElement;

/** Asks the server for a region's SIT overrides (answered by a region attributes response). */
public class RetrieveRegionAttributesModelCommand extends RetrieveModelCommand {

	private String elementID;

	public RetrieveRegionAttributesModelCommand() {
		super("Region/Attributes"); //$NON-NLS-1$
	}

	public void setElementID(String elementID) {
		this.elementID = elementID;
		setParameter("ELEMENTID", elementID); //$NON-NLS-1$
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// Checks only that the element is in the model, so the element ID must be set first.
		find(root, elementID, null);
		return true;
	}
}
