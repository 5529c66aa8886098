/*
 * Pushes a spinner's value into a data link on each modify event, as a decimal string built from
 * the spinner's integer selection; for example, 42 becomes "42".
 */
package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.ep.editor.datalinks.AbstractDataLink;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Spinner;

public class SpinnerModifyListener implements ModifyListener {

	private AbstractDataLink dataLink = null;
	private Spinner spinner = null;
	private boolean setDirtyWhenEdited = true;
	
	/**
	 * constructor
	 */
	public SpinnerModifyListener(
			Spinner spinner,
			AbstractDataLink dataLink,
			boolean setDirtyWhenEdited) {
		
		this.dataLink = dataLink;
		this.spinner = spinner;
		this.setDirtyWhenEdited = setDirtyWhenEdited;
		
	} //<constructor>

	public void modifyText(ModifyEvent e) {
		
		// getSelection ignores the digits setting, so with two digits a displayed 1.50 is stored
		// as "150".
		String newData = Integer.toString(spinner.getSelection());
		dataLink.setData(newData, setDirtyWhenEdited);
		
	} //modifyText
	
} //class
