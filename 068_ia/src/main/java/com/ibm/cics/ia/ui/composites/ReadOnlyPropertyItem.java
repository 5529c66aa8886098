/*
 * Shows a collector option as dark-gray, non-editable text in column 1 of a tree row, placed there
 * by a TreeEditor stretched to the column width. setValue updates both the stored value and the
 * displayed text. When the value is not dirty, it also records it as oldValue.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class ReadOnlyPropertyItem extends GenericPropertyItem {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2011 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Text text;
	private TreeEditor editor;

	public ReadOnlyPropertyItem(TreeItem parent, CollectorOptionsEditor atomEditor, String key, String description) {
		super(parent, atomEditor, key, description);
		// The row takes the tree's own background and dark-gray text, so it looks different from
		// the editable items.
		treeItem.setBackground(parent.getParent().getBackground());
		treeItem.setForeground(parent.getParent().getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		text = new Text(parent.getParent(), SWT.NONE);
		text.setEditable(false);
		text.setBackground(parent.getParent().getDisplay().getSystemColor(SWT.COLOR_WHITE));
		text.setForeground(parent.getParent().getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		editor = new TreeEditor(parent.getParent());
		// The text widget fills the whole width of the cell instead of keeping its preferred size.
		editor.grabHorizontal = true;
		editor.setEditor(text, treeItem, 1);
	}

	@Override
	public void setValue(String value, boolean dirty) {
		this.value = value;
		text.setText(value);
		if (!dirty) {
			oldValue = value;
		}
	}

	@Override
	public String getValue() {
		return value;
	}
}
