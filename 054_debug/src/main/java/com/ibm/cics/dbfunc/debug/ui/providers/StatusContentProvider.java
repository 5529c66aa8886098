/*
 * Supplies a viewer with a flat list of status entries. inputChanged keeps the new input when it
 * is a List, and getElements returns that list's contents as an array. The tree methods report no
 * parents and no children, so every element is shown at the top level.
 */
package com.ibm.cics.dbfunc.debug.ui.providers;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class StatusContentProvider implements ITreeContentProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private List statuses = new ArrayList();
    
	public void dispose() {
		// Nothing needed
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Input that is not a List, including null, is ignored and the previous list stays in use.
		if (newInput instanceof List) {
			statuses = (List) newInput;
		}
	}

	public Object[] getElements(Object inputElement) {
		if (statuses != null) {
			// toArray hands the viewer an array holding the list's current entries.
			return statuses.toArray();
		} else {
			return new Object[0];
		}
	}

	public Object[] getChildren(Object parentElement) {
		return null;
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		return false;
	}

}
