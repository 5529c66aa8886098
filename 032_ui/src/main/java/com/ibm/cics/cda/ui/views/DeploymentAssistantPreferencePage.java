/*
 * Preference page with a single check box bound to the inverse of the DO_NOT_PROMPT_SWITCH_TO_SM
 * boolean. Values are read through the plug-in's preference store and written straight to the
 * instance-scope node for com.ibm.cics.cda.ui, which is flushed when the user presses OK.
 */
package com.ibm.cics.cda.ui.views;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAPluginConstants;
import com.ibm.cics.cda.ui.DAUIMessages;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IPreferencesService;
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
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class DeploymentAssistantPreferencePage extends PreferencePage implements IWorkbenchPreferencePage
{

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y29 " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	private Button showPerspectiveSwitchPromptButton;

	@Override
	protected Control createContents(Composite parent)
	{
		Composite c = new Composite(parent, SWT.NONE);

		// Two columns: the wrapped label spans both, the two spacer labels fill one row, and the
		// check box starts the next row.
		GridLayout gridLayout = new GridLayout(2, false);
		c.setLayout(gridLayout);
		Label l = new Label(c, SWT.WRAP);
		l.setText(DAUIMessages.DeploymentAssistantPreferencePage_label_text);
		GridData data = new GridData();
		data.horizontalSpan = 2;
		l.setLayoutData(data);
		new Label(c, SWT.NONE); // Spacer
		new Label(c, SWT.NONE); // Spacer
		showPerspectiveSwitchPromptButton = new Button(c, SWT.CHECK);
		showPerspectiveSwitchPromptButton
				.setText(DAUIMessages.DeploymentAssistantPreferencePage_checkbutton_text);

		// Has to run after the check box exists, because it sets the box's selection.
		initializeControls();

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, DAPluginConstants.PREFERENCES_DA);

		return c;
	}

	/**
	 * Initialize controls to show the stored value of the preference
	 */
	private void initializeControls()
	{
		IPreferenceStore prefStore = CDAUIActivator.getDefault()
				.getPreferenceStore();
		boolean doNotPromptSwitchToSM = prefStore
				.getBoolean("DO_NOT_PROMPT_SWITCH_TO_SM");
		// A stored true leaves the box unchecked; an unset key reads as false, so the box is
		// checked.
		showPerspectiveSwitchPromptButton.setSelection(!doNotPromptSwitchToSM);
	}

	/**
	 * Puts the default value into the box only; nothing is stored until performOk.
	 */
	@Override
	protected void performDefaults()
	{
		IPreferenceStore prefStore = CDAUIActivator.getDefault()
				.getPreferenceStore();
		boolean doNotPromptSwitchToSM = prefStore
				.getDefaultBoolean("DO_NOT_PROMPT_SWITCH_TO_SM");
		showPerspectiveSwitchPromptButton.setSelection(!doNotPromptSwitchToSM);
	}

	@Override
	public boolean performOk()
	{
		IPreferencesService service = Platform.getPreferencesService();
		Preferences root = service.getRootNode();

		// Instance-scope node for the plug-in id, reached from the root preferences node.
		Preferences myInstanceNode = root.node("instance").node("com.ibm.cics.cda.ui");

		//The preference stores the inverse of the check box state
		myInstanceNode.putBoolean("DO_NOT_PROMPT_SWITCH_TO_SM",
				!showPerspectiveSwitchPromptButton.getSelection());

		try {
			// Flushing writes the node to its backing store; a failure is only printed, and the
			// page still completes with the value set in memory.
			myInstanceNode.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		
		return super.performOk();
	}

	/**
	 * No workbench state is needed; all setup happens in createContents.
	 */
	public void init(IWorkbench workbench)
	{
	}
}
