/*
 * Treats one check-box row of an SWT table as an undoable control. A check click on the row, or a
 * setChecked call that changes its state, reports an undo operation that flips the check back or
 * forward.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableItem;

public class TableItemBehaviour extends UndoableControl {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	public TableItem tableItem;
	
	public TableItemBehaviour(final TableItem tableItem, IUndoableOperationExecutor undoableOperationExecutor){
		super(undoableOperationExecutor);
		this.tableItem = tableItem;
		setEnabled(isEnabled());
		tableItem.getParent().addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				  // The parent table reports clicks for every item, so the event is filtered to
				  // this item and to check-box clicks.
				  if(isEnabled() && e.item == tableItem && e.detail == SWT.CHECK){
					  controlChanged(new TableItemUndoOperation());
				  }
			}
		});
	}
	
	public boolean getChecked(){
		return tableItem.getChecked();
	}
	
	public void setChecked(boolean aBoolean){
		// Does nothing when the state already matches, so redundant calls report no change.
		if(tableItem.getChecked()!=aBoolean){
			tableItem.setChecked(aBoolean);
			controlChanged(new TableItemUndoOperation());
		}
	}

	
	protected void updateEnablement() {
		// Enablement applies to the whole parent table, so it affects every row.
		tableItem.getParent().setEnabled(isEnabled());
	}
	
	public class TableItemUndoOperation implements IUndoableControlOperation{

		private boolean undoState;
		
		public TableItemUndoOperation(){
			// Created right after the change, so the state before it is the inverse of the current
			// one: unchecking a row gives undoState true.
			this.undoState = !tableItem.getChecked();
		}
		
		public void redo() {
			setChecked(!undoState);
		}

		public void undo() {
			setChecked(undoState);
		}

		public String getLabel() {
			return getName()!=null?getName():"TableItemBehaviour";
		}
		
	}
}
