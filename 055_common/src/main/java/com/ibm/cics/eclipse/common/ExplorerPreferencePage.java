/*
 * Builds a preference page whose store is the instance-scope preference node named after this
 * plugin's bundle. The page shows one localized description label in a grid and ties a help
 * context id to the page's control, so Help on this page resolves to that id. There is no other
 * control and no preference is read or written here, and init does nothing.
 */
package com.ibm.cics.eclipse.common;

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
 * <p>Preference page for fixed explorer preferences (gui display)</p>
 *
 */
public class ExplorerPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EX1 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Help for this property page
	 */
	private static final String EXPLORER_PREFERENCE_PAGE_HELP_CTX = "com.ibm.cics.zos.core.ui.explorer_preference_page"; //$NON-NLS-1$

	public ExplorerPreferencePage() {
		// Activator.getDefault() must already be set, which happens in Activator.start, so this
		// page can only be built after the plugin has started.
		setPreferenceStore(new ScopedPreferenceStore(InstanceScope.INSTANCE, Activator
					.getDefault().getBundle().getSymbolicName()));
	}

	protected Control createContents(Composite parent) {
		Composite clientArea = new Composite(parent, SWT.NONE);
		clientArea.setLayout(new GridLayout(2, false));

		Label l = new Label(clientArea, SWT.LEFT);
		// A key missing from the message bundle does not throw: Messages.getString returns the key
		// wrapped in exclamation marks, which then appears as the label text.
		l.setText(Messages.getString("ExplorerPreferencePage.pageDescription")); //$NON-NLS-1$

		// let the label fill the row horizontally
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		l.setLayoutData(data);
		// The help id is attached to the page's own control rather than to clientArea.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(),
				EXPLORER_PREFERENCE_PAGE_HELP_CTX);
		return clientArea;
	}

	public void init(IWorkbench workbench) {
		// noop
	}
}
