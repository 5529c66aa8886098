/*
 * Deletes an element by ID. setElementID, or its alias setId, stores the ID and posts it as
 * ELEMENTID. apply finds the element in the root and removes it with EcoreUtil.delete.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import org.eclipse.emf.ecore.util.EcoreUtil;

/** Deletes an element from the model, with every reference to it. */
public class DeleteElementModelCommand extends AbstractModelCommand {

	private String elementID;

	public DeleteElementModelCommand() {
		super("POST", "Element/Delete"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * For subclasses that delete at another end point but keep the same ELEMENTID parameter and
	 * apply logic.
	 */
	protected DeleteElementModelCommand(String endPoint) {
		super("POST", endPoint); //$NON-NLS-1$
	}

	public void setElementID(String elementID) {
		this.elementID = elementID;
		setParameter("ELEMENTID", elementID); //$NON-NLS-1$
	}

	/** The same as {@link #setElementID(String)}. */
	public void setId(String id) {
		setElementID(id);
	}

	public String getElementID() {
		return elementID;
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		find(root, elementID, null);
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		IModelElement element = find(root, elementID, null);
		// The true argument also deletes the element's contents and clears references to them.
		EcoreUtil.delete(element, true);
		// Null is passed as the element because it is no longer in the model.
		factory.modified(null, root);
	}
}
