/*
 * Turns selection changes on a CCombo into undoable operations that restore the earlier or later
 * selection index. Each change is detected against the last index seen, reported as a selection,
 * and recorded with its old and new indexes. Undo and redo call select, which passes through the
 * same change check. Selection and focus events are ignored while the behaviour is disabled.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Undoable behaviour for a CCombo, tracked by selection index (as {@link ComboBehaviour} for a Combo).
 */
public class CComboBehaviour extends UndoableControl {

	public CCombo cCombo;
	/**
	 * The index before the last recorded change; currentIndex is the last index seen, -1 when
	 * nothing is selected.
	 */
	private int undoIndex;
	private int currentIndex;

	public CComboBehaviour(CCombo aCCombo, IUndoableOperationExecutor executor) {
		super(executor);
		setName("CComboBehaviour"); //$NON-NLS-1$
		this.cCombo = aCCombo;
		aCCombo.setEnabled(isEnabled());
		cCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (isEnabled()) {
					processChange();
				}
			}
		});
		currentIndex = cCombo.getSelectionIndex();
		cCombo.addFocusListener(new FocusAdapter() {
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

	private void processChange() {
		// Events that leave the index unchanged record nothing, so reselecting the same item adds
		// no undo step.
		if (cCombo.getSelectionIndex() != currentIndex) {
			undoIndex = currentIndex;
			currentIndex = cCombo.getSelectionIndex();
			controlSelected(cCombo);
			// Copied into finals so the operation keeps these indexes after the fields move on.
			final int undo = undoIndex;
			final int redo = currentIndex;
			controlChanged(new IUndoableControlOperation() {
				public void undo() {
					select(undo);
				}
				public void redo() {
					select(redo);
				}
			});
		}
	}

	@Override
	protected void updateEnablement() {
		cCombo.setEnabled(isEnabled());
	}

	/**
	 * Records a change whenever the index moves, including the moves made by undo and redo.
	 */
	public void select(int index) {
		cCombo.select(index);
		processChange();
	}
}
