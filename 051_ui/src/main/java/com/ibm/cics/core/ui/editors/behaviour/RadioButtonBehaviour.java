/*
 * Makes a group of SWT buttons act as one undoable radio group with its own keyboard handling.
 * Selection events are intercepted and toggled by hand, and setSelected clears every other
 * selected button, records the old and new choice, and reports an undo operation built from them.
 * Arrow keys move focus round the group in the order the buttons appear in the shell's widget
 * tree, which is built on first use. Other traversal keys pass through, and their detail and time
 * are stored so that the selection listener can tell a selection caused by traversal from a click.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.FormEditorConstants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class RadioButtonBehaviour extends com.ibm.cics.core.ui.editors.behaviour.UndoableControl implements FormEditorConstants{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
	
	public Button[] radioButtons;
	public Button[] linearTabOrder = null; // will get filled in on first traversal of this pane
	
 	/**
 	 * Time and detail of the last non-arrow traversal, compared against selection events to spot
 	 * selections caused by that traversal.
 	 */
 	private int ourTraverseTime;
	private int ourTraverseDetail;
	/**
	 * Previously selected button and newly selected one, both set by setSelected and read when the
	 * undo operation is built.
	 */
	private Button currentUndoButton;
	private Button selectedButton;

	/**
	 * Event time supplied through setTraverseTime; a selection event with this time is handled as
	 * arrow-key driven.
	 */
	private int traverseTime;
	private TraverseListener traversalListener;
	private KeyAdapter keyListener;
	private String groupID;

	public RadioButtonBehaviour(final Button [] radioButtonsArray, IUndoableOperationExecutor undoableOperationExecutor){

		super(undoableOperationExecutor);
		this.radioButtons = radioButtonsArray;
		setEnabled(isEnabled()); // Give the control initial behaviour
		// A per-instance tag stored on each button; buildLinearTabOrderRecursive matches it by
		// identity to find this group's buttons in the widget tree.
		groupID = String.valueOf(System.currentTimeMillis());
		for (Button radioButton : radioButtonsArray) {
			radioButton.setData("RADIO_BUTTON_KEY", groupID);
		}

		SelectionListener selectionListener = new SelectionAdapter(){
			   public void widgetSelected(final SelectionEvent e){
				   if(!isEnabled()){
					   return;
				   }
				   e.doit = false;
				   Button clickedButton = (Button)e.widget;
				   // Same time as the recorded tab traversal: the selection came from moving
				   // focus, so the toggle is flipped back and focus is passed to the next or
				   // previous control instead.
				   if (ourTraverseTime == e.time){
					    // we are radio button and un/select the pressed button, then traverse
						clickedButton.setSelection(!clickedButton.getSelection());
					    if (ourTraverseDetail == SWT.TRAVERSE_TAB_NEXT){
					       EditorHelper.setFocusAfter(clickedButton);
					    }	
					    else if (ourTraverseDetail == SWT.TRAVERSE_TAB_PREVIOUS){
					    	EditorHelper.setFocusBefore(clickedButton);
					    }
				   } else {
					   // When the time matches traverseTime the toggle is flipped back, then every
					   // button still selected goes through setSelected and is given focus.
					   if(traverseTime == e.time){
						   // using arrows we need to toggly selection to achieve correct behaviour
						   clickedButton.setSelection(!clickedButton.getSelection());
						   for (Button radioButton : radioButtonsArray) { 
						       if (radioButton.getSelection()==true){
						    	   setSelected(radioButton);
						    	   radioButton.setFocus();
						       }
						   }
						   return;
					   }
					   // assume we toggle selection and focus button
					   clickedButton.setSelection(!clickedButton.getSelection());
					   setSelected(clickedButton);
				   }
			   }
		};
		
		traversalListener = new TraverseListener()
		{
			public void keyTraversed(TraverseEvent e) {
		      	 
				 Object control = e.getSource();
				 // Default traversal is blocked for arrow keys, which move focus within the group,
				 // and allowed again for every other key.
				 e.doit = false;
		       	 if (((e.keyCode == SWT.ARROW_UP) || (e.keyCode == SWT.ARROW_LEFT)) && (control instanceof Button)) {
		       		 // up & left same
		       		 setFocus((Button) control, true);
				 } else 
		       		 if (((e.keyCode == SWT.ARROW_DOWN) || (e.keyCode == SWT.ARROW_RIGHT)) && (control instanceof Button)) {
				       // down and right same
				       setFocus((Button) control, false);
		       	 } else {
		       		 e.doit = true;
				     ourTraverseDetail = e.detail;
			  	     ourTraverseTime = e.time;
			  	     notifyTraverseEvent(e);
		       	 }
			}
		};

		for (Button radioButton : radioButtons) {
			radioButton.addSelectionListener(selectionListener);
			radioButton.addFocusListener(new FocusAdapter(){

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
			radioButton.addTraverseListener(traversalListener);
			
			// Traversal in a Text stored under ASSOCIATED_TEXT never comes from a Button, so it is
			// always let through and recorded.
			Text text = (Text) radioButton.getData("ASSOCIATED_TEXT");
			if (text != null) {
				text.addTraverseListener(traversalListener);
			}
			
		}
	}
	
	/**
	 * It may be necessary to programmatically change the selected RadioButton
	 * Need to update that flag and de-select the current selection and we cant perform
	 * a setSelection(false) because this won't generate a SWT widgetSelected() event in
	 * the listener which is where we add the RadioButtons.
	 */
	public void setSelected(Button buttonToSelect)
	{
		// Buttons other than the target are cleared if selected and the target is set if not;
		// stateChanged stays false when the target was already the only selection, so no operation
		// is reported.
		boolean stateChanged = false;
		for (int i = 0; i<radioButtons.length; i++){
		   if (radioButtons[i] != buttonToSelect) {
			   if (radioButtons[i].getSelection()==true){
				   currentUndoButton = radioButtons[i];
				   radioButtons[i].setSelection(false);
				   controlDeselected(radioButtons[i]);
				   stateChanged = true;
			   } else {
				  // trapped here already de-selected..do nothing
			   }
		   } else { 
			   if (radioButtons[i].getSelection()!=true) {
				radioButtons[i].setSelection(true);
				selectedButton = radioButtons[i];
				controlSelected(radioButtons[i]);
				stateChanged = true;
			   } else {
			    // trapped here already selected..do nothing		
			   }
		   } 
		} // for
		if(stateChanged){
			controlChanged(new RadioButtonUndoableOperation());
		}
	}

	@Override
	protected void updateEnablement() {
		for(int i = 0; i<radioButtons.length; i++){
			Button radioButton = radioButtons[i];
			radioButton.setEnabled(isEnabled());
			// A Label stored under ASSOCIATED_LABEL follows the group's enabled state.
			Label label = (Label) radioButton.getData("ASSOCIATED_LABEL");
			if (label != null) {
				label.setEnabled(isEnabled());
			} 
		}
	}

	private class RadioButtonUndoableOperation implements IUndoableControlOperation{

		private Button undoSelection;
		private Button redoSelection;
		
		private RadioButtonUndoableOperation(){
			this.undoSelection = currentUndoButton;
			this.redoSelection = selectedButton;
		}
		
		public void redo() {
			setSelected(redoSelection);
		}
		
		public void undo() {
			setSelected(undoSelection);
		}

		public String getLabel() {
			return getName()!=null?getName():"RadioButtonBehaviour";
		}

	}
	public void setTraverseTime(int time)
	{
		traverseTime = time;
	}
	private void setFocus(Button aButton,boolean keyTraverseUp) {
		if (linearTabOrder == null){
			// first time generate the linear tab order
			buildLinearTabOrder();
		}
		// Finds aButton's place, then steps one back or forward with wrap-around: with three
		// buttons, going up from index 0 gives -1, which wraps to 2. A button missing from the
		// order gives index length, which becomes 0 going down and length-1 going up.
		int internalTabIndex = 0;
		while (internalTabIndex < linearTabOrder.length && linearTabOrder[internalTabIndex] != aButton){
			internalTabIndex++;
		}
		if (keyTraverseUp) {
			internalTabIndex--;
			if (internalTabIndex < 0) {
				internalTabIndex = linearTabOrder.length-1;
			}
		} else {
			internalTabIndex++;
			if (internalTabIndex > linearTabOrder.length-1) {
				internalTabIndex = 0;
			}
		}
		linearTabOrder[internalTabIndex].setFocus();
	}
	protected void buildLinearTabOrder()
	{
		linearTabOrder = new Button[radioButtons.length];
		// Walks from the shell of the first button, so the group must hold at least one button.
		Shell actualShell = radioButtons[0].getShell();
		buildLinearTabOrderRecursive(actualShell, 0); // start off from Shell 
	}
	private int buildLinearTabOrderRecursive(Composite parent, int buttonsFound)
	{
			// Depth-first over the children, stopping once as many tagged buttons as the group
			// holds are found; buttons nested deeper are reached before later siblings.
			for(Control child : parent.getChildren()){
				if (buttonsFound == radioButtons.length){
					// finished
					return buttonsFound;
				}
				if (child instanceof Composite){
					// more levels, recurse
					buttonsFound = buildLinearTabOrderRecursive((Composite)child, buttonsFound);
				} else {
					if ((child instanceof Button) && (child.getData("RADIO_BUTTON_KEY") == groupID)){
						// found one, count it
						linearTabOrder[buttonsFound++] = (Button)child;
					}
				}
			}
		return buttonsFound;
			
	}

}
