/*
 * Presents a collector option as a drop-down in column 1 of a tree row. Its choices are the
 * entries of AtomDefinitions.Y_N_FIELDS, in array order, and its tooltip is the option's
 * description.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.widgets.TreeItem;

public class YesNoPropertyItem extends ComboPropertyItem {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. " + //$NON-NLS-1$
			"2009, 2011 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public YesNoPropertyItem(TreeItem parent, CollectorOptionsEditor atomEditor, String key, String description) {
		super(parent, atomEditor, key, description);
		combo = new CCombo(parent.getParent(), 8);
		combo.setBackground(parent.getParent().getBackground());
		// Selection events go to this item, which is registered as a listener on the combo.
		combo.addSelectionListener(this);
		combo.setToolTipText(description);
		// populateCombo has to run after combo is created just above, because it adds entries to
		// that field.
		populateCombo();
		editor = new TreeEditor(parent.getParent());
		editor.grabHorizontal = true;
		// The combo is placed in column 1 of the row and stretched to the column width.
		editor.setEditor(combo, treeItem, 1);
	}	
	
	@Override
	public void populateCombo() {
		for (int i = 0; i < AtomDefinitions.Y_N_FIELDS.length; i++) {
			combo.add(AtomDefinitions.Y_N_FIELDS[i]);
		}
	}
}
