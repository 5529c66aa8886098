/*
 * Wraps an SWT check-box Button so that user clicks and programmatic changes both go through
 * setSelection. That method queues a selection or deselection for control listeners and reports an
 * undoable CheckboxUndoOperation. Enablement also applies to a Label stored on the button under
 * the data key ASSOCIATED_LABEL. Focus events are forwarded only while enabled, while traverse
 * events are always forwarded.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;

public class CheckboxBehaviour extends UndoableControl {

	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind 5655-S97 " +
		"(c) Copyright Northwind Traders 2009, 2011 All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Northwind Traders";

	public Button button;
	
	public CheckboxBehaviour(Button aButton, IUndoableOperationExecutor executor) {
		super(executor);
		button = aButton;
		
		assert (button.getStyle() & SWT.CHECK) != 0 : "Button style must be SWT.CHECK";
		
		updateEnablement();
		
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT has already toggled the box, so an unchecked box that is clicked reads true
				// here. The next line flips it back to false, and setSelection then receives true,
				// so the click is replayed as an ordinary programmatic change. Clicks while
				// disabled are ignored.
				if (isEnabled()) {
					Button clickedButton = (Button)e.widget;
					clickedButton.setSelection(!clickedButton.getSelection());
					setSelection(!clickedButton.getSelection());
				}
			}
		});
		
		button.addFocusListener(new FocusAdapter() {		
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
		button.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				notifyTraverseEvent(e);
			}
		});
	}
	
	protected void updateEnablement() {	
		button.setEnabled(isEnabled());
		// The label is optional, and a button without that data entry only changes its own
		// enablement.
		Label label = (Label) button.getData("ASSOCIATED_LABEL");
		if (label != null) {
			label.setEnabled(isEnabled());
		}
	}

	public void setSelection(boolean selection) {
		button.setSelection(selection);
		if (button.getSelection()) {
			controlSelected(button);
		} else {
			controlDeselected(button);
		}
		controlChanged(new CheckboxUndoOperation());	
	}
	
	/**
	 * Built after the new state is applied, so undoSelectionState is the opposite of the new
	 * state, which is the state before the change. Undo restores that state and redo reapplies the
	 * new one, both through setSelection.
	 */
	private class CheckboxUndoOperation implements IUndoableControlOperation {
		
		private boolean undoSelectionState;
		
		private CheckboxUndoOperation() {
			undoSelectionState = !button.getSelection();
		}

		public void redo() {
			setSelection(!undoSelectionState);
		}

		public void undo() {
			setSelection(undoSelectionState);
		}

		public String getLabel() {
			return getName() != null ? getName() : "CheckboxBehaviour";
		}
	}
}
