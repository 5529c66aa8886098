/*
 * Shows a filterable list of the migration schemes held by the current configuration manager and
 * lets the user pick one for the change package wizard. The page starts out incomplete. It becomes
 * complete when a list entry is selected, or when a scheme the wizard already holds is found in
 * the list by name and preselected. getNextPage writes the selected scheme back to the wizard and
 * picks the next page from the package command. It relies on createControl having built the list
 * first.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageCommand;
import com.ibm.cics.cm.ui.chgpkg.MigrationSchemeLabelProvider;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredList;

/**
 * A wizard page to handle migration scheme selection.
 *
 */
public class CPSchemeActionPage extends ChangePackageWizardPage {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC (c) Copyright Northwind Ltd. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$
    private Composite base;
    private FilteredList list;
    private Text text;

    public CPSchemeActionPage(ChangePackageCommand cmd) {
        super("choose.scheme",cmd); //$NON-NLS-1$
        setMessage(Messages.getString("ChangePackageActionWizard.choose.scheme")); //$NON-NLS-1$
    }

    @Override
    public void createControl(Composite parent) {
        base = new Composite(parent, SWT.NONE);
        base.setLayout(new GridLayout(2, false));
        
        //Text field that filters based on text
        Label l= new Label(base, SWT.NONE);
        l.setText(Messages.getString("ChangePackageActionWizard.filter")); //$NON-NLS-1$
        l.setLayoutData(new GridData());
        // The page starts incomplete, so the wizard cannot move on until the selection listener or
        // the default preselection below marks it complete.
        setPageComplete(false);		
        text= createFilterText(base);

        MigrationSchemeLabelProvider lp = new MigrationSchemeLabelProvider();
        lp.setIncludeDescription(true);

        list= createFilteredList(base, lp);
        list.addSelectionListener(new SelectionAdapter(){
            @Override
            public void widgetSelected(SelectionEvent e) {
                super.widgetSelected(e);
                // An index of -1 is treated as no selection, so clearing the selection marks the
                // page incomplete again.
                if (list.getSelectionIndex() != -1) {
                    setPageComplete(true);
                } else {
                    setPageComplete(false);
                }

            }		
        });

        linkTextToFilteredList(text, list);
        //parse all schemes and set them as elements

        Object[] schemeArray = ConfigurationManager.getCurrent().getMigrationSchemes().getResults().toArray();
        // The same array is used here and in the name search below, so the index found is a
        // position in this array.
        list.setElements(schemeArray);

        //if a scheme exists and is available in the list, select by default
        MigrationScheme selectedScheme = getCPWizard().getMigrationScheme();
        if (selectedScheme != null) {
            int selectedIndex = -1;

            // Schemes are matched by name rather than by object identity. The loop does not stop
            // early, so with duplicate names the last match wins. For example, with schemes [A, B,
            // C] and B held by the wizard, selectedIndex ends as 1.
            for (int i = 0; i < schemeArray.length; i++) {
                if (((MigrationScheme)schemeArray[i]).getName().equals(selectedScheme.getName())) {
                    selectedIndex = i;
                }
            }
            // When no name matches, nothing is selected and the page stays incomplete.
            if (selectedIndex > -1 && selectedIndex < schemeArray.length) {
                list.setSelection(new int[] {selectedIndex});
                setPageComplete(true);
            }	
        }

        setControl(base);
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.cm.ui.wizards.ChangePackageWizardPage#getHelpContextID()
     */
    @Override
    protected String getHelpContextID() {
        return "com.ibm.cics.cm.ui.wizard_cp_actions_scheme"; //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
     */
    @Override
    public IWizardPage getNextPage() {
        //set the selected scheme
        Object[] selection = list.getSelection();
        // Only a single selected element is stored. With no selection, the scheme already held by
        // the wizard is left unchanged.
        if (selection.length == 1) {
            setMigrationScheme((MigrationScheme)selection[0]);
        }
        ChangePackageCommand command = getCPWizard().getPackageCommand();
        // The null check comes before equals. Any command other than BACKOUT, including null,
        // leads to the confirm page.
        if (command != null && command.equals(ChangePackageCommand.BACKOUT)){
            return getCPWizard().backoutPage;
        }
        else{
            return getCPWizard().confirmPage;
        }
    }

    private void setMigrationScheme(MigrationScheme ms){
        getCPWizard().setMigrationScheme(ms);
    }


}
