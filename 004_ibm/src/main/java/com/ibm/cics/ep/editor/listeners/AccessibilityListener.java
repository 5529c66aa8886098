/*
 * Supplies the accessible name that assistive technology reads for an SWT control. The name is
 * taken from the paired label's text when a label was given, otherwise from the control's own text
 * if it is a Button, Label, Combo or Text. In both cases the name is then passed to
 * EditorHelper.getErrorAnnoucementFor together with the control, and that call's return value
 * becomes the event result. The description is always the same fixed string, and help and keyboard
 * shortcut leave the event untouched.
 */
package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.eclipse.common.editor.EditorHelper;

import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class AccessibilityListener implements AccessibleListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
			+ "Corp."; //$NON-NLS-1$

	/**
	 * The control to edit accessibility options for.
	 */
	private Control control;

	/**
	 * The label control for this accessibility listener if set.
	 */
	private Label label;

	public static final String ERROR = "ERROR"; //$NON-NLS-1$
	
	/**
	 * Create a wrapping AccessibilityListener for a Label
	 * 
	 * @param control
	 * @param label
	 */
	public AccessibilityListener(Control control, Label label){
		// With a label, getName reads only the label, never the control's own text.
		super();
		this.label = label;
		this.control = control;
	}

	
	/**
	 * Create a wrapping AccessibilityListener for a control
	 * 
	 * @param control
	 */
	public AccessibilityListener(Control control) {
		// Label stays null here, so getName falls through to the control-type checks.
		this.control = control;
	}

	public void getDescription(AccessibleEvent e){
		e.result = "descriptive foo"; //$NON-NLS-1$
	}
	
	public void getHelp(AccessibleEvent e) {
	
	}


	public void getKeyboardShortcut(AccessibleEvent e) {
	}


	/**
	 * The name starts empty and stays empty if the label or control is disposed or the control is
	 * of some other type, such as a Spinner. The type checks are separate ifs, but at most one
	 * matches a given widget.
	 */
	public void getName(AccessibleEvent e) {
		String controlName = ""; //$NON-NLS-1$
		if (this.label != null){
			if (!this.label.isDisposed()){
				controlName = this.label.getText();
			}
		} else {
			if (!this.control.isDisposed()){
				if (this.control instanceof Button) {
				Button b = (Button) this.control;
				controlName = b.getText(); 
			}			
			if (this.control instanceof Label) {
				Label l = (Label) this.control;
				controlName = l.getText(); 
			}
			if (this.control instanceof Combo) {
				Combo c = (Combo) this.control;
				controlName = c.getText(); 
			}
			if (this.control instanceof Text) {
				Text t = (Text) this.control;
				controlName = t.getText(); 
			}
			}
		}
		
		// This runs even when the name is empty, so the helper always sees the control.
		controlName = EditorHelper.getErrorAnnoucementFor(control, controlName);
		e.result = controlName;

		
	}

}
