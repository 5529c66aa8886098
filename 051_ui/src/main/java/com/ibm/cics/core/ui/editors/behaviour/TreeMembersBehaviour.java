package com.ibm.cics.core.ui.editors.behaviour;

import com.ibm.cics.core.ui.editors.ICICSTreeElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;

/**
 * The members of a group shown as a tree: a map from each element to its children, the group's
 * own members (the top-level elements) under the null key. Adding and removing members change the
 * top level, as undoable operations, and show the new tree in the viewer.
 */
public class TreeMembersBehaviour extends UndoableControl {

	private final TreeViewer treeViewer;
	private Map<ICICSTreeElement, List<ICICSTreeElement>> treeMap = Collections.emptyMap();
	private IChangeInputListener changeInputListener;

	public TreeMembersBehaviour(TreeViewer treeViewer, IUndoableOperationExecutor executor) {
		super(executor);
		this.treeViewer = treeViewer;
	}

	/**
	 * @return the tree; the caller may change it and give it back with {@link #setTreeMap(Map)}
	 */
	public Map<ICICSTreeElement, List<ICICSTreeElement>> getTreeMap() {
		// This is a shallow copy: the child lists are still those of the shown tree.
		return new HashMap<ICICSTreeElement, List<ICICSTreeElement>>(treeMap);
	}

	public void setTreeMap(Map<ICICSTreeElement, List<ICICSTreeElement>> newTreeMap) {
		// The operation is made before show replaces treeMap, so it captures the tree before the
		// change, and undo returns to that tree.
		IUndoableControlOperation operation = new TreeUndoableOperation();
		// The map is copied, so later changes the caller makes to its own map do not reach the
		// shown tree.
		show(new HashMap<ICICSTreeElement, List<ICICSTreeElement>>(newTreeMap));
		controlChanged(operation);
	}

	/**
	 * Adds the elements to the group's own members.
	 */
	public void add(List<ICICSTreeElement> elements) {
		Map<ICICSTreeElement, List<ICICSTreeElement>> newTreeMap = new HashMap<ICICSTreeElement, List<ICICSTreeElement>>(treeMap);
		List<ICICSTreeElement> roots = new ArrayList<ICICSTreeElement>(roots());
		for (ICICSTreeElement element : elements) {
			// An element already among the members is not added twice. Existing members keep their
			// order and new ones go at the end.
			if (!roots.contains(element)) {
				roots.add(element);
			}
		}
		newTreeMap.put(null, roots);
		setTreeMap(newTreeMap);
	}

	/**
	 * Removes those of the elements that are the group's own members, with what is under them.
	 */
	public void remove(List<?> elements) {
		Map<ICICSTreeElement, List<ICICSTreeElement>> newTreeMap = new HashMap<ICICSTreeElement, List<ICICSTreeElement>>(treeMap);
		List<ICICSTreeElement> roots = new ArrayList<ICICSTreeElement>(roots());
		for (Object element : elements) {
			// Only top-level members are removed, each with its own entry of children. Elements
			// lower in the tree are left as they are.
			if (roots.remove(element)) {
				newTreeMap.remove(element);
			}
		}
		newTreeMap.put(null, roots);
		setTreeMap(newTreeMap);
	}

	public void setChangeInputListener(IChangeInputListener changeInputListener) {
		this.changeInputListener = changeInputListener;
	}

	private List<ICICSTreeElement> roots() {
		List<ICICSTreeElement> roots = treeMap.get(null);
		return roots == null ? Collections.<ICICSTreeElement> emptyList() : roots;
	}

	private void show(Map<ICICSTreeElement, List<ICICSTreeElement>> newTreeMap) {
		treeMap = newTreeMap;
		// Even once the viewer's control is disposed, the tree is still kept and the listener
		// still told.
		if (!treeViewer.getControl().isDisposed()) {
			treeViewer.setInput(newTreeMap);
			treeViewer.expandAll();
		}
		if (changeInputListener != null) {
			changeInputListener.setTreeMapInput(newTreeMap);
		}
	}

	@Override
	protected void updateEnablement() {
		if (!treeViewer.getControl().isDisposed()) {
			treeViewer.getControl().setEnabled(isEnabled());
		}
	}

	private class TreeUndoableOperation implements IUndoableControlOperation {

		/**
		 * This is taken when the operation is made, before show runs.
		 */
		private final Map<ICICSTreeElement, List<ICICSTreeElement>> undoTreeMap = treeMap;
		private Map<ICICSTreeElement, List<ICICSTreeElement>> redoTreeMap;

		public void undo() {
			// The tree as it stands before undoing is kept for redo.
			redoTreeMap = treeMap;
			setTreeMap(undoTreeMap);
		}

		public void redo() {
			setTreeMap(redoTreeMap);
		}
	}
}
