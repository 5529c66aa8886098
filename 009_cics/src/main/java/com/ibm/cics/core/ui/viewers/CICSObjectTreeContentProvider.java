package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of CICS objects that are added one at a time (search results). Each object goes under the
 * parent getParent gives it, and that parent under its own, up to a root; by default the parent of
 * an object is the group node of its type. Subclasses give other parents by overriding getParent;
 * parents are matched by equality, so a new but equal parent object joins the existing node.
 */
public class CICSObjectTreeContentProvider implements ITreeContentProvider {

	/**
	 * The node that holds all the objects of one type.
	 */
	public static class GroupNode {

		private final ICICSType<?> type;

		public GroupNode(ICICSType<?> type) {
			this.type = type;
		}

		public ICICSType<?> getCICSType() {
			return type;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof GroupNode && type.equals(((GroupNode) o).type);
		}

		@Override
		public int hashCode() {
			return type.hashCode();
		}
	}

	private final boolean showGroups;
	private final List<Object> roots = new ArrayList<Object>();
	/**
	 * A key's presence means the element is in the tree. Lookups use equals and hashCode, which is
	 * why GroupNode defines both.
	 */
	private final Map<Object, List<Object>> children = new LinkedHashMap<Object, List<Object>>();
	private Viewer viewer;

	public CICSObjectTreeContentProvider() {
		this(true);
	}

	/**
	 * @param showGroups whether objects are grouped under a node for their type
	 */
	public CICSObjectTreeContentProvider(boolean showGroups) {
		this.showGroups = showGroups;
	}

	/**
	 * Replaces the content with the given objects.
	 */
	public void initialize(Object[] objects) {
		roots.clear();
		children.clear();
		for (Object object : objects) {
			add(object, false);
		}
		refresh();
	}

	/**
	 * Adds an object, and the parents it needs, to the tree.
	 * 
	 * @param refresh whether the viewer is refreshed at once
	 */
	public void add(Object object, boolean refresh) {
		insert(object);
		if (refresh) {
			refresh();
		}
	}

	private void insert(Object object) {
		// An element already present is skipped, so adding an object twice lists it once, and a
		// parent shared by many objects is made once.
		if (children.containsKey(object)) {
			return;
		}
		// The entry is put before the parent is resolved. A chain of parents that loops back
		// therefore stops instead of recursing forever.
		children.put(object, new ArrayList<Object>());
		Object parent = getParent(object);
		if (parent == null) {
			roots.add(object);
		} else {
			// The parent is inserted first, up to a root, so that its child list exists before the
			// object is added to it.
			insert(parent);
			children.get(parent).add(object);
		}
	}

	public void clear() {
		roots.clear();
		children.clear();
		refresh();
	}

	private void refresh() {
		// No refresh before a viewer is attached or after its control is disposed.
		if (viewer instanceof StructuredViewer && !viewer.getControl().isDisposed()) {
			((StructuredViewer) viewer).refresh();
		}
	}

	public Object[] getElements(Object inputElement) {
		return roots.toArray();
	}

	public Object[] getChildren(Object parentElement) {
		List<Object> list = children.get(parentElement);
		// Unknown elements have no children; they get an empty array, never null.
		return list == null ? new Object[0] : list.toArray();
	}

	public Object getParent(Object element) {
		if (showGroups && element instanceof ICICSObject) {
			// Each call gives a new GroupNode, which finds the stored node through type equality.
			return new GroupNode(((ICICSObject) element).getObjectType());
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		List<Object> list = children.get(element);
		return list != null && !list.isEmpty();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The viewer is kept only so that changes can refresh it.
		this.viewer = viewer;
	}

	public void dispose() {
	}
}
