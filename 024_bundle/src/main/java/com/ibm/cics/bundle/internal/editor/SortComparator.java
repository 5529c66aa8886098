/*
 * Sorts a table viewer by the text of a clicked column, flipping the direction on repeated clicks.
 * sort() stores the column and direction on the SWT Table and refreshes the viewer, and the
 * comparator reads them back on every compare, so the table holds the only sort state.
 */
package com.ibm.cics.bundle.internal.editor;

import java.util.Comparator;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class SortComparator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y04 " +//$NON-NLS-1$
			"(c) Copyright Exemplar Systems Ltd. 2012 All Rights Reserved. " +//$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Exemplar Systems Ltd."; //$NON-NLS-1$

	private final TableViewer viewer;

	public SortComparator(TableViewer viewer) {
		this.viewer = viewer;
	}

	public ViewerComparator getComparator(final ITableLabelProvider labelProvider) {
		return new ViewerComparator() {

			public int compare(Viewer viewer, Object e1, Object e2) {

				Table table = ((TableViewer) viewer).getTable();

				// Example: before any header click the sort column is null, getColumnIndex gives 0
				// and the direction is not DOWN, so rows sort by the first column ascending.
				boolean sortDescending = table.getSortDirection() == SWT.DOWN;
				int sortColumnIndex = getColumnIndex(table.getSortColumn());
				String e1String = labelProvider.getColumnText(e1, sortColumnIndex);
				String e2String = labelProvider.getColumnText(e2, sortColumnIndex);

				Comparator comparator = getComparator();

				// Uses ViewerComparator's own string comparator; descending order just swaps the
				// arguments.
				return sortDescending ? comparator.compare(e2String, e1String) : comparator.compare(e1String, e2String);
			}

			// Matches columns by identity on the outer viewer's table, and falls back to index 0
			// when none matches.
			private int getColumnIndex(TableColumn sortColumn) {
				int i = 0;
				for (TableColumn column : viewer.getTable().getColumns()) {
					if (column == sortColumn) {
						return i;
					}
					i++;
				}
				return 0;
			}

			// Returning true means an update to any property re-sorts the element.
			public boolean isSorterProperty(Object element, String property) {
				return true;
			}
		};
	}

	public SelectionAdapter getSortListener() {
		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				sort(e);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				sort(e);
			}
		};
	}

	private void sort(SelectionEvent e) {
		TableColumn requestedSortColumn = (TableColumn)e.widget;
		Table table = viewer.getTable();
		TableColumn currentSortColumn = table.getSortColumn();

		// Example: the first click on Name sets Name and UP, the next click DOWN, then UP again;
		// clicking Operation switches to it with UP.
		if (requestedSortColumn == currentSortColumn) {
			if (table.getSortDirection() == SWT.DOWN) {
				table.setSortDirection(SWT.UP);
			} else {
				table.setSortDirection(SWT.DOWN);
			}
		} else {
			table.setSortColumn(requestedSortColumn);
			table.setSortDirection(SWT.UP);
		}

		viewer.refresh();
	}
}
