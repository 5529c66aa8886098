/*
 * Feeds a JFace tree viewer from ResourceFilter objects: an array of filters given as input
 * becomes the top-level elements, and each filter's own parent and child links give the tree
 * shape.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.viz.ResourceFilter;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

class FilterContentProvider implements ITreeContentProvider {

	public Object getParent(Object element) {
		if (element instanceof ResourceFilter) {
			return ((ResourceFilter) element).getParent();
		}
		return null;
	}

	public Object[] getChildren(Object element) {
		if (element instanceof ResourceFilter) {
			return ((ResourceFilter)element).getChildren().toArray(new ResourceFilter[0]);
		}
		return null;
	}

	public void dispose() {	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ResourceFilter[]) {
			return (ResourceFilter[])inputElement;
		}
		// Any other input, including null, yields no root elements rather than failing.
		return new Object[0];
	}

	public boolean hasChildren(Object element) {
		if (element instanceof ResourceFilter) {
			return !((ResourceFilter)element).getChildren().isEmpty();
		}
		return false;
	}

}
