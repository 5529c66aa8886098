/*
 * Preference page with a single checkbox whose checked state is stored inverted under the
 * DO_NOT_PROMPT_SWITCH_TO_SM key in the CDA UI plugin's preference store. createContents builds
 * the controls and then loads the stored value. performDefaults shows the store's default without
 * writing it. performOk writes the inverted checkbox state and saves the plugin preferences.
 */
package com.ibm.cics.cda.ui.views;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAPluginConstants;
import com.ibm.cics.cda.ui.DAUIMessages;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * Deployment Assistant preferences
 * 
 */
public class DeploymentAssistantPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Button showPerspectiveSwitchPromptButton;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		// Do nothing
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createContents(Composite parent) {

		Composite c = new Composite(parent, SWT.NONE);

		// Two columns: the wrapped label spans both, and the two empty labels fill the next row as
		// a spacer, so the checkbox lands in the first column of the third row.
		GridLayout gridLayout = new GridLayout(2, false);

		c.setLayout(gridLayout);

		Label l = new Label(c, SWT.WRAP);
		l.setText(DAUIMessages.DeploymentAssistantPreferencePage_label_text);
		GridData data = new GridData();
		data.horizontalSpan = 2;
		l.setLayoutData(data);

		new Label(c, SWT.NONE);
		new Label(c, SWT.NONE);

		showPerspectiveSwitchPromptButton = new Button(c, SWT.CHECK);
		showPerspectiveSwitchPromptButton.setText(DAUIMessages.DeploymentAssistantPreferencePage_checkbutton_text);

		initializeControls();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, DAPluginConstants.PREFERENCES_DA);

		return c;
	}

	private void initializeControls() {
		final IPreferenceStore prefStore = CDAUIActivator.getDefault().getPreferenceStore();
		boolean doNotPromptSwitchToSM = prefStore.getBoolean("DO_NOT_PROMPT_SWITCH_TO_SM"); //$NON-NLS-1$

		// Checked means the prompt is shown, so a stored false shows as checked.
		showPerspectiveSwitchPromptButton.setSelection(!doNotPromptSwitchToSM);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
	 */
	protected void performDefaults() {

		final IPreferenceStore prefStore = CDAUIActivator.getDefault().getPreferenceStore();
		// Only the checkbox changes; the store keeps its current value until OK is pressed.
		boolean doNotPromptSwitchToSM = prefStore.getDefaultBoolean("DO_NOT_PROMPT_SWITCH_TO_SM"); //$NON-NLS-1$

		showPerspectiveSwitchPromptButton.setSelection(!doNotPromptSwitchToSM);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#performOk()
	 */
	public boolean performOk() {
		final IPreferenceStore prefStore = CDAUIActivator.getDefault().getPreferenceStore();
		// An unchecked box stores true, meaning do not prompt; the stored value is the checkbox
		// state inverted.
		prefStore.setValue("DO_NOT_PROMPT_SWITCH_TO_SM", !(showPerspectiveSwitchPromptButton.getSelection())); //$NON-NLS-1$
		// Saving persists the preference store immediately, not only at workbench shutdown.
		CDAUIActivator.getDefault().savePluginPreferences();

		return super.performOk();
	}

}
