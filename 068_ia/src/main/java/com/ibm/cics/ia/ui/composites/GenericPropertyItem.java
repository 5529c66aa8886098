/*
 * Shows one key/value option as a row of an SWT tree, with the description in column 0 and the
 * value in column 1, and tracks whether the value has changed since it was last set without the
 * dirty flag.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.TreeItem;

public class GenericPropertyItem {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5655-YB1 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";  //$NON-NLS-1$
	
	protected String description;
	
	protected String key = "";
	
	protected String value = "";
	
	/**
	 * A new item starts with value empty and oldValue null, so isModified returns true until
	 * setValue is called with setDirty false.
	 */
	protected String oldValue = null;
	
	protected TreeItem treeItem;
	
	/**
	 * Shared by every instance: the first constructor call sets both fonts from its parent, and
	 * later calls leave them as they are.
	 */
	protected static Font NORMAL_FONT;

	protected static Font BOLD_FONT;
	
	protected CollectorOptionsEditor atomEditor;

	public GenericPropertyItem(TreeItem parent, CollectorOptionsEditor editor, String key, String description) {
		this.atomEditor = editor;
		this.treeItem = new TreeItem(parent, SWT.NONE);
		// Stores this object on the row, so code holding the TreeItem can get back to the
		// property.
		treeItem.setData(this);
		this.key = key;
		this.description = description;
		treeItem.setText(0, description);
		if (NORMAL_FONT == null) {
			NORMAL_FONT = parent.getFont();
		}
		if (BOLD_FONT == null) {
			FontData data = parent.getFont().getFontData()[0];
			// Bold variant of the parent's first FontData, keeping its name and height.
			BOLD_FONT = new Font(parent.getDisplay(), data.getName(), data.getHeight(), data.getStyle() | SWT.BOLD);
		}
		
	}

	/**
	 * Unless setDirty is true, oldValue is also set to value here, so right after this call
	 * isModified returns false.
	 */
	public void setValue(String value, boolean setDirty) {
		this.value = value;
		treeItem.setText(1, value);		
		if (!setDirty) {
			oldValue = value;
		}
	}
	
	public String getValue() {
		return value;
	}
	
	public String getKey() {
		return key;
	}
	
	public boolean isModified() {
		return !value.equals(oldValue);
	}
	
	public String getDescription() {
		return description;
	}
	
	@Override
	public String toString() {
		return description + ": " + value; //$NON-NLS-1$
	}
	
	public String getEmptyValue() {
		return ""; //$NON-NLS-1$
	}
	
}
