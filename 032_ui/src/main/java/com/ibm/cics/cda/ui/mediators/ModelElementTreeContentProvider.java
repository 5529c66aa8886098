/*
 * Shows a list of ModelElementTreeNode objects as a tree, hiding child nodes whose model element
 * type is DataSetElement or DataSetMember. It keeps no state, so inputChanged and dispose do
 * nothing.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.response.daresponsemodel.ModelElementTreeNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ModelElementTreeContentProvider implements ITreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
			+ "5655-Y29 (c) Copyright Examplesoft Ltd. 2012, 2015 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	/**
	 * The input must be a List of top-level nodes; anything else yields null.
	 */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof List) {
			return ((List<?>) inputElement).toArray();
		}
		return null;
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ModelElementTreeNode) {
			List<ModelElementTreeNode> children = ((ModelElementTreeNode) parentElement).getChlidren();
			List<ModelElementTreeNode> result = new ArrayList<ModelElementTreeNode>();
			// filter out data set and member
			for (ModelElementTreeNode modelElementTreeNode : children) {
				// The literal comes first in each equals, so a node with a null type is kept
				// rather than throwing.
				if (!"DataSetElement".equals(modelElementTreeNode.getModelElementType()) //$NON-NLS-1$
						&& !"DataSetMember".equals(modelElementTreeNode //$NON-NLS-1$
								.getModelElementType())) {
					result.add(modelElementTreeNode);
				}
			}
			return result.toArray();

		}
		return null;
	}

	/**
	 * The parent is read from the node's own link; non-node elements have none.
	 */
	public Object getParent(Object element) {
		if (element instanceof ModelElementTreeNode) {
			return ((ModelElementTreeNode) element).getParent();
		}
		return null;
	}

	/**
	 * Non-node elements are always leaves.
	 */
	public boolean hasChildren(Object element) {
		if (element instanceof ModelElementTreeNode) {
			return !((ModelElementTreeNode) element).getChlidren().isEmpty();
		}
		return false;
	}

}
