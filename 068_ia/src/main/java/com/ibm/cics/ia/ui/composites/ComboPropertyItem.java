/*
 * Base for property rows edited through a combo, holding combo and editor fields that subclasses
 * create, so setValue and widgetSelected need a subclass to have set the combo first. setValue
 * shows and selects a value, then either records it as the saved baseline or marks it bold as
 * changed. widgetSelected takes the picked item's text and, when it differs from the baseline,
 * bolds the row and fires dirty on the editor.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.TreeItem;

public class ComboPropertyItem extends GenericPropertyItem implements
		SelectionListener {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	protected CCombo combo;
	protected TreeEditor editor;
	
	public ComboPropertyItem(TreeItem parent,CollectorOptionsEditor atomEditor,String key,String description){
		super(parent,atomEditor,key,description);
	}
	
	/**
	 * Empty hook that subclasses override to fill the combo.
	 */
	public void populateCombo(){
	}
	
	@Override
	public void setValue(String value, boolean dirty) {
		this.value = value;
		// The text is set even when no item matches, and in that case no item is selected.
		combo.setText(value);
		for (int i=0;i<combo.getItemCount();i++){
			if (combo.getItem(i).equals(value)){
				combo.select(i);
				break;
			}
		}
			
		if (!dirty){
			oldValue = value;
			treeItem.setFont(NORMAL_FONT);
			combo.setFont(NORMAL_FONT);
		}
		else{
			treeItem.setFont(BOLD_FONT);
			combo.setFont(BOLD_FONT);
		}
	}
	
	@Override
	public String getValue(){
		return value;
	}
	
	public void widgetSelected(SelectionEvent e) {
		value = combo.getItem(combo.getSelectionIndex());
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

	public void widgetDefaultSelected(SelectionEvent e) {
	}
	
}
