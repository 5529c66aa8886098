/*
 * Shows an indeterminate progress bar while the topology wizard loads System Group members. Each
 * time the page becomes visible, it asks the wizard to retrieve the members. isPageComplete always
 * returns false, so this page never reports itself complete and never enables moving on by its own
 * state.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.ui.Messages;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.ui.PlatformUI;

/**
 * This wizard page shows a progress bar while loading System Group members.
 *
 */
public class CPTopologyLoadingMembersPage extends WizardPage {

    static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC (c) Copyright Northwind Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

    private Composite base;
    private ChangePackageTopologyWizard wizard;
    
    public CPTopologyLoadingMembersPage(ChangePackageTopologyWizard wizard) {
        super("page.loading");
        setTitle(Messages.getString("PackageTopologyWizard.page.loading.title"));
        setMessage(Messages.getString("PackageTopologyWizard.page.loading.description"));
        this.wizard = wizard;
    }

    @Override
    public void createControl(Composite parent) {
        base = new Composite(parent, SWT.NONE);
        base.setLayout(new GridLayout(1, false));

        // INDETERMINATE makes the bar animate without a progress value, since the page is given no
        // measure of how much loading remains.
        ProgressBar progress = new ProgressBar(base, SWT.INDETERMINATE | SWT.HORIZONTAL);
        // The bar fills and takes the available width and keeps its default height.
        progress.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
        
        base.layout();
        // Ties the shell to this page's loading help topic.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());
        setControl(base);
    }

    @Override
    public void setVisible(boolean visible) {
        // Member retrieval is triggered each time the page is shown.
        super.setVisible(visible);
        if (visible) {
            // Called after super.setVisible, so retrieval starts once the page is shown. Because
            // it runs on every showing, going back to this page starts another retrieval.
            this.wizard.retrieveMembers();
        }
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.wizard.WizardPage#isPageComplete()
     */
    @Override
    public boolean isPageComplete() {
        //do not allow next before members have been loaded
        return false;
    }

    protected String getHelpContextID() {
        return "com.ibm.cics.cm.ui.wizardPage_packageSysGrpLoading"; //$NON-NLS-1$
    }


}
