/*
 * Text cell editor for long values. Reading the value parses the text, while primGetValue returns
 * the text unparsed.
 */
package com.ibm.cics.core.ui.properties.internal;

import com.ibm.cics.core.ui.properties.ICICSCellEditor;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

public class LongCellEditor extends TextCellEditor implements ICICSCellEditor {

	public LongCellEditor(Composite parent){
		super(parent);
	}
	
	protected Object doGetValue(){
		// Text such as an empty string or "12a" throws NumberFormatException here.
		Long longValue = Long.valueOf(this.text.getText());
		return longValue;
	}

	protected void doSetValue(Object value){
		this.text.setText(String.valueOf(value));
	}
	
	public Object primGetValue(){
		return this.text.getText();
	}
	

}
