/*
 * Grid-style field-editor preference page that shows only a description; it creates no field
 * editors and its init does nothing, so it stores no preferences.
 */
package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.pa.ui.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class Layouts extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {
	public Layouts() {
		super(GRID);
		setDescription(Messages.getString("PAMainPreferencePage.LayoutDescription"));
	}

	@Override
	protected void createFieldEditors() {
	}

	@Override
	public void init(IWorkbench workbench) {
	}
}
