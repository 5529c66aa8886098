/*
 * Binds an SWT combo to the undoable-control framework by tracking the previous and current
 * selection indexes. Each real index change, whether from the user or from select, shifts the
 * indexes, queues a selected notice and calls controlChanged. Undo and redo replay one index of
 * the pair through select.
 */
package com.ibm.cics.core.ui.editors.binding;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;

public class ComboBehaviour extends UndoableControl {

	public Combo combo;

	private int undoIndex;

	private int currentIndex;

	public ComboBehaviour(Combo aCombo, UndoableControlOperationExecutor executor) {
		super(executor);
		setName("ComboBehaviour");
		this.combo = aCombo;
		aCombo.setEnabled(enabled);

		combo.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (enabled) {
					processChange();
				}
				
			}

		});

		// Baseline for change detection; SWT returns -1 when no item is selected.
		currentIndex = combo.getSelectionIndex();

		combo.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
				if (enabled) {
					notifyFocusGained(e);
				}
			}

			public void focusLost(FocusEvent e) {
				if (enabled) {
					notifyFocusLost(e);
				}
			}

		});

	}
	
	private void processChange() {
		// Choosing the same item again records nothing. Example: current is 2 and the user picks
		// 5, so undoIndex becomes 2 and currentIndex becomes 5.
		if (combo.getSelectionIndex() != currentIndex) {
			undoIndex = currentIndex;
			currentIndex = combo.getSelectionIndex();
			controlSelected(combo);
			controlChanged();
		}
	}

	@Override
	protected void changeControlEnablement(boolean enabled) {
		this.enabled = enabled;
		combo.setEnabled(enabled);
	}
	
	@Override
	protected IUndoableControlOperation getUndoableOperation() {
		return new ComboUndoableOperation();
	}

	private class ComboUndoableOperation implements IUndoableControlOperation {

		private int undoIndex;

		private int redoIndex;

		/**
		 * Copies the pair at construction, so it must be created after processChange has updated
		 * it. Undo then calls select(2), which itself swaps the pair to 5 and 2.
		 */
		private ComboUndoableOperation() {
			undoIndex = ComboBehaviour.this.undoIndex;
			redoIndex = currentIndex;
		}

		public void redo() {
			select(redoIndex);
		}

		public void undo() {
			select(undoIndex);
		}

	}

	/**
	 * Select the item at the given index
	 */
	public void select(int index) {
		combo.select(index);
		processChange();
	}
	
	protected Control getErrorControl() {
		return combo;
	}

}
