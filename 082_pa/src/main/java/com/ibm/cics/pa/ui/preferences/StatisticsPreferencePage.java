/*
 * Preference page that lets the user choose how many rows an alerts query fetches per page, or
 * turn paging off. The choice lives under ALERT_PAGE_SIZE in the plug-in's instance-scope store,
 * where 0 means no limit and any other number is the page size. createContents builds a check box,
 * a link to another preference page and a spinner, then loads the stored value into them. The
 * check box enables or disables the spinner and writes the key at once; performOk writes it again
 * from the widget state, and performDefaults reloads the default.
 */
package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import java.text.MessageFormat;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class StatisticsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Northwind Labs " + //$NON-NLS-1$
            "5655-Y23 " + //$NON-NLS-1$
            "(c) Copyright Northwind Labs 2013, 2015 All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with Northwind Labs."; //$NON-NLS-1$

    /**
     * Ticked means no page limit; while it is clear, the spinner's value is what gets stored.
     */
    Button check;
    Spinner rowNumberSpinner;
    String text;
    Label guideLabel;

    public StatisticsPreferencePage() {

        // The store uses instance scope under the bundle's symbolic name, the same qualifier
        // AlertsCommand reads the page size from.
        setPreferenceStore(new ScopedPreferenceStore(InstanceScope.INSTANCE, Activator.getDefault().getBundle()
                .getSymbolicName()));

    }

    protected Control createContents(Composite parent) {

        Label label = new Label(parent, SWT.LEFT);
        label.setText(Messages.getString("PAMainPreferencePage.Alerts.Specific")); //$NON-NLS-1$
        final GridData labelData = new GridData(SWT.BEGINNING, SWT.TOP, true, false);
        label.setLayoutData(labelData);

        Composite clientArea = new Composite(parent, SWT.NONE);
        clientArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        clientArea.setLayout(new GridLayout());

        Composite radioParent = new Composite(clientArea, SWT.NONE);
        radioParent.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        radioParent.setLayout(new GridLayout(2, false));

        check = new Button(radioParent, SWT.CHECK);
        check.setLayoutData(labelData);
        check.setText(Messages.getString("PAMainPreferencePage.label.radio"));
        check.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP, false, false));
        
        final Link link = new Link(radioParent, SWT.NONE);
        // Clicking the link opens the preference page registered under this id, in its own
        // preference dialog on the link's shell.
        String target = "com.ibm.cics.dbfunc.DBFuncPreferencePage";
        link.setText(Messages.getString("PAMainPreferencePage.label.dbfunc.link"));
        link.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                PreferencesUtil.createPreferenceDialogOn(link.getShell(), target, null, null);
            }
        });
        link.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

        Composite sliderParent = new Composite(clientArea, SWT.NONE);
        sliderParent.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        sliderParent.setLayout(new GridLayout(2, false));

        guideLabel = new Label(sliderParent, SWT.WRAP);
        guideLabel.setText(Messages.getString("PAMainPreferencePage.label.toomuchdata")); //$NON-NLS-1$
        final GridData guideData = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
        guideData.widthHint = 400;
        guideLabel.setLayoutData(guideData);

        rowNumberSpinner = new Spinner(sliderParent, SWT.BORDER);
        // The range is 5 to 500, stepping by 25 or by 100 on page keys. Because 0 is below the
        // minimum, the unlimited case is held by the check box and not by the spinner.
        rowNumberSpinner.setMinimum(5);
        rowNumberSpinner.setMaximum(500);
        rowNumberSpinner.setIncrement(25);
        rowNumberSpinner.setPageIncrement(100);
        rowNumberSpinner.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP, true, false));
        rowNumberSpinner.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent e) {

                String text = rowNumberSpinner.getText();
                rowNumberSpinner.setToolTipText(MessageFormat.format((Messages
                        .getString("GeneralPreferencePage.accessible.spinner")), //$NON-NLS-1$
                        new Object[] { text }));
                // Typed text is checked here. A number above the maximum, such as 900, is pulled
                // back to 500. Text that is not an integer, including an empty field, resets the
                // spinner to 5.
                try {
                    if (Integer.valueOf(text) > rowNumberSpinner.getMaximum()) {
                        rowNumberSpinner.setSelection(rowNumberSpinner.getMaximum());
                    }
                } catch (NumberFormatException nfe) {// NOPMD
                    // Put back something valid when rubbish entered
                    rowNumberSpinner.setSelection(rowNumberSpinner.getMinimum());
                }
            }
        });

        // Screen readers get the same message as the tooltip, filled with the spinner's current
        // text, for both the name and the description.
        rowNumberSpinner.getAccessible().addAccessibleListener(new AccessibleAdapter() {

            public void getName(AccessibleEvent e) {
                e.result = MessageFormat.format((Messages.getString("GeneralPreferencePage.accessible.spinner")), //$NON-NLS-1$
                        new Object[] { rowNumberSpinner.getText() });
            }

            public void getDescription(AccessibleEvent e) {
                e.result = MessageFormat.format((Messages.getString("GeneralPreferencePage.accessible.spinner")), //$NON-NLS-1$
                        new Object[] { rowNumberSpinner.getText() });

            }

        });

        check.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                // The spinner is enabled only while the box is clear, and the store is written as
                // soon as the box changes, before OK is pressed.
                setSelectionState(!check.getSelection());
                if (check.getSelection()) {
                    getPreferenceStore().setValue("ALERT_PAGE_SIZE", 0); //$NON-NLS-1$
                } else {
                    getPreferenceStore().setValue("ALERT_PAGE_SIZE", rowNumberSpinner.getSelection()); //$NON-NLS-1$

                }
            }

        });

        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.pa.ui.preferences_statistics"); //$NON-NLS-1$
        // A stored 0 ticks the box and disables the spinner. SWT keeps a spinner's selection
        // within its range, so 0 is shown as 5 while the spinner is disabled.
        int currentpage = getPreferenceStore().getInt("ALERT_PAGE_SIZE"); //$NON-NLS-1$
        check.setSelection(currentpage == 0);
        setSelectionState(currentpage != 0);
        rowNumberSpinner.setSelection(currentpage);
        guideLabel.setText(Messages.getString("PAMainPreferencePage.label.toomuchdata")); //$NON-NLS-1$
        return clientArea;
    }

    /**
     * Enables or disables the guide text, the spinner and the spinner's child controls together.
     * It also resets the spinner tooltip to the guide text, replacing the value-specific tooltip
     * that the modify listener sets.
     */
    void setSelectionState(boolean isEnabled) {
        guideLabel.setEnabled(isEnabled);
        rowNumberSpinner.setEnabled(isEnabled);
        for (Control c : rowNumberSpinner.getChildren())
            c.setEnabled(isEnabled);
        rowNumberSpinner.setToolTipText(Messages.getString("PAMainPreferencePage.label.toomuchdata"));
    }

    @Override
    protected void performDefaults() {
        // With the default of 50 from PreferenceInitializer, the box is cleared and the spinner
        // shows 50; a default of 0 would tick the box instead.
        final int defvalue = getPreferenceStore().getDefaultInt("ALERT_PAGE_SIZE"); //$NON-NLS-1$
        rowNumberSpinner.setSelection(defvalue);
        check.setSelection(defvalue == 0);
        super.performDefaults();
    }

    /**
     * Nothing is taken from the workbench here; the preference store is already set in the
     * constructor.
     */
    public void init(IWorkbench workbench) {

    }

    @Override
    public boolean performOk() {
        // For example, a clear box with the spinner at 75 stores 75, and a ticked box stores 0
        // whatever the spinner shows.
        getPreferenceStore().setValue("ALERT_PAGE_SIZE", //$NON-NLS-1$
                check.getSelection() ? 0 : rowNumberSpinner.getSelection());
        return super.performOk();
    }

}
