package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.StaleableEventListener;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Manager for a TableViewer.
 * <p>
 * TableManager encapsulates the table, the table layout and all of the columns. It also has
 * an events interface, that other classes can listen to.
 */
public class TableManager {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	/**
	 * Key under which TableColumnLayout stores each column's ColumnLayoutData on the column, read
	 * back to tell pixel widths from weights.
	 */
	private static final String LAYOUT_DATA = "org.eclipse.jface.LAYOUT_DATA";
	
	/**
	 * Base class for listeners to table manager events.
	 */
	public static abstract class Listener extends StaleableEventListener<Event> {

	}

	private final EventManager<Event> eventManager = new EventManager<Event>();
	private final boolean multiSelect;
	private TableColumnLayout layout;
	private TableViewer tableViewer;
	private boolean tooltipSetOnViewer = false;
	/**
	 * Column order as of the last add, remove or move event; controlMoved compares against it to
	 * work out which column moved.
	 */
	private int[] lastColumnOrder;

	/**
	 * Constructor
	 * @param multiSelect flag indicating whether the table is multi-select
	 */
	public TableManager(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	/**
	 * Add a listener
	 * 
	 * @param listener
	 */
	public void addListener(Listener listener) {
		this.eventManager.addListener(listener);
	}

	/**
	 * Set the columns for the manager
	 * 
	 * @param ids
	 */
	public void setColumns(List<? extends Object> ids) {
		final List<ColumnData> newColumns = new ArrayList<ColumnData>();
		for (Object id : ids) {
			newColumns.add(new ColumnData(id, -1));
		}
		setColumnData(newColumns);
	}

	/**
	 * Set the column data for the table. This is a more fully featured version of
	 * {@link setColumns}.
	 * 
	 * @param newColumns data
	 */
	public void setColumnData(final List<ColumnData> newColumns) {
		withTableLayoutChanges(new Runnable() {
			public void run() {
				for (int i = 0; i < newColumns.size(); i++) {
					ColumnData column = newColumns.get(i);
					addColumn(column.id, column.width, i);
				}

				// Remove extra columns that currently exist
				final int numCols = tableViewer.getTable().getColumnCount() - 1;
				final int numNewCols = newColumns.size();
				final int numOldCols = numCols - numNewCols;
				for (int i = 0; i < numOldCols; i++)
					disposeColumn(tableViewer.getTable().getColumn(numNewCols + 1));
			}
		});
	}

	private void disposeColumn(TableColumn column) {
		Object id = getId(column);
		column.dispose();
		notify(new ColumnRemovedEvent(this, id));
	}

	/**
	 * Turns redraw off during the changes; the finally block re-enables it and re-lays out the
	 * parent even if the runnable throws.
	 */
	private void withTableLayoutChanges(Runnable r) {
		try {
			tableViewer.getTable().setRedraw(false);
			r.run();
		} finally {
			tableViewer.getTable().setRedraw(true);
			tableViewer.getTable().getParent().layout();
			tableViewer.refresh();
		}
	}

	private Object getId(TableColumn column) {
		return column.getData();
	}

	/**
	 * Inner class for storing data about columns.
	 */
	public static class ColumnData {
		/**
		 * The column ID.
		 */
		public final Object id;

		/**
		 * The column width, or -1 meaning use default weight.
		 */
		public final int width;

		/**
		 * Constructor
		 * 
		 * @param id
		 * @param width
		 */
		public ColumnData(Object id, int width) {
			this.id = id;
			this.width = width;
		}
	}

	/**
	 * Add one column to the end of the table.
	 * 
	 * @param id 
	 */
	public void addColumn(final Object id) {
		withTableLayoutChanges(new Runnable() {
			public void run() {
				addColumn(id, -1, -1);
			}
		});
	}

	/**
	 * Remove the column with the given id.
	 * 
	 * @param id
	 */
	public void removeColumn(final Object id) {
		withTableLayoutChanges(new Runnable() {
			public void run() {
				for (TableColumn column : tableViewer.getTable().getColumns()) {
					Object columnId = getId(column);
					// Matches by identity, not equals, so the caller must pass the same id object
					// that was given when the column was added.
					if (columnId == id) {
						disposeColumn(column);
						break;
					}
				}
			}
		});
	}

	private void notify(Event event) {
		if (event instanceof ColumnAddedEvent || event instanceof ColumnRemovedEvent || event instanceof ColumnMovedEvent) {
			// The order is snapshotted before listeners run, so a move caused by a listener is
			// measured against the layout after this event.
			lastColumnOrder = tableViewer.getTable().getColumnOrder();
		}
		this.eventManager.notifyListeners(event);
	}

	/**
	 * Create the TableViewer.
	 * @param parent 
	 * @return the table viewer
	 */
	public TableViewer createTableViewer(Composite parent) {
		return createTableViewer(parent, 0);
	}

	
	/**
	 * Create the TableViewer.
	 * 
	 * @param parent
	 * @param style 
	 * @return the table viewer
	 */
	public TableViewer createTableViewer(Composite parent, int style) {
		
		// SWT.MULTI is added only when the manager was built as multi-select.
		int additionalFlags = SWT.MULTI;
		int viewerModifiers = SWT.V_SCROLL | SWT.H_SCROLL | SWT.VIRTUAL | SWT.FULL_SELECTION;
		viewerModifiers |= style;
		
		if (multiSelect) {
			viewerModifiers |= additionalFlags;
		} 
		layout = new TableColumnLayout();
		parent.setLayout(layout);

		tableViewer = new TableViewer(parent, viewerModifiers);
		Table table = tableViewer.getTable();
		table.setLayoutData(GridDataFactory.fillDefaults().create());
		// Index 0 is always a zero-width, non-resizable dummy column; every index mapping in this
		// class adds or skips one to allow for it.
		TableColumn column = new TableColumn(table, SWT.NONE); //create a dummy column
		layout.setColumnData(column, new ColumnWeightData(0,0,false));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				TableManager.this.notify(new TableDisposedEvent(TableManager.this));
			}
		});
		return tableViewer;
	}

	/**
	 * A width of -1 means a weight of 1 with a 75 pixel minimum; any other value is a fixed pixel
	 * width.
	 */
	private ColumnLayoutData getLayoutData(int width) {
		if (width == -1) {
			return new ColumnWeightData(1, 75);
		} else {
			return new ColumnPixelData(width);
		}
	}

	private void addColumn(final Object columnId, int width, int index) {
		// A negative index is passed through so the column is appended; any other index is shifted
		// by one past the dummy column.
		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, SWT.LEFT, index < 0 ? index : index + 1);
		TableColumn tableColumn = tableViewerColumn.getColumn();
		layout.setColumnData(tableColumn, getLayoutData(width));
		tableColumn.setAlignment(SWT.LEFT);
		tableColumn.setMoveable(true);
		tableColumn.setData(columnId); //store the column ID on the column so it can be looked up later
		if (!tooltipSetOnViewer) {
			tooltipSetOnViewer = true;
			// Tooltip support is enabled once per viewer, on the first column added.
			ColumnViewerToolTipSupport.enableFor(tableViewer);
		}
		tableColumn.addControlListener(new ControlListener() {
			private boolean reentrant = false;

			public void controlResized(ControlEvent e) {
				final TableColumn tableColumn = (TableColumn) e.widget;
				// Only pixel-width columns report resizes; weighted columns resize with the table
				// and send no event.
				ColumnLayoutData columnLayoutData = (ColumnLayoutData) tableColumn.getData(LAYOUT_DATA);
				if (columnLayoutData instanceof ColumnPixelData) {
					Object id = getId(tableColumn);
					TableManager.this.notify(new ColumnResizedEvent(TableManager.this, id, ((ColumnPixelData)columnLayoutData).width));					
				}
			}

			public void controlMoved(ControlEvent e) {
				// The guard stops the setColumnOrder call below from re-entering this handler with
				// its own move.
				if (!reentrant) {
					try {
						reentrant = true;
						int[] newColumnOrder;
						try {
							newColumnOrder = tableViewer.getTable().getColumnOrder();
						} catch (ArrayIndexOutOfBoundsException ex) {
							if (System.getProperty("os.name").startsWith("Mac")) {
								/* reading the column order can fail on Mac; ignore this move */
								return;
							} else {
								throw ex;
							}					
						}
						int[] moveData = evaluateMove(lastColumnOrder, newColumnOrder);
						if (moveData != null) {
							// Position 0 is the dummy column; if a move touched it, the first two
							// columns are swapped back so the dummy stays first.
							if (moveData[1] == 0 || moveData[2] == 0) {
								/* we need to move something above the dummy column. */
								int[] columnOrder = tableViewer.getTable().getColumnOrder();
								//swap the first two columns
								int dummyIndex = columnOrder[1];
								int realIndex = columnOrder[0];
								columnOrder[0] = dummyIndex;
								columnOrder[1] = realIndex;
								tableViewer.getTable().setColumnOrder(columnOrder);
								// A to-position of 1 means the dummy column was moved to 1 and
								// the swap already undid it, so no event is sent.
								if (moveData[2] == 1) {
									//the dummy column was undoing the move, so we can abort
									return;
								}
								//if the dummy column wasn't undoing the move, we just pretend that we are moving it
								//from the position it was in to position 1
								moveData[2] = 1;
							}
							TableColumn movedColumn = tableViewer.getTable().getColumn(moveData[0]);
							Object id = getId(movedColumn);
							TableManager.this.notify(new ColumnMovedEvent(TableManager.this, id, moveData[1], moveData[2]));
						}
					} finally {
						reentrant = false;
					}
				}
			}
		});
		tableColumn.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				TableManager.this.notify(new SortRequestedEvent(TableManager.this, columnId));
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		notify(new ColumnAddedEvent(this, columnId, index, tableViewerColumn));
	}

	/**
	 * Reset all the column widths.
	 */
	public void resetWidths() {
		withTableLayoutChanges(new Runnable() {
			public void run() {
				for (TableColumn column : tableViewer.getTable().getColumns()) {
					// The dummy column has no id and is skipped. Widths reset to weight 1,
					// reported to listeners as -1.
					if (getId(column) != null) {
						layout.setColumnData(column, new ColumnWeightData(1, 75));
						TableManager.this.notify(new ColumnResizedEvent(TableManager.this, getId(column), -1));
					}
				}
			}
		});		
	}

	/**
	 * Get current column data.
	 * 
	 * @return the column data in display order, or null if the table is disposed
	 */
	public List<ColumnData> getColumnData() {
		if (!tableViewer.getTable().isDisposed()) {
			List<ColumnData> columnData = new ArrayList<ColumnData>();

			for (TableColumn column : getColumnsInOrder()) {
				Object id = getId(column);
				if (id != null) {
					int width = -1;
					ColumnLayoutData columnLayoutData = (ColumnLayoutData) column.getData(LAYOUT_DATA);
					if (columnLayoutData instanceof ColumnPixelData) {
						// Only pixel-laid-out columns record their current width; weighted columns
						// are saved as -1 so they are restored as weights.
						width = column.getWidth();
					}
					columnData.add(new ColumnData(id, width));					
				}
			}
			return columnData;
		} else {
			return null;
		}
	}

	private List<TableColumn> getColumnsInOrder() {
		return new ReorderedList<TableColumn>(tableViewer.getTable().getColumns(), tableViewer.getTable().getColumnOrder());
	}

	/**
	 * Read-only view of columns in display order that hides display position 0 and shifts every
	 * index by one.
	 */
	private static class ReorderedList<T> extends AbstractList<T> {
		private final T[] elements;
		private final int[] elementOrder;

		public ReorderedList(T[] elements, int[] elementOrder) {
			this.elements = elements;
			this.elementOrder = elementOrder;
		}

		public T get(int index) {
			/* we skip the first column, as this is the dummy column */
			return elements[elementOrder[index + 1]];
		}

		public int size() {
			/* we skip the first column, as this is the dummy column */
			return elements.length - 1;
		}

	}

	/**
	 * Inner class for {@link Event}.
	 *
	 */
	public static abstract class Event {
		
		private final TableManager tableManager;

		/**
		 * Constructor
		 * @param tableManager
		 */
		public Event(TableManager tableManager) {
			this.tableManager = tableManager;
		}

		/**
		 * @return the table manager
		 */
		public TableManager getTableManager() {
			return tableManager;
		}
	}

	/**
	 * Event for when the table is disposed
	 */
	public static class TableDisposedEvent extends Event {

		public TableDisposedEvent(TableManager tableManager) {
			super(tableManager);
		}
	}

	/**
	 * Generic column event
	 */
	public abstract static class ColumnEvent extends Event {
		
		private final Object id;

		/**
		 * Constructor
		 * 
		 * @param tableManager the table manager
		 * @param id the column ID
		 */
		public ColumnEvent(TableManager tableManager, Object id) {
			super(tableManager);
			this.id = id;
		}

		/**
		 * @return column ID
		 */
		public Object getColumnId() {
			return this.id;
		}
	}

	/**
	 * Resized column event
	 */
	public static class ColumnResizedEvent extends ColumnEvent {

		private final int width;

		/**
		 * Constructor
		 * 
		 * @param tableManager the table manager
		 * @param id the column ID
		 * @param width the new column width
		 */
		public ColumnResizedEvent(TableManager tableManager, Object id, int width) {
			super(tableManager, id);
			this.width = width;
		}

		/**
		 * @return column width
		 */
		public int getWidth() {
			return width;
		}
	}

	/**
	 * Column added event
	 */
	public static class ColumnAddedEvent extends ColumnEvent {
		
		private final int index;
		private final TableViewerColumn column;
		
		/**
		 * Constructor
		 * 
		 * @param tableManager the table manager
		 * @param id the column ID
		 * @param index the column index
		 * @param column the column
		 */
		public ColumnAddedEvent(TableManager tableManager, Object id, int index, TableViewerColumn column) {
			super(tableManager, id);
			this.index = index;
			this.column = column;
		}

		/**
		 * @return column index
		 */
		public int getIndex() {
			return this.index;
		}

		/**
		 * @return the column added
		 */
		public TableViewerColumn getColumn() {
			return this.column;
		}
	}

	/**
	 * Column removed event
	 */
	public static class ColumnRemovedEvent extends ColumnEvent {

		/**
		 * Constructor
		 * 
		 * @param tableManager the table manager
		 * @param id the column ID
		 */
		public ColumnRemovedEvent(TableManager tableManager, Object id) {
			super(tableManager, id);
		}
	}

	/**
	 * Column moved event
	 */
	public static class ColumnMovedEvent extends ColumnEvent {
		
		private final int from;
		private final int to;

		/**
		 * Constructor
		 * 
		 * @param tableManager the table manager
		 * @param id the column ID
		 * @param from the origin index
		 * @param to the new index
		 */
		public ColumnMovedEvent(TableManager tableManager, Object id, int from, int to) {
			super(tableManager, id);
			this.from = from;
			this.to = to;
		}

		/**
		 * @return the origin index passed to the constructor
		 */
		public int getFrom() {
			return from;
		}

		/**
		 * @return the new index passed to the constructor
		 */
		public int getTo() {
			return to;
		}
	}

	/**
	 * Sort column clicked event
	 */
	public static class SortRequestedEvent extends ColumnEvent {

		/**
		 * Constructor
		 * 
		 * @param tableManager the table manager
		 * @param id the column ID
		 */
		public SortRequestedEvent(TableManager tableManager, Object id) {
			super(tableManager, id);
		}
	}

	/**
	 * Finds a single column move between two orders. It returns {movedIndex, from, to}, or null if
	 * the lengths differ or no single move is found. For example, before {0,1,2,3} and after
	 * {0,2,3,1} gives {1,1,3}.
	 */
	static int[] evaluateMove(int[] before, int[] after) {
		if (before.length != after.length) {
			return null;
		}
		int movedIndex = -1;
		int from = -1;
		int to = -1;
		for (int i = 0; i < after.length; i++) {
			if (before[i] != after[i]) {
				if (movedIndex == -1) {
					// Reading i + 1 assumes the arrays differ before the last position. This holds
					// when exactly one element has moved.
					if (before[i + 1] == after[i]) {
						//we have a move downwards
						movedIndex = before[i];
						from = i;
					} else {
						//we have a move upwards
						movedIndex = after[i];
						to = i;
					}
				} else {
					if (from == -1) {
						if (before[i] == movedIndex) {
							//we have a move upwards with an unknown bound
							from = i;
							break;
						}
					} else if (to == -1) {
						if (after[i] == movedIndex) {
							//we have a move downwards with an unknown bound						
							to = i;
							break;
						}
					}
				}
			}
		}
		if (movedIndex != -1 && from != -1 && to != -1)
			return new int[] {movedIndex, from, to};
		//error code
		return null;
	}

	/**
	 * Set the sort column
	 * 
	 * @param id
	 * @param direction
	 */
	public void setSortColumn(Object id, boolean direction) {
		Table table = tableViewer.getTable();
		if (!table.isDisposed()) {
			if (id != null) {
				for (TableColumn col : table.getColumns()) {
					Object colID = col.getData();
					// No break, so every column with an equal id gets the sort column set; the
					// last match wins.
					if (id.equals(colID)) {
						table.setSortColumn(col);
						table.setSortDirection(direction ? SWT.UP : SWT.DOWN);
					}
				}
			} else {
				table.setSortColumn(null);				
			}
		}
	}

	/**
	 * @return String array of column data and selected rows
	 */
	public String[][] getSelectionData() {
		int[] columnOrder = tableViewer.getTable().getColumnOrder();
		
		TableItem[] selection = tableViewer.getTable().getSelection();
		// Row 0 holds the headers and the rest hold the selected rows; the width excludes the
		// dummy column, so 5 table columns give 4 data columns.
		String data[][] = new String[selection.length+1][columnOrder.length-1];
		
		TableColumn[] columns = tableViewer.getTable().getColumns();
		for (int col = 0; col < columnOrder.length-1; col++){
			// Columns are read in display order, starting at position 1 to skip the dummy column.
			data[0][col] = columns[columnOrder[col+1]].getText();	
		}
		
		for (int row = 1; row < selection.length+1; row++){
			for (int col = 0; col < columnOrder.length-1; col++){
				data[row][col] = selection[row-1].getText(columnOrder[col+1]);		
			}
		}
		return data;
	}

	
}
