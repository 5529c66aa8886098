/*
 * Connects one checkbox row of an SWT table to the undoable-control framework. A selection
 * listener on the parent table reacts only to check toggles of this item, and each toggle goes
 * through controlChanged, which records a TableItemUndoOperation. Undo and redo call setChecked,
 * which runs controlChanged again only when the state really differs.
 */
package com.ibm.cics.core.ui.editors.binding;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;

public class TableItemBehaviour extends UndoableControl {
	public TableItemBehaviour(final TableItem tableItem, UndoableControlOperationExecutor executor) {
		super(executor);
		
		this.tableItem = tableItem;
		
		// The enabled field is still false at this point, so the parent table starts disabled
		// until setEnabled(true) is called.
		setEnabled(enabled);
		
		tableItem.getParent().addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (enabled && e.item == tableItem) {
					if (e.detail == SWT.CHECK) {
						controlChanged();
					}
				}
			}
		});
	}
	
	protected IUndoableControlOperation getUndoableOperation() {
		return new TableItemUndoOperation();
	}

	protected Control getErrorControl() {
		return tableItem.getParent();
	}
	
	public class TableItemUndoOperation implements IUndoableControlOperation {
		private boolean undoState;

		public TableItemUndoOperation() {
			// Created inside controlChanged after the toggle, so the current state is the new one:
			// checking an item gives undoState false, undo unchecks it and redo checks it again.
			undoState = !tableItem.getChecked();
		}

		public void redo() {
			setChecked(!undoState);
		}

		public void undo() {
			setChecked(undoState);
		}

		public String getLabel() {
			return getName() != null ? getName() : TableItemBehaviour.class
					.getSimpleName();
		}
	}

	protected boolean getChecked() {
		return tableItem.getChecked();
	}

	public void setChecked(boolean aBoolean) {
		if (tableItem.getChecked() != aBoolean) {
			tableItem.setChecked(aBoolean);
			controlChanged();
		}
	}

	public TableItem tableItem;

	protected void changeControlEnablement(boolean enabled) {
		this.enabled = enabled;
		tableItem.getParent().setEnabled(enabled);
	}
}
