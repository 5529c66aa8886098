/*
 * Supplies a flat list of name-transform sets as the rows of a tree viewer, hiding those marked
 * deleted. The list is captured in inputChanged and filtered again on every getElements call, so a
 * set marked deleted drops out of view on the next refresh while staying in the list.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.adapters.EditableNameTransformSetAdapter;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class NameTransformSetsContentProvider implements ITreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
			+ "5655-Y29 (c) Copyright Examplesoft Ltd. 2015 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	/**
	 * The same list object as the viewer input, assigned by a cast in inputChanged.
	 */
	ArrayList<EditableNameTransformSetAdapter> sets;

	public void dispose() {

	}

	@SuppressWarnings("unchecked")
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// An input of any other type keeps the previous list.
		if (newInput instanceof ArrayList<?>) {
			sets = (ArrayList<EditableNameTransformSetAdapter>) newInput;
		}
	}

	public Object[] getElements(Object inputElement) {
		ArrayList<EditableNameTransformSetAdapter> visibleSets = new ArrayList<EditableNameTransformSetAdapter>();
		// The argument is ignored and the stored list is read instead, so inputChanged must first
		// have run with an ArrayList.
		for (EditableNameTransformSetAdapter set : sets) {
			if (!set.isDeleted()) {
				visibleSets.add(set);
			}
		}
		return visibleSets.toArray();
	}

	public Object[] getChildren(Object parentElement) {
		return null;
	}

	public Object getParent(Object element) {
		return null;
	}

	/**
	 * Sets have no children, so the tree is one level deep.
	 */
	public boolean hasChildren(Object element) {
		return false;
	}
}
