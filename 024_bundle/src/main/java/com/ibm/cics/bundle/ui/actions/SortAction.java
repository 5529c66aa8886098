package com.ibm.cics.bundle.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.ViewerComparator;

public class SortAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	ViewerComparator comparator;

	private final StructuredViewer viewer;

	/**
	 * Constructs a new radio-button sort action for the given viewer.
	 * 
	 * @param text
	 *            the action's text
	 * @param viewer
	 *            the viewer whose comparator this action sets
	 */
	public SortAction(String text, StructuredViewer viewer) {
		super(text, IAction.AS_RADIO_BUTTON);

		this.viewer = viewer;
		// The comparator is built once here, so later runs reuse the same instance; subclasses
		// overriding createViewerComparator must not rely on their own fields, which are not yet
		// set at this point.
		comparator = createViewerComparator();
	}

	/**
	 * Applies this action's comparator to the viewer.
	 */
	public void run() {
		// Passing null clears sorting, which is how the "do not sort" entry works.
		viewer.setComparator(comparator);
		notifyResult(true);
	}

	/**
	 * Returns the comparator to use; <code>null</code> leaves the viewer unsorted.
	 */
	public ViewerComparator createViewerComparator() {
		return null;
	}

}
