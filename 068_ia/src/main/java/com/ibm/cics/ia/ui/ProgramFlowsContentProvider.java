package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.TreeNode;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the program flows tree. The input is the list the program flows model gives: one
 * Object[] per group of identical flows, its root TreeNode first and the number of identical flows
 * second; below a root the TreeNodes' children are shown.
 */
class ProgramFlowsContentProvider implements ITreeContentProvider {

	/**
	 * Any input other than a List gives an empty tree rather than an exception.
	 */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof List) {
			return ((List<?>) inputElement).toArray();
		}
		return new Object[0];
	}

	public Object[] getChildren(Object parentElement) {
		TreeNode node = asNode(parentElement);
		return node == null ? new Object[0] : node.getChildren().toArray();
	}

	/**
	 * A flow group row is an Object[], not a TreeNode, so it never reports a parent.
	 */
	public Object getParent(Object element) {
		return element instanceof TreeNode ? ((TreeNode) element).getParent() : null;
	}

	public boolean hasChildren(Object element) {
		TreeNode node = asNode(element);
		return node != null && !node.getChildren().isEmpty();
	}

	/** The node of a tree element: the element itself, or the root node of a flow group. */
	private static TreeNode asNode(Object element) {
		// A flow group row stands for its first entry, its root node; an empty array counts as no
		// node, so that row has no children.
		if (element instanceof Object[] && ((Object[]) element).length > 0) {
			element = ((Object[]) element)[0];
		}
		return element instanceof TreeNode ? (TreeNode) element : null;
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
