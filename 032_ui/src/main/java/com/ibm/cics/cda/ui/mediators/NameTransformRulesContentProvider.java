package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.adapters.EditableNameTransformSetAdapter;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Flat content provider over the rules of one name transform set (the viewer's input); no set
 * gives no rules.
 */
public class NameTransformRulesContentProvider implements ITreeContentProvider {

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof EditableNameTransformSetAdapter) {
			// A copy of the rules at this call; the viewer sees later changes only when it asks
			// again.
			return ((EditableNameTransformSetAdapter) inputElement).getRules().toArray();
		}
		return new Object[0];
	}

	public Object[] getChildren(Object parentElement) {
		// Rules are leaves: they have no children and no parent.
		return null;
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		return false;
	}
}
