/*
 * A collector-option property row whose value is picked from a read-only drop-down of the entries
 * in AtomDefinitions.JOURNAL_CC_FIELDS. The combo is created on the owning tree and shown in
 * column 1 of the row through a TreeEditor that stretches it to the column width. The item itself
 * receives the combo's selection events.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.widgets.TreeItem;

public class JournalCCComboPropertyItem extends ComboPropertyItem {   
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp 5655-YB1 " + //$NON-NLS-1$
		"(c) Copyright Example Corp 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public JournalCCComboPropertyItem(TreeItem parent, CollectorOptionsEditor atomEditor, String key, String description) {
		super(parent, atomEditor, key, description);

		combo = new CCombo(parent.getParent(), SWT.READ_ONLY);
		combo.setToolTipText(description);
		combo.setBackground(parent.getParent().getBackground());
		combo.addSelectionListener(this);
		// The combo is filled before it is attached to the editor, so it shows its choices in
		// their array order as soon as it appears.
		populateCombo();
		editor = new TreeEditor(parent.getParent());
		editor.grabHorizontal = true;
		editor.setEditor(combo, treeItem, 1);
	}

	public void populateCombo() {
		for (int i = 0; i < AtomDefinitions.JOURNAL_CC_FIELDS.length; i++) { 
			combo.add(AtomDefinitions.JOURNAL_CC_FIELDS[i]);  
		}       
	}	
}
