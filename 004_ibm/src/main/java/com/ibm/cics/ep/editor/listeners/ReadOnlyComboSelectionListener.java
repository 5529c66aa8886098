/*
 * Copies the combo's current text into a data link when a selection event fires, along with the
 * caller's dirty flag. Default selection goes through the same handler, so both event kinds store
 * the same value.
 */
package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.ep.editor.datalinks.AbstractDataLink;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;

public class ReadOnlyComboSelectionListener implements SelectionListener {

	private AbstractDataLink dataLink = null;
	private Combo combo = null;
	private boolean setDirtyWhenEdited = true;
	
	/**
	 * constructor
	 */
	public ReadOnlyComboSelectionListener(
			Combo combo,
			AbstractDataLink dataLink,
			boolean setDirtyWhenEdited) {
		
		this.dataLink = dataLink;
		this.combo = combo;
		this.setDirtyWhenEdited = setDirtyWhenEdited;
		
	} //<constructor>

	public void widgetDefaultSelected(SelectionEvent e) {
		widgetSelected(e);
	} //widgetDefaultSelected
	
	/**
	 * Reads the label text, not an index, so the data link receives the visible item string.
	 */
	public void widgetSelected(SelectionEvent e) {
		String selected = combo.getText();
		dataLink.setData(selected, setDirtyWhenEdited);
	} //widgetSelected
	
} //class
