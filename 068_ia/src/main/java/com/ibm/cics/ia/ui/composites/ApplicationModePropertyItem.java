/*
 * Presents the application mode as a read-only drop-down in a tree row, and its list positions
 * line up with APPLICATION_MODE_FIELDS. It tracks a baseline in oldValue that decides bold text
 * and dirty marking. Every change, whether from a user pick or from setValue, ends in
 * updateDependentControls, which enables or disables the appl_ctxt and appl_name fields of the
 * same editor according to the chosen mode.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TreeItem;

public class ApplicationModePropertyItem extends ComboPropertyItem {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public ApplicationModePropertyItem(TreeItem parentItem, CollectorOptionsEditor atomEditor, String attribute, String toolTipText) {

		super(parentItem, atomEditor, attribute, toolTipText);

		combo = new CCombo(parentItem.getParent(), SWT.READ_ONLY);
		combo.setToolTipText(toolTipText);
		combo.setBackground(parentItem.getParent().getBackground());
		combo.addSelectionListener(this);
		populateCombo();

		editor = new TreeEditor(parentItem.getParent());
		editor.grabHorizontal = true;
		editor.setEditor(combo, this.treeItem, 1);
	}

	public void populateCombo() {
		// Array order is kept so widgetSelected can turn the selection index straight into a mode
		// value.
		for (int i = 0; i < AtomDefinitions.APPLICATION_MODE_FIELDS.length; i++) {
			combo.add(Messages.getString("CollectorOptionsEditor.ApplicationMode." + AtomDefinitions.APPLICATION_MODE_FIELDS[i])); //$NON-NLS-1$
		}
	}

	public void widgetSelected(SelectionEvent e) {
		value = AtomDefinitions.APPLICATION_MODE_FIELDS[combo.getSelectionIndex()];

		// Picking the baseline mode again restores normal fonts without touching the editor's
		// dirty state.
		if (!value.equals(oldValue)) {
			treeItem.setFont(BOLD_FONT);
			combo.setFont(BOLD_FONT);
			atomEditor.fireDirty();
		} else {
			treeItem.setFont(NORMAL_FONT);
			combo.setFont(NORMAL_FONT);
		}

		updateDependentControls();
	}

	public void setValue(String val, boolean markDirty) {
		// An empty value falls back to the first mode.
		if (val.isEmpty()) {
			val = AtomDefinitions.APPLICATION_MODE_FIELDS[0];
		}
		this.value = val;
		int index = -1;

		combo.setText(Messages.getString("CollectorOptionsEditor.ApplicationMode." + val)); //$NON-NLS-1$
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (combo.getItem(i).equals(val)) {
				combo.select(i);
				break;
			}
		}

		// A markDirty value of false records val as the baseline; true forces bold text without
		// notifying the editor.
		if (!markDirty) {
			oldValue = val;
			treeItem.setFont(NORMAL_FONT);
			combo.setFont(NORMAL_FONT);
		} else {
			treeItem.setFont(BOLD_FONT);
			combo.setFont(BOLD_FONT);
		}

		// Dependent fields are refreshed here as well, so their enablement matches a mode that was
		// set programmatically.
		updateDependentControls();
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Disables the Application Context Values control when the third
	 * Application Mode is selected. In all other cases, it is enabled.
	 * 
	 * Enables the Application Name control when the second Application Mode
	 * is selected. In all other cases, it is disabled.
	 */
	public void updateDependentControls() {
		/*
		 * handle the Application Context Values control
		 */
		ApplicationContextValuesPropertyItem appContextValuesItem = (ApplicationContextValuesPropertyItem) atomEditor.getPropertyField(
				"appl_ctxt", false); //$NON-NLS-1$
		// Skipped when the editor returns no appl_ctxt field; the context values are disabled only
		// for the third mode.
		if (appContextValuesItem != null) {
			appContextValuesItem.setEnabled(!value.equals(AtomDefinitions.APPLICATION_MODE_FIELDS[2]));
		}

		/*
		 * handle the Application Name control
		 */
		ISwitchablePropertyItem specificAppItem = (ISwitchablePropertyItem) atomEditor.getPropertyField("appl_name", false); //$NON-NLS-1$
		if (specificAppItem != null) {
			// The application name field, reached through ISwitchablePropertyItem, is enabled only
			// for the second mode; selecting the first mode, for example, disables it.
			boolean enabled = AtomDefinitions.APPLICATION_MODE_FIELDS[1].equals(value);
			specificAppItem.setEnabled(enabled);
		}
	}
}
