/*
 * Shows an informational top-level preference page with one label and a help context and no
 * editable fields. The constructor binds the page to an instance-scoped store named after the UI
 * bundle's symbolic name and hides the Default and Apply buttons, since there is nothing to
 * restore or apply. performOk and init only trace entry and exit, so closing the page never writes
 * any preference.
 */
package com.ibm.cics.cm.ui.preferences;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class CMMainPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage, Constants {

	private static final Debug debug = new Debug(CMMainPreferencePage.class);

	public CMMainPreferencePage(){
		debug.enter("constructor"); //$NON-NLS-1$

		setPreferenceStore(new ScopedPreferenceStore(new InstanceScope(), UIActivator.getDefault().getBundle().getSymbolicName()));
		noDefaultAndApplyButton();  

		debug.exit("constructor"); //$NON-NLS-1$
		
	}
	/**
	 * Creates preference page controls on demand.
	 * 
	 * @param parent
	 *            the parent for the preference page
	 */
	@Override
	protected Control createContents(Composite parent) {
		debug.enter("createContents"); //$NON-NLS-1$

		// The area fills the width but takes no extra height, leaving the label's own layout data
		// to claim space within it.
		Composite clientArea= new Composite(parent, SWT.NONE);
		clientArea.setLayout(new GridLayout(1, false));
		clientArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

		Label noConnectionLabel = new Label(clientArea, SWT.NONE);
		noConnectionLabel.setText(Messages.getString("Preferences.0")); //$NON-NLS-1$

		// Anchors the label top-left and lets its cell grab spare space in both directions.
		GridData data = new GridData(SWT.LEFT, SWT.TOP, true, true);
		noConnectionLabel.setLayoutData(data);
	
	
		// Set help text
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.cm.ui.preferences_main"); //$NON-NLS-1$

		debug.exit("createContents"); //$NON-NLS-1$
		
		return clientArea;
	}

	
	@Override
	public boolean performOk() {
		debug.enter("performOk"); //$NON-NLS-1$
		debug.exit("performOk"); //$NON-NLS-1$
		return true;
	}

	public void init(IWorkbench workbench) {
		debug.enter("init"); //$NON-NLS-1$
		debug.exit("init"); //$NON-NLS-1$
	}

}
