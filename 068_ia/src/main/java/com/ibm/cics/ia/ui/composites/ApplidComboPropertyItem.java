/*
 * Edits a property whose value is an MRO region key, picked from a read-only combo shown in column
 * 1 of a tree row. The constructor builds the combo, fills it from the collector's MRO region map
 * and then attaches it with a TreeEditor. The map is kept so that keys and display text can be
 * turned into each other. Each entry shows "key (mapped value)" and stores the key as data under
 * that text, so widgetSelected turns a picked line back into a key while setValue turns a key into
 * its line.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;

public class ApplidComboPropertyItem extends ComboPropertyItem implements FocusListener, SelectionListener {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	private static String[] applids = null;
	private PropertyValidator validator;
	private boolean error=false;
	private HashMap<String,String> mroRegions;
	
	public ApplidComboPropertyItem(TreeItem parent,CollectorOptionsEditor atomEditor,String key,String description){
		super(parent,atomEditor,key,description);
		combo = new CCombo(parent.getParent(), SWT.READ_ONLY);
		combo.setBackground(parent.getParent().getBackground());
		combo.addSelectionListener(this);
		combo.setToolTipText(description);
		combo.addFocusListener(this);
		
		this.mroRegions = null;
		// Fills mroRegions, which getComboText reads, so setValue and focusLost depend on this
		// having run.
		populateCombo();

		editor = new TreeEditor(parent.getParent());
		editor.grabHorizontal = true;
		editor.setEditor(combo, treeItem, 1);
		
		validator = new PropertyValidator(key);
		
	}

	@Override
	public void populateCombo(){
		// The cast needs the editor's collector to be a CincCollector; any other collector throws
		// ClassCastException.
		CincCollector collector = (CincCollector)atomEditor.getCollector();
		mroRegions = collector.getMroRegions();
		ArrayList<String> applids = new ArrayList<String>();
		for (String str : mroRegions.keySet()){
			applids.add(str);
		}
		Collections.sort(applids);
		// A blank first entry whose data is the empty string, so choosing it sets the value to "".
		combo.add("");
		combo.setData("", "");
		for (String str : applids){
			combo.add(getComboText(str));
			// Data is keyed by display text: key A1 mapped to X shows as "A1 (X)", and getData("A1
			// (X)") gives back "A1".
			combo.setData(getComboText(str),str);
		}
	}
	
	/**
	 * Returns the blank text for a key not in the map, so an unknown value lands on the blank
	 * first entry.
	 */
	private String getComboText(String value){
		if (mroRegions.containsKey(value))
			return value + " ("+mroRegions.get(value)+")";

		return "";
	}
	
	@Override
	public void setValue(String value, boolean dirty) {
		this.value = value;
		if (!dirty) {
			oldValue = value;
		}
		combo.setText(getComboText(value));
		boolean exists = false;
		for (int i=0;i<combo.getItemCount();i++){
			if (combo.getItem(i).equals(getComboText(value))){
				combo.select(i);
				exists = true;
				break;
			}
		}
		if (exists && !dirty) {
			oldValue = value;
			treeItem.setFont(NORMAL_FONT);
			combo.setFont(NORMAL_FONT);
		} 
		else if (exists){
			treeItem.setFont(BOLD_FONT);
			combo.setFont(BOLD_FONT);
		}
	}
	
	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
		if (error) {
			combo.setText(getComboText(value));
			combo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
			combo.setToolTipText("");
			error = false;
			atomEditor.removeError(combo);
		}		
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		String item = combo.getItem(combo.getSelectionIndex());
		String data = (String)combo.getData(item);
		value = data;
		// The comparison uses the key, not the display text; picking the saved value again
		// restores normal fonts without firing dirty.
		if (!value.equals(oldValue)){
			treeItem.setFont(BOLD_FONT);
			combo.setFont(BOLD_FONT);
			atomEditor.fireDirty();
		}
		else{
			treeItem.setFont(NORMAL_FONT);
			combo.setFont(NORMAL_FONT);
		}
	}


	@Override
	public void widgetDefaultSelected(SelectionEvent e) {
	}

}
