package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.ep.editor.datalinks.AbstractDataLink;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

/**
 * Copies a checkbox's checked state into a data link as the string "true" or "false", and can show
 * or hide one control to match.
 */
public class CheckboxSelectionListener implements SelectionListener {

	private AbstractDataLink dataLink = null;
	private Button button = null;
	private boolean setDirtyWhenEdited = true;
	private Control showHideControl = null;	//Set if we want to show/hide a control when the checkbox is clicked.
	
	/**
	 * constructor
	 */
	public CheckboxSelectionListener(
			Button button,
			AbstractDataLink dataLink,
			boolean setDirtyWhenEdited,
			Control showHideControl) {
		
		// Only checkbox-style buttons are accepted; any other style throws, so a listener is never
		// built for a push or radio button.
		if ((button.getStyle() & SWT.CHECK) != 0) {
			this.dataLink = dataLink;
			this.button = button;
			this.setDirtyWhenEdited = setDirtyWhenEdited;
			this.showHideControl = showHideControl;
		} else {
			//We only construct one of these for a button control with style SWT.CHECK
			throw new RuntimeException("CheckboxModifyListener constructed for non-checkbox button style");
		} //if
	} //<constructor>

	public void widgetDefaultSelected(SelectionEvent e) {
		widgetSelected(e);
	}
	
	public void widgetSelected(SelectionEvent e) {
		boolean selected = button.getSelection();		
		String selectedString = new Boolean(selected).toString();
		
		//Store the new checkbox state in the data link.
		dataLink.setData(selectedString, setDirtyWhenEdited);
		
		// If given a control to show/hide 
		if(showHideControl != null){
			// The control is visible exactly when the box is checked and hidden when unchecked.
			showHideControl.setVisible(selectedString.equals("true"));
		}
		
	} //widgetSelected
	
} //class
