package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.ui.viewers.CICSObjectTreeContentProvider.GroupNode;
import com.ibm.cics.model.ICICSObjectReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The members of a group (its input, a list of entries) as a tree: a node for each type with the
 * references of that type under it; entries of a type the model does not know stand at the top.
 */
public class GroupEntryTreeContentProvider implements ITreeContentProvider {

	private final Map<GroupNode, List<Object>> children = new LinkedHashMap<GroupNode, List<Object>>();
	private final List<Object> roots = new ArrayList<Object>();

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		children.clear();
		roots.clear();
		if (newInput instanceof List<?>) {
			for (Object entry : (List<?>) newInput) {
				if (entry instanceof ICICSObjectReference<?>) {
					// A fresh node is made for each entry. Entries share a node only where their
					// GroupNode objects compare equal.
					GroupNode node = new GroupNode(((ICICSObjectReference<?>) entry).getCICSType());
					// Nodes join the top level in the order their type first appears, and the
					// linked map keeps the same order.
					if (!children.containsKey(node)) {
						children.put(node, new ArrayList<Object>());
						roots.add(node);
					}
					children.get(node).add(entry);
				} else {
					// Entries that are not references stand at the top in input order, among the
					// type nodes.
					roots.add(entry);
				}
			}
		}
	}

	public Object[] getElements(Object inputElement) {
		return roots.toArray();
	}

	public Object[] getChildren(Object parentElement) {
		List<Object> list = children.get(parentElement);
		return list == null ? new Object[0] : list.toArray();
	}

	public Object getParent(Object element) {
		if (element instanceof ICICSObjectReference<?>) {
			// This is a new node, not the one held in the tree, so it relies on GroupNode's
			// equality.
			return new GroupNode(((ICICSObjectReference<?>) element).getCICSType());
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		return children.containsKey(element);
	}

	public void dispose() {
	}
}
