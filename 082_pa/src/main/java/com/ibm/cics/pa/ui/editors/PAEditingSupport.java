/*
 * Column editing support for a read-only table view: each instance handles one column position and
 * opens a text editor only on purpose. canEdit is true only while a double-click inside this
 * column's cell, or Enter in column 0, sets the accessible flag around a direct editElement call.
 * It is also true while Tab traversal sets the static accessibleOverride to this column. setValue
 * does nothing, so the editor only shows the cell text.
 */
package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableItem;

public class PAEditingSupport extends EditingSupport {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 "
			+ "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Each instance has its own editor. It is created on construction, against that instance's
	 * table.
	 */
	private TextCellEditor textEditor = null;
	/**
	 * Zero-based column index this instance edits; also the index into a row's Object array.
	 */
	int position;
	/**
	 * True only for the length of an editElement call this instance starts; mouse down and Escape
	 * reset it.
	 */
	boolean accessible = false;
	/**
	 * Shared by all instances: the column that Tab traversal is moving to, or -1 when none.
	 */
	static int accessibleOverride = -1;
	TableViewer viewer;

	public PAEditingSupport(TableViewer viewer, int position) {
		super(viewer);
		// Creates the editor eagerly so its traverse listener is in place before the first edit.
		getCellEditor();
		this.viewer = viewer;
		this.position = position;
		viewer.getTable().addListener(SWT.MouseDown, new Listener() {
			@Override
			public void handleEvent(Event event) {
				accessible = false;
			}
		});
		viewer.getTable().addListener(SWT.MouseDoubleClick, new Listener() {
			@Override
			public void handleEvent(Event event) {
				TableItem[] selection = viewer.getTable().getSelection();
				if (selection.length != 1)
					return;
				TableItem item = viewer.getTable().getSelection()[0];
				// Each column's instance hears every double-click, so only the one whose cell
				// bounds contain the click point starts editing.
				if (item.getBounds(position).contains(event.x, event.y)) {
					accessible = true;
					viewer.editElement(item.getData(), position);
					accessible = false;
				}
			}
		});
		// Only the column-0 instance opens the editor on Enter; other columns are reached by Tab
		// from there.
		if (position == 0) {
			viewer.getTable().addKeyListener(new KeyListener() {
				@Override
				public void keyReleased(KeyEvent e) {
				}

				@Override
				public void keyPressed(KeyEvent e) {
					// Enter edits the single selected row; with no selection or several selected
					// rows nothing happens.
					if (e.keyCode == SWT.CR) {
						if (accessible) {
							accessible = false;
						} else {
							TableItem[] selection = viewer.getTable().getSelection();
							if (selection.length != 1)
								return;
							TableItem item = viewer.getTable().getSelection()[0];
							accessible = true;
							viewer.editElement(item.getData(), position);
							accessible = false;
						}
					} else if (e.keyCode == SWT.ESC) {
						accessible = false;
					}
				}
			});
		} else {
			viewer.getTable().addKeyListener(new KeyListener() {
				@Override
				public void keyReleased(KeyEvent e) {
				}

				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.ESC) {
						accessible = false;
					}
				}
			});
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		// For example, tabbing forward out of column 2 sets the override to 3, so only column 3's
		// instance answers true during that editElement call.
		if (accessible || position == accessibleOverride)
			return true;
		return false;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		return getCellEditor();
	}

	public TextCellEditor getCellEditor() {
		if (textEditor == null) {
			// Cut, paste, delete and save-all are disabled in the text editor; copying is still
			// allowed.
			textEditor = new TextCellEditor(((TableViewer) getViewer()).getTable()) {
				@Override
				public boolean isCutEnabled() {
					return false;
				}

				@Override
				public boolean isPasteEnabled() {
					return false;
				}

				@Override
				public boolean isDeleteEnabled() {
					return false;
				}

				@Override
				public boolean isSaveAllEnabled() {
					return false;
				}
			};
			textEditor.getControl().addTraverseListener(new TraverseListener() {
				@Override
				public void keyTraversed(TraverseEvent e) {
					// Return and Escape are left to the editor's default handling.
					switch (e.detail) {
					case SWT.TRAVERSE_RETURN:
						break;
					case SWT.TRAVERSE_ESCAPE:
						break;
					case SWT.TRAVERSE_TAB_PREVIOUS:
						e.doit = true;
						viewer.cancelEditing();
						// Cancels the current edit, then opens the column to the left on the same
						// selected row and clears the override afterwards.
						accessibleOverride = position - 1;
						viewer.editElement(viewer.getTable().getSelection()[0].getData(), accessibleOverride);
						accessibleOverride = -1;
						break;
					case SWT.TRAVERSE_TAB_NEXT:
						e.doit = true;
						viewer.cancelEditing();
						// Same as the previous case, but opens the column to the right.
						accessibleOverride = position + 1;
						viewer.editElement(viewer.getTable().getSelection()[0].getData(), accessibleOverride);
						accessibleOverride = -1;
						break;
					default:
						break;
					}
				}
			});
		}
		return textEditor;
	}

	@Override
	protected Object getValue(Object element) {
		if (element instanceof String)
			return element;
		// Rows are Object arrays; the value at this column is converted to text by
		// DataTypeUtilities, while a String row is shown as it is.
		return DataTypeUtilities.getAsString(((Object[]) element)[position]);
	}

	@Override
	protected void setValue(Object element, Object value) {
	}

}
