/*
 * Builds a preference page that offers a push button to open the debug view and a yes/no radio
 * pair choosing whether SQL messages are logged. createContents lays out the widgets and then
 * calls initializeControls, which sets the radio pair from the plugin's current SQL logging state.
 * performOk later writes the choice back through the plugin's setLogSQL. The radio buttons are
 * kept in fields because performOk reads them after createContents has built them.
 */
package com.ibm.cics.dbfunc.debug;

import com.ibm.cics.dbfunc.DBFuncPlugin;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class DebugPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Both radio buttons share one parent group, so SWT lets only one of them be selected at a
	 * time.
	 */
	private Button yesLogSQLButton;
	private Button noLogSQLButton;
	private Group logSQLMessagesGroup;

	@Override
	protected Control createContents(Composite parent) {
		// The outer container grabs all space in the page, while the button row and the group
		// below it keep to the top.
		Composite container = new Composite(parent, SWT.NONE);
	    container.setLayout(new GridLayout());
	    container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	    Composite buttons = new Composite(container, SWT.NONE);
	    GridData data = new GridData(SWT.FILL, SWT.TOP, false, false);
	    buttons.setLayoutData(data);
	    buttons.setLayout(new GridLayout(1, false));
		Button openDebugViewButton = new Button(buttons, SWT.PUSH);
		openDebugViewButton.setText(Messages.getString("DebugPreferencePage.Button.OpenDebugView")); //$NON-NLS-1$
		openDebugViewButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					// Opens the view by its ID in the active page of the active window.
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.cics.dbfunc.debug.ui.views.DebugView"); //$NON-NLS-1$
				} catch (PartInitException exception) {
					// A view that cannot be created is only logged; the page stays open and the
					// user sees no message.
					DBFuncPlugin.getDefault().logError("Unable to find Debug view", exception); //$NON-NLS-1$
				}
			}
		});
		logSQLMessagesGroup = new Group(container, SWT.SHADOW_ETCHED_IN);
		logSQLMessagesGroup.setText(Messages.getString("DebugPreferencePage.Label.LogSQLMessages")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.TOP, true, false);
		logSQLMessagesGroup.setLayoutData(data);
		// Two columns place the yes and no buttons side by side.
		logSQLMessagesGroup.setLayout(new GridLayout(2, false));
		yesLogSQLButton = new Button(logSQLMessagesGroup, SWT.RADIO);
		yesLogSQLButton.setText(Messages.getString("DebugPreferencePage.Button.YesLogSQLButton")); //$NON-NLS-1$
		data = new GridData();
		yesLogSQLButton.setLayoutData(data);
		noLogSQLButton = new Button(logSQLMessagesGroup, SWT.RADIO);
		noLogSQLButton.setText(Messages.getString("DebugPreferencePage.Button.NoLogSQLButton")); //$NON-NLS-1$
		data = new GridData();
		noLogSQLButton.setLayoutData(data);
		// Must run after both radio buttons exist, since it sets their selection directly.
		initializeControls();
		// Registers a help context ID for the page's control.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.dbfunc.DebugPreferencePage"); //$NON-NLS-1$
		return container;
	}

	private void initializeControls() {
		yesLogSQLButton.setSelection(DBFuncPlugin.getDefault().isSQLLoggingActive());
		// The no button always gets the negation of the yes button's state, so exactly one starts
		// selected.
		noLogSQLButton.setSelection(!DBFuncPlugin.getDefault().isSQLLoggingActive());
	}

	public void init(IWorkbench workbench) {
	}

	@Override
	public boolean performOk() {
		// Only the yes button is read: selecting no leaves it unselected, which passes false and
		// turns logging off.
		DBFuncPlugin.getDefault().setLogSQL(yesLogSQLButton.getSelection());
		return super.performOk();
	}


}
