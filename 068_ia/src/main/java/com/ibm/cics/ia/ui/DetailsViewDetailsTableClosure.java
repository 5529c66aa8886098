/*
 * Orders details table rows by the text of their first cell, using the tree sorter's first-column
 * rule, so tables and trees sort alike.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Sorts the rows of a details table by their first column.
 */
final class DetailsViewDetailsTableClosure extends ViewerComparator {
	final DetailsView.DetailsTable detailsTable;

	DetailsViewDetailsTableClosure(DetailsView.DetailsTable detailsTable) {
		this.detailsTable = detailsTable;
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		// A row with no cells or a null first cell sorts as empty text.
		return getComparator().compare(DetailsViewDetailsTreeClosure.firstColumn(e1), DetailsViewDetailsTreeClosure.firstColumn(e2));
	}
}
