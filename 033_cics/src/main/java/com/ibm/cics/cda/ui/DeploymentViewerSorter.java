/*
 * Orders deployment tree items so TypeList groups come before all other items, with ties broken by
 * ViewerSorter's default comparison.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.ui.model.TypeList;

import java.text.Collator;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class DeploymentViewerSorter extends ViewerSorter {

	public final static String ID = "com.ibm.cics.cda.ui.deploymentViewerSorter"; //$NON-NLS-1$

	public DeploymentViewerSorter() {
	}
	
	public DeploymentViewerSorter(Collator collator) {
		super(collator);
	}
	
	/**
	 * Leaves the array in the order the content provider returned, so this method never applies
	 * compare.
	 */
	public void sort(Viewer viewer, Object[] elements) {
		// do nothing
	}

	public int compare(Viewer viewer, Object e1, Object e2) {
		if(e1 instanceof TypeList) {
			if(e2 instanceof TypeList) {
				return super.compare(viewer, e1, e2);
			} else {
				return -1;
			}
		} else {
			if(e2 instanceof TypeList) {
				return 1;
			} else {
				return super.compare(viewer, e1, e2);
			}
		}
	}
}
