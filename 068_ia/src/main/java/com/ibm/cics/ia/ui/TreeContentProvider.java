package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.commands.GetApplicationInfoCommand.ApplicationInfo;
import java.util.List;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the application selection tree: the list of applications, each with its versions
 * as children when it has more than one.
 */
class TreeContentProvider implements ITreeContentProvider {

	public Object[] getElements(Object inputElement) {
		// The input must be a List of ApplicationInfo elements; anything else throws
		// ClassCastException.
		return ((List<?>) inputElement).toArray();
	}

	public Object[] getChildren(Object parentElement) {
		return ((ApplicationInfo) parentElement).getChildren().toArray();
	}

	public Object getParent(Object element) {
		// Parents are not tracked; versions are reached only downwards from their application.
		return null;
	}

	public boolean hasChildren(Object element) {
		return !((ApplicationInfo) element).getChildren().isEmpty();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
