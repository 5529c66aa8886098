/*
 * A preference page that only shows an informational label and stores nothing. The constructor
 * binds a preference store scoped to this UI bundle's symbolic name and removes the Defaults and
 * Apply buttons. createContents builds a one-column composite holding the label text from Messages
 * and attaches a help context to the page control. performOk and init only trace entry and exit,
 * so pressing OK always succeeds without writing any value.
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

/**
 * A main preference page.
 */
public class CMMainPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage, Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2012, 2015 All Rights Reserved."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(CMMainPreferencePage.class);

	public CMMainPreferencePage() {
		debug.enter("constructor"); //$NON-NLS-1$
		// The store is keyed by this UI bundle's symbolic name in instance scope, so any value
		// would be kept per workspace.
		setPreferenceStore(new ScopedPreferenceStore(new InstanceScope(),
				UIActivator.getDefault().getBundle().getSymbolicName()));
		// The page has no editable values, so the Defaults and Apply buttons are removed.
		noDefaultAndApplyButton();
		debug.exit("constructor"); //$NON-NLS-1$
	}

	protected Control createContents(Composite parent) {
		debug.enter("createContents"); //$NON-NLS-1$
		Composite clientArea = new Composite(parent, SWT.NONE);
		clientArea.setLayout(new GridLayout(1, false));
		// The composite fills the width of the page but does not grab extra vertical space.
		clientArea.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		Label noConnectionLabel = new Label(clientArea, SWT.NONE);
		noConnectionLabel.setText(Messages.getString("Preferences.0")); //$NON-NLS-1$
		GridData data = new GridData(SWT.LEFT, SWT.TOP, true, true);
		noConnectionLabel.setLayoutData(data);
		
		// do help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.cm.ui.preferences_main"); //$NON-NLS-1$
		
		debug.exit("createContents"); //$NON-NLS-1$
		return clientArea;
	}

	@Override
	public boolean performOk() {
		debug.enter("performOk"); //$NON-NLS-1$
		debug.exit("performOk"); //$NON-NLS-1$
		// Returning true lets the preference dialog close; there is nothing to save.
		return true;
	}

	public void init(IWorkbench workbench) {
		debug.enter("init"); //$NON-NLS-1$
		debug.exit("init"); //$NON-NLS-1$
	}
}
