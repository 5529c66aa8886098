/*
 * Sorts system-group tree elements by a category rank first and then by label, and falls back to
 * the viewer's default comparison for other elements.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.SystemGroupInTreeElement;
import com.ibm.cics.core.ui.editors.SystemInTreeElement;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Orders the elements of the system group trees: system groups before systems, each by name.
 */
public class SystemGroupTreeSorter extends ViewerComparator {

	@Override
	public int category(Object element) {
		if (element instanceof SystemGroupInTreeElement) {
			return 0;
		}
		if (element instanceof SystemInTreeElement) {
			return 1;
		}
		// Any other element ranks last.
		return 2;
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		// Ranks run from 0 to 2, so the difference cannot overflow; a group against a system gives
		// 0 - 1 = -1, which puts the group first.
		int byCategory = category(e1) - category(e2);
		if (byCategory != 0) {
			return byCategory;
		}
		if (e1 instanceof ICICSTreeElement && e2 instanceof ICICSTreeElement) {
			// String.compareTo is case-sensitive, so upper-case labels sort before lower-case
			// ones, and a null label compares as the text "null".
			return String.valueOf(((ICICSTreeElement) e1).getLabel()).compareTo(String.valueOf(((ICICSTreeElement) e2).getLabel()));
		}
		return super.compare(viewer, e1, e2);
	}
}
