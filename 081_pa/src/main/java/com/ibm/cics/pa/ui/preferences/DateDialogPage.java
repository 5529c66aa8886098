/*
 * Preference page with a single checkbox that controls the INCLUDE_DATE_DIALOG boolean in the
 * plug-in's preference store. init must run before createContents, because it attaches the store
 * that createContents reads to set the checkbox. performOk writes the checkbox state back to that
 * store and saves the plug-in preferences.
 */
package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class DateDialogPage extends PreferencePage implements
		IWorkbenchPreferencePage {
	private Composite groups;
	private Group connectionGroup;

	private Button defaultButton;


	/**
	 * Key of the boolean preference that the checkbox reads and writes.
	 */
	public static final String INCLUDE_DATE_DIALOG = "DATE_DIALOG";

	public DateDialogPage() {
	}

	/**
	 * Builds a one-column composite with a description label and a titled group holding the
	 * checkbox, and registers a help context on the parent. It starts the checkbox from the stored
	 * value, which reads false when the key has never been set.
	 */
	@Override
	protected Control createContents(Composite parent) {
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
	    helpSystem.setHelp(parent, "com.ibm.cics.pa.ui.preferences.dateDialog");
		groups = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		groups.setLayoutData(data);
		GridLayout groupsLayout = new GridLayout(1, false);
		groups.setLayout(groupsLayout);
		data = new GridData(SWT.BEGINNING);
		Label label = new Label(groups, SWT.LEFT);
		label.setText(Messages.getString("PAMainPreferencePage.DateDialogDescription")); //$NON-NLS-1$
		label.setLayoutData(data);

		connectionGroup = new Group(groups, SWT.NONE);
		connectionGroup.setText(Messages.getString("PAMainPreferencePage.DateDialog")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		connectionGroup.setLayoutData(data);
		GridLayout connectionLayout = new GridLayout();
		connectionLayout.numColumns = 1;
		connectionGroup.setLayout(connectionLayout);

		defaultButton = new Button(connectionGroup, SWT.CHECK);
		defaultButton.setText(Messages.getString("PAMainPreferencePage.DateDialogCheckbox"));
		defaultButton.setToolTipText(Messages.getString("PAMainPreferencePage.DateDialogCheckbox"));
		IPreferenceStore store = getPreferenceStore();
		boolean defaultValue = store.getBoolean(INCLUDE_DATE_DIALOG);
		defaultButton.setSelection(defaultValue);


		return groups;
	}

	public void init(IWorkbench workbench) {
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
	}


	@Override
	public boolean performOk() {
		IPreferenceStore store = this.getPreferenceStore();
		store.setValue(INCLUDE_DATE_DIALOG, defaultButton.getSelection());
		Activator.getDefault().savePluginPreferences();
		return true;
	}
}
