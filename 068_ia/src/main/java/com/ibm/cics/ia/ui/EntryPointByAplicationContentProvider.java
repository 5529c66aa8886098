/*
 * Supplies a JFace tree viewer with EntryPointTreeItem nodes. The viewer input is either a single
 * item or an ArrayList of top-level items, and getElements reuses getChildren so both kinds of
 * input are read the same way. Parent and child links come from the items themselves, and the
 * provider keeps no state, so dispose and inputChanged do nothing.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.EntryPointTreeItem;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class EntryPointByAplicationContentProvider implements ITreeContentProvider {

	public void dispose() {
		// Do nothing
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Do nothing.
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	/**
	 * Any input that is not an EntryPointTreeItem must be an ArrayList, or the cast below throws
	 * ClassCastException.
	 */
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof EntryPointTreeItem) {
			EntryPointTreeItem entryPointElement = (EntryPointTreeItem) parentElement;
			return entryPointElement.getChildren().toArray();
		}
		// Otherwise we must have been passed a list.
		return ((ArrayList<?>) parentElement).toArray(new Object[((ArrayList<?>) parentElement).size()]);
	}

	public Object getParent(Object element) {
		EntryPointTreeItem entryPointChild = (EntryPointTreeItem) element;
		return entryPointChild.getParent();
	}

	public boolean hasChildren(Object element) {
		if (element instanceof EntryPointTreeItem) {
			EntryPointTreeItem entryPointChild = (EntryPointTreeItem) element;
			return entryPointChild.hasChildren();
		}
		return false;
	}
}
