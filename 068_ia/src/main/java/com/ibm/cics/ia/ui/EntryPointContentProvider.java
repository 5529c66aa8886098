/*
 * Feeds the entry point view's tree viewer from EntryPointTreeItem nodes. The viewer input is
 * either one item or an ArrayList of root items. getElements defers to getChildren, so roots and
 * inner nodes share one lookup, while getParent and hasChildren read the links each item keeps.
 * The provider keeps no per-input state, so nothing happens on an input change or on dispose.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.EntryPointTreeItem;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * This class provides the contents for the Entry point view's tree.
 */
public class EntryPointContentProvider implements ITreeContentProvider {

	private static final Logger logger = Logger.getLogger(EntryPointContentProvider.class.getPackage().getName());
	
	public void dispose() {
		// Do nothing
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Do nothing.
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof EntryPointTreeItem) {
			EntryPointTreeItem entryPointElement = (EntryPointTreeItem) parentElement;
			return entryPointElement.getChildren().toArray();
		}
		// Otherwise we must have been passed a list.
		return ((ArrayList<?>) parentElement).toArray(new Object[((ArrayList<?>) parentElement).size()]);
	}

	/**
	 * Every element passed here must be an EntryPointTreeItem; any other element fails the cast.
	 */
	public Object getParent(Object element) {
		EntryPointTreeItem entryPointChild = (EntryPointTreeItem) element;
		return entryPointChild.getParent();
	}

	/**
	 * Unlike getParent, this checks the type first, so list or other elements report no children
	 * instead of failing.
	 */
	public boolean hasChildren(Object element) {
		if (element instanceof EntryPointTreeItem) {
			EntryPointTreeItem entryPointChild = (EntryPointTreeItem) element;
			return entryPointChild.hasChildren();
		}
		return false;
	}
}
