/*
 * Presents the application-context setting as a read-only drop-down in the second column of a tree
 * row, and its list positions line up with the entries of APPLICATION_CONTEXT_VALUES. When the
 * user picks an entry, it is compared with the baseline kept in oldValue: the text turns bold and
 * the editor is flagged dirty if they differ. setValue either records a new baseline or forces
 * bold text. It also disables the drop-down while the editor's appl_mode field holds the third
 * application mode.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TreeItem;

public class ApplicationContextValuesPropertyItem extends ComboPropertyItem {

	/**
	 * Mirrors the last state passed to setEnabled, so isEnabled answers without asking the widget.
	 */
	private boolean comboEnabled;

	public ApplicationContextValuesPropertyItem(TreeItem parentItem, CollectorOptionsEditor atomEditor, String attribute, String toolTipText) {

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
		// Items are added in array order, so widgetSelected can map a selection index straight
		// back to an APPLICATION_CONTEXT_VALUES entry.
		for (int i = 0; i < AtomDefinitions.APPLICATION_CONTEXT_VALUES.length; i++) {
			combo.add(Messages.getString("CollectorOptionsEditor.ApplicationContextValues." + AtomDefinitions.APPLICATION_CONTEXT_VALUES[i])); //$NON-NLS-1$
		}
	}

	public void widgetSelected(SelectionEvent e) {
		value = AtomDefinitions.APPLICATION_CONTEXT_VALUES[combo.getSelectionIndex()];

		if (!value.equals(oldValue)) {
			treeItem.setFont(BOLD_FONT);
			combo.setFont(BOLD_FONT);
			atomEditor.fireDirty();
		} else {
			treeItem.setFont(NORMAL_FONT);
			combo.setFont(NORMAL_FONT);
		}
	}

	public void setValue(String val, boolean markDirty) {
		// An empty value falls back to the first context value.
		if (val.isEmpty()) {
			val = AtomDefinitions.APPLICATION_CONTEXT_VALUES[0];
		}
		this.value = val;
		int index = -1;

		combo.setText(Messages.getString("CollectorOptionsEditor.ApplicationContextValues." + val));
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (combo.getItem(i).equals(val)) {
				combo.select(i);
				break;
			}
		}

		// Loading without marking dirty makes val the new baseline that later selections are
		// compared with.
		if (!markDirty) {
			oldValue = val;
			treeItem.setFont(NORMAL_FONT);
			combo.setFont(NORMAL_FONT);
		} else {
			treeItem.setFont(BOLD_FONT);
			combo.setFont(BOLD_FONT);
		}

		//update the enablement to reflect the setting of the Application Mode control
		ApplicationModePropertyItem appModeItem = (ApplicationModePropertyItem) atomEditor.getPropertyField("appl_mode", false); //$NON-NLS-1$
		// The enablement check is skipped when the editor returns no appl_mode field.
		if (appModeItem != null) {
			setEnabled(!AtomDefinitions.APPLICATION_MODE_FIELDS[2].equals(appModeItem.getValue()));
		}
	}

	public String getValue() {
		return this.value;
	}
	
	public boolean isEnabled(){
		return comboEnabled;
	}
	
	public void setEnabled(boolean enable){
		combo.setEnabled(enable);
		comboEnabled = enable;
	}
}
