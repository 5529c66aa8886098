/*
 * Checks that when a user drags a column of TableManager's table, the manager sends one
 * ColumnMovedEvent with the column id and its old and new places, and that the table ends in the
 * order asserted. Three columns are set, while the column order holds four entries.
 */
package com.ibm.cics.core.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The resource views' table: columns the user drags to a new place. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class TableManagerTest {

	@Test
	void aColumnDraggedToTheFrontIsReportedAsMovedToTheFirstPlace() {
		Shell shell = new Shell(Display.getDefault());
		try {
			TableManager tableManager = new TableManager(false);
			Table table = tableManager.createTableViewer(shell).getTable();
			tableManager.setColumns(Arrays.asList("NAME", "STATUS", "PROGRAM"));
			List<TableManager.ColumnMovedEvent> moves = new ArrayList<TableManager.ColumnMovedEvent>();
			tableManager.addListener(new TableManager.Listener() {
				public void event(TableManager.Event event) {
					if (event instanceof TableManager.ColumnMovedEvent) {
						moves.add((TableManager.ColumnMovedEvent) event);
					}
				}
			});

			// STATUS dropped ahead of the placeholder column
			table.setColumnOrder(new int[] { 2, 0, 1, 3 });
			// A Move event is sent by hand to the column that was moved.
			table.getColumn(2).notifyListeners(SWT.Move, new Event());

			// The manager puts column 0 back at the front, so STATUS ends second, right after it:
			// the order 2, 0, 1, 3 becomes 0, 2, 1, 3.
			assertEquals(Arrays.asList(0, 2, 1, 3), Arrays.stream(table.getColumnOrder()).boxed().toList());
			assertEquals(1, moves.size());
			assertEquals("STATUS", moves.get(0).getColumnId());
			// STATUS started in place 2 and ends in place 1, and the event reports these as from
			// and to.
			assertEquals(2, moves.get(0).getFrom());
			assertEquals(1, moves.get(0).getTo());
		} finally {
			shell.dispose();
		}
	}
}
