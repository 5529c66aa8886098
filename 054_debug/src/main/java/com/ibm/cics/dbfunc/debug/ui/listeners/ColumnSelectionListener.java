package com.ibm.cics.dbfunc.debug.ui.listeners;

import com.ibm.cics.dbfunc.debug.ui.providers.StatusSorter;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Sorts the table by the clicked column; clicking the same column again reverses the order.
 */
public class ColumnSelectionListener implements Listener {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private TableViewer viewer;
	private int columnIndex;
	
	public ColumnSelectionListener(TableViewer viewer, int columnIndex) {
		this.viewer = viewer;
		this.columnIndex = columnIndex;
	}

	public void handleEvent(Event event) {
		// Get the actual column that is receiving the event
		// and the direction of sort
		TableColumn sortColumn = viewer.getTable().getSortColumn();
		// The listener must be registered on a TableColumn, because the event widget is cast to
		// one.
		TableColumn currentColumn = (TableColumn) event.widget;
		int direction = viewer.getTable().getSortDirection();
		// If they're equal, set the direction to the opposite of what
		// it was
		if (sortColumn == currentColumn) {
			// Anything other than UP, including SWT.NONE, becomes UP on the first repeat click.
			direction = direction == SWT.UP ? SWT.DOWN : SWT.UP;
		} else {
			// Otherwise, set the sort column
			// to be this column
			viewer.getTable().setSortColumn(currentColumn);
			// In which case the direction will be
			// going up by default
			direction = SWT.UP;
		}
		// Set the direction for the table
		// based on what was done above
		viewer.getTable().setSortDirection(direction);
		// Set the sorter
		viewer.setSorter(new StatusSorter(columnIndex, direction));
	}
}
