/*
 * Binds an SWT scale to the undoable-control framework using a previous and current value pair.
 * Each real value change, whether by dragging or through select, shifts the pair, queues a
 * selected notice and calls controlChanged. Undo and redo replay one value of the pair through
 * select.
 */
package com.ibm.cics.core.ui.editors.binding;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Scale;

public class ScaleBehaviour extends UndoableControl {

	public Scale scale;

	private int undoIndex;

	/**
	 * Starts at 0 rather than at the scale's initial value, so the first move is compared against
	 * 0.
	 */
	private int currentIndex;

	public ScaleBehaviour(Scale aScale, UndoableControlOperationExecutor executor) {
		super(executor);
		setName("ScaleBehaviour");
		this.scale = aScale;
		setEnabled(enabled);

		scale.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (enabled) {
					performChange();
				}
			}
		});

		scale.addFocusListener(new FocusAdapter() {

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
	
	private void performChange() {
		// Example: a value of 0 moved to 7 gives undoIndex 0 and currentIndex 7. An unchanged
		// value records nothing.
		if (currentIndex != scale.getSelection()) {
			undoIndex = currentIndex;
			currentIndex = scale.getSelection();
			controlSelected(scale);
			controlChanged();
		}
	}
	
	public void select(int index) {
		scale.setSelection(index);
		performChange();
	}

	@Override
	protected void changeControlEnablement(boolean enabled) {
		this.enabled = enabled;
		scale.setEnabled(enabled);
	}

	@Override
	protected IUndoableControlOperation getUndoableOperation() {
		return new ScaleUndoableOperation();
	}

	private class ScaleUndoableOperation implements IUndoableControlOperation {

		private int undoIndex;

		private int redoIndex;

		/**
		 * Copies the pair at construction, so it must be created after performChange has run.
		 */
		private ScaleUndoableOperation() {
			this.undoIndex = ScaleBehaviour.this.undoIndex;
			this.redoIndex = currentIndex;
		}

		public void redo() {
			select(redoIndex);
		}

		public void undo() {
			select(undoIndex);
		}
	}

	@Override
	protected Control getErrorControl() {
		return scale;
	}

}
