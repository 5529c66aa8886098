package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Sorts the rows of a details tree by their first column, groups and rows alike.
 */
final class DetailsViewDetailsTreeClosure extends ViewerComparator {
	final DetailsView.DetailsTree detailsTree;

	DetailsViewDetailsTreeClosure(DetailsView.DetailsTree detailsTree) {
		this.detailsTree = detailsTree;
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		return getComparator().compare(firstColumn(e1), firstColumn(e2));
	}

	static String firstColumn(Object element) {
		if (element instanceof String[]) {
			String[] row = (String[]) element;
			// A row with no first cell, or a null one, sorts as the empty string.
			return row.length > 0 && row[0] != null ? row[0] : ""; //$NON-NLS-1$
		}
		// Group elements sort by their text; a null element sorts as "null".
		return String.valueOf(element);
	}
}
