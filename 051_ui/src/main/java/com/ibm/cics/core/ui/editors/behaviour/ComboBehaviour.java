/*
 * Wraps an SWT Combo so that each change of selected index becomes an undoable
 * ComboUndoableOperation holding the index before and after the change. User selections and select
 * calls both go through processChange, which ignores re-selection of the current index. Undo and
 * redo replay by selecting an index.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;

public class ComboBehaviour extends UndoableControl {

	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2009, 2011 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";

	public Combo combo;
	/**
	 * Index before the most recent change, copied into each new operation.
	 */
	private int undoIndex;
	private int currentIndex;
	
	public ComboBehaviour(Combo aCombo, IUndoableOperationExecutor executor) {
		super(executor);
		setName("ComboBehaviour");
		this.combo = aCombo;
		aCombo.setEnabled(isEnabled());
		this.combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (isEnabled()) {
					processChange();
				}
			}
		});
		// Baseline for the first comparison. SWT's Combo returns -1 when nothing is selected.
		currentIndex = this.combo.getSelectionIndex(); // Initial state
		this.combo.addFocusListener(new FocusAdapter() {		
			public void focusGained(FocusEvent e) { 
				if (isEnabled()) {
					notifyFocusGained(e);
				}
			}
			public void focusLost(FocusEvent e) { 
				if (isEnabled()) {
					notifyFocusLost(e);
				}
			}
		});
	}
	
	/**
	 * Example: the current index is 2 and the user picks 5. undoIndex becomes 2, currentIndex
	 * becomes 5, and the operation stores the pair (2, 5). Undoing selects 2, which passes through
	 * here again and swaps the pair back.
	 */
	private void processChange() {
		if (combo.getSelectionIndex() != currentIndex) {
			undoIndex = currentIndex;
			currentIndex = combo.getSelectionIndex();
			controlSelected(combo);
			controlChanged(new ComboUndoableOperation());
		}
	}

	@Override
	protected void updateEnablement() {
		combo.setEnabled(isEnabled());
	}
	
	private class ComboUndoableOperation implements IUndoableControlOperation {
		
		private int undoIndex;
		private int redoIndex;

		private ComboUndoableOperation() {
			undoIndex = ComboBehaviour.this.undoIndex;
			redoIndex = ComboBehaviour.this.currentIndex;
		}
		public void redo() {
			select(redoIndex);
		}

		public void undo() {
			select(undoIndex);		
		}
	}

	/**
	 * Not gated by isEnabled, unlike user selection, so undo and redo still change a disabled
	 * combo.
	 */
	public void select(int index) {
		combo.select(index);
		processChange();
	}
}
