package com.ibm.cics.core.ui.editors;

import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Gives the contents of a tree whose input is a map from each element to the list of its
 * children; the top-level elements are the list under the null key.
 *
 * @param <T> the type of the elements
 */
public class TreeContentProvider<T> implements ITreeContentProvider {

	private static final Object[] NONE = new Object[0];

	private Map<?, ? extends List<?>> map;

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		map = newInput instanceof Map ? (Map<?, ? extends List<?>>) newInput : null;
	}

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Map) {
			// The map is also taken from the input here, so elements can be given even before
			// inputChanged has set it.
			map = (Map<?, ? extends List<?>>) inputElement;
		}
		return getChildren(null);
	}

	public Object[] getChildren(Object parentElement) {
		// Without input, or for an element that has no entry, there are no children.
		List<?> children = map == null ? null : map.get(parentElement);
		return children == null ? NONE : children.toArray();
	}

	public Object getParent(Object element) {
		if (map != null) {
			for (Map.Entry<?, ? extends List<?>> entry : map.entrySet()) {
				// The null key holds the top level, whose elements have no parent, so it is
				// skipped. Every child list is searched, so the cost grows with the tree.
				if (entry.getKey() != null && entry.getValue() != null && entry.getValue().contains(element)) {
					return entry.getKey();
				}
			}
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		List<?> children = map == null ? null : map.get(element);
		return children != null && !children.isEmpty();
	}

	public void dispose() {
		map = null;
	}
}
