/*
 * Feeds a JFace tree viewer from the event binding model. The top elements and each node's
 * children both come from getChildren, which reads a HierarchicalModelComponent's child list.
 * Parents come from getParent, except at the binding passed to the constructor, which is treated
 * as the root.
 */
package com.ibm.cics.ep.editor.model.outline;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;

/**
 * Tree content of the event binding outline: each model component's children, from the
 * {@link OutlineTopElement} given as input down through the binding.
 */
public class OutlineContentProvider implements ITreeContentProvider {

	private final EventBinding eventbinding;

	public OutlineContentProvider(EventBinding eventbinding) {
		this.eventbinding = eventbinding;
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		// An element that is not a HierarchicalModelComponent, or one whose child list is null,
		// yields an empty array, so the viewer shows it as a leaf.
		if (parentElement instanceof HierarchicalModelComponent) {
			List<HierarchicalModelComponent> children = ((HierarchicalModelComponent) parentElement).getChildren();
			if (children != null) {
				return children.toArray();
			}
		}
		return new Object[0];
	}

	public Object getParent(Object element) {
		// The binding given at construction is the top of the tree, so no parent is reported for
		// it, whatever its own getParent returns.
		if (element == eventbinding) {
			return null;
		}
		return element instanceof HierarchicalModelComponent ? ((HierarchicalModelComponent) element).getParent() : null;
	}

	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
