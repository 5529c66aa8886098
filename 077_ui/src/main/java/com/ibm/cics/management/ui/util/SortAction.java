/*
 * A checkbox-style action that switches a JFace structured viewer between its unsorted order and
 * sorting by the default ViewerComparator, keeping its check mark in step with whether a
 * comparator is set.
 */
package com.ibm.cics.management.ui.util;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.management.ui.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Used to toggle alphabetical listing for structured viewers
 *
 */
public class SortAction extends Action {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private StructuredViewer viewer;

	public SortAction(StructuredViewer viewer) {
		super(Messages.SortAction_sortAction, IAction.AS_CHECK_BOX);
		setChecked(false);
		setEnabled(true);
		setToolTipText(getText());
		setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("DESC_ALPHAB_SORT_CO"));
		this.viewer = viewer;
	}

	public void run() {
		// The viewer's current comparator decides the toggle, not the check state, so a comparator
		// set elsewhere is removed by the next run.
		if (viewer.getComparator() == null) {
			viewer.setComparator(new ViewerComparator());
			setChecked(true);
		} else {
			viewer.setComparator(null);
			setChecked(false);
		}
	}
}
