/*
 * Wraps an SWT Scale as an undoable control. A user move or a call to select reaches
 * performChange, which acts only when the value differs from the last one recorded, and then
 * reports a selection and an undo operation holding the old and new values.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Scale;

public class ScaleBehaviour extends UndoableControl {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
	
	public Scale scale;
	/**
	 * Values before and after the latest change; currentIndex starts at 0 rather than at the
	 * scale's own value.
	 */
	private int undoIndex;
	private int currentIndex;
	
	
	public ScaleBehaviour(Scale aScale, IUndoableOperationExecutor undoableOperationExecutor){
		super(undoableOperationExecutor);
		setName("ScaleBehaviour");
		scale = aScale;
		setEnabled(isEnabled()); // Give the control initial behaviour

		scale.addSelectionListener(new SelectionAdapter(){
			   public void widgetSelected(final SelectionEvent e){
				   if(isEnabled()){
					   performChange();
				   }
			   }
		});
		
		scale.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
				if(isEnabled()){
					notifyFocusGained(e);
				}

			}

			public void focusLost(FocusEvent e) {
				if(isEnabled()){
					notifyFocusLost(e);
				}
			}
			
		});
		
	}

	private void performChange() {
		if(currentIndex!=scale.getSelection()){
			// Moving from 3 to 7 stores undoIndex 3 and currentIndex 7, which the operation
			// copies; undo then calls select(3).
			undoIndex = currentIndex;
			currentIndex = scale.getSelection();
			
			controlSelected(scale);
			controlChanged(new ScaleUndoableOperation());
		}
	}
	
	/**
	 * Sets the widget first because performChange reads the new value back from it.
	 */
	public void select(int i){
		scale.setSelection(i);
		performChange();
	}

	@Override
	protected void updateEnablement() {
		scale.setEnabled(isEnabled());
	}
	
	private class ScaleUndoableOperation implements IUndoableControlOperation{

		private int undoIndex;
		private int redoIndex;
		
		private ScaleUndoableOperation(){
			this.undoIndex = ScaleBehaviour.this.undoIndex;
			this.redoIndex = ScaleBehaviour.this.currentIndex;
		}
		
		public void redo() {
			select(redoIndex);
		}

		public void undo() {
			select(undoIndex);
		}
		
	}
	
}
