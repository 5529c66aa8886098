/*
 * Lets the mediator label provider display ModelElementTreeNode entries by looking up each node's
 * id under a fixed root with ModelSearch and labelling the found element as usual. getElement,
 * getText and getImage all resolve through getModelElement, so a found node is styled, named and
 * drawn exactly like its model element. Only getText has a separate fallback for a node that
 * cannot be found, showing its own display name and element type.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.ModelElementTreeNode;
import com.ibm.cph.common.model.search.ModelSearch;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class ModelElementTreeLabelProvider extends MediatorTreeLabelProvider
		implements ILabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ModelSearch search = new ModelSearch();
	/**
	 * Scope of every node lookup; set only in the constructor.
	 */
	private RootModelElement root;
	private DAModelFactory factory;

	/**
	 * Create a label provider resolving tree nodes against the given root.
	 */
	public ModelElementTreeLabelProvider(RootModelElement newRoot, boolean showPhysical,
			boolean showLogical) {
		super(showPhysical, showLogical);
		root = newRoot;
		factory = DAModelFactory.eINSTANCE;
	}

	public Image getImage(Object element) {

		IModelElement model = getModelElement(element);
		if (model != null) {
			return super.getImage(model);
		}
		return super.getImage(element);
	}

	public String getText(Object element) {
		IModelElement model = getModelElement(element);
		if (model != null) {
			return super.getText(model);
		}

		// Reached when the node's id is not found under root; the text becomes "display name
		// (element type)".
		if (element instanceof ModelElementTreeNode) {
			ModelElementTreeNode node = (ModelElementTreeNode) element;
			return node.getDisplayName() + " (" + node.getModelElementType() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		return super.getText(element);
	}

	@Override
	Object getElement(ViewerCell cell) {
		IModelElement element = getModelElement(cell.getElement());
		if (element != null) {
			return element;
		}
		return super.getElement(cell);
	}

	/**
	 * A search runs on every call with no caching; IModelElement instances are returned unchanged,
	 * and any other object yields null so callers fall back to the superclass.
	 */
	private IModelElement getModelElement(Object o) {
		if (o instanceof ModelElementTreeNode) {
			ModelElementTreeNode node = (ModelElementTreeNode) o;
			return search.find(node.getId(), root);
		}
		if (o instanceof IModelElement) {
			return (IModelElement) o;
		}

		return null;
	}
}
