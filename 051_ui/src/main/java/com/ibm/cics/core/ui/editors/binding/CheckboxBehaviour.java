/*
 * Binds an SWT check box to the undoable-control framework. A user click is re-applied through
 * setSelection, which queues a selected or deselected notice and calls controlChanged.
 * getUndoableOperation builds an operation that captures the state before that change, so it can
 * flip the box back or forward. Focus events are forwarded only while enabled, but traversal
 * events are always forwarded.
 */
package com.ibm.cics.core.ui.editors.binding;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class CheckboxBehaviour extends UndoableControl {

	public Button button;

	private boolean enabled = false;

	public CheckboxBehaviour(Button aButton, UndoableControlOperationExecutor executor) {
		super(executor);
		this.button = aButton;
		assert((button.getStyle() & SWT.CHECK) != 0) : "Button style must be SWT.CHECK";
		// Here enabled is still false, so the listeners below ignore clicks and focus until
		// changeControlEnablement sets it.
		setEnabled(this.enabled);

		this.button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// SWT has already toggled the box, so the toggle is undone and then re-applied
				// through setSelection to send the change through the notification path. Example:
				// an unchecked box is clicked, getSelection is true, it is reverted to false, then
				// setSelection(true) runs.
				if (enabled) {
					Button clickedButton = (Button) e.widget;
					clickedButton.setSelection(!clickedButton.getSelection());
					setSelection(!clickedButton.getSelection());
				}
			}

		});

		this.button.addFocusListener(new FocusAdapter() {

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
		this.button.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				notifyTraverseEvent(e);
			}
		});
	}

	public void setSelection(boolean aSelection) {
		this.button.setSelection(aSelection);
		if (this.button.getSelection()) {
			controlSelected(this.button);
		} else {
			controlDeselected(this.button);
		}
		controlChanged();
	}

	@Override
	protected void changeControlEnablement(boolean enabled) {
		this.enabled = enabled;
		this.button.setEnabled(enabled);

		// A label stored under the ASSOCIATED_LABEL data key is greyed out together with the box.
		Label label = (Label) this.button.getData("ASSOCIATED_LABEL");
		if (label != null) {
			label.setEnabled(enabled);
		}
	}

	@Override
	protected IUndoableControlOperation getUndoableOperation() {
		return new CheckboxUndoOperation();
	}

	private class CheckboxUndoOperation implements IUndoableControlOperation {

		private boolean undoSelectionState;

		private CheckboxUndoOperation() {
			// Built after the change has been applied, so the state before the change is the
			// inverse of the current one.
			this.undoSelectionState = !button.getSelection();
		}

		public void redo() {
			setSelection(!undoSelectionState);
		}

		public void undo() {
			setSelection(undoSelectionState);
		}

		public String getLabel() {
			return (getName() != null ? getName() : "CheckboxBehaviour");
		}

	}

	protected Control getErrorControl() {
		return button;
	}
}
