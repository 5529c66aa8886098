/*
 * Rebuilds a tree from a flat set of elements by asking getParent, which subclasses supply, for
 * each element's parent and recording every parent-to-child link in childrenMap in insertion
 * order. inputChanged must run first, as it stores the viewer and starts an empty map. initialize
 * and elementsChanged then feed elements through add, and getElements, getChildren and hasChildren
 * answer the viewer from that map. Top-level elements appear only when getParent returns the ROOT
 * marker, because getElements reads the children of ROOT.
 */
package com.ibm.cics.eclipse.common.ui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Some code that helps to reconstruct the tree structure from
 * the elements and their parents.
 */
public abstract class AbstractTreeContentProvider implements ITreeContentProvider {
	
	static final String COPYRIGHT =
	    "Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$
	
	private AbstractTreeViewer treeViewer;
	/**
	 * Each parent maps to its children in the order they were first added; the LinkedHashSet drops
	 * a repeated child.
	 */
	private Map<Object, Set<Object>> childrenMap;
	
	private static final Object ROOT = new Object();

	/** Add the updated elements to the tree */
	protected synchronized void elementsChanged(Object[] updatedElements){
		for (Object updatedElement : updatedElements) {
			add(updatedElement, true);
		}
	}
	
	protected Object getRoot() {
		return ROOT;
	}
	
	/**
	 * Climbs from the element towards the root, linking each step, and stops as soon as a link
	 * already exists or getParent returns null, so an element whose chain ends in null is never
	 * stored. With refresh, each new link is added to the viewer, and the parent where climbing
	 * stopped on an existing link is refreshed once.
	 */
	protected void add(Object child, boolean refresh) {
		Object parent = getParent(child);
		
		while (parent != null && add(parent, child)){
			if (refresh) {
				treeViewer.add(parent, child);
				treeViewer.refresh(child);
			}
			child = parent;
			parent = getParent(child);
		}
		if (refresh && parent != null) {
			treeViewer.refresh(parent);
		}
	}
	
	protected boolean add(Object parent, Object child) {
		Set<Object> children = childrenMap.get(parent);
		if (children == null) {
			children = new LinkedHashSet<Object>();
			childrenMap.put(parent, children);
		}
		// False when the child was already present, which ends the climb in add(Object, boolean).
		return children.add(child);
	}
	

	public Object[] getElements(Object inputElement) {
		return getChildren(ROOT);
	}
	
	public Object[] getChildren(Object parentElement) {
		Set<Object> children = childrenMap.get(parentElement);
		return children == null ? new Object[0] : children.toArray();
	}
	
	public boolean hasChildren(Object element) {
		if (getChildren(element).length > 0) {
			return true;
		}
		return false;
	}
	
	public void dispose() {
		// Don't need to do anything here
	}
	
	protected void initialize(Collection<?> results){
		childrenMap = new LinkedHashMap<Object, Set<Object>>();
		for (Object result: results) {
			add(result, true);
		}		
	}
	
	/** Removes every element from the tree. */
	protected synchronized void clear() {
		childrenMap = new LinkedHashMap<Object, Set<Object>>();
		treeViewer.refresh();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		treeViewer = (AbstractTreeViewer) viewer;
		childrenMap = new LinkedHashMap<Object, Set<Object>>();
	}

}
