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
 * Displays a page which indicates that the definitions are being loaded for membership and association of change package and sys defs.
 * <p>
 * 
 * This will be an indeterminate progress bar.
 */
public class CPTopologyLoadingMembersPage extends WizardPage {

    private Composite base;
    private ChangePackageTopologyWizard wizard;

    /**
     * Constructs the page for the wizard.
     * 
     * @param wizard
     *            the instance of the wizard
     */
    public CPTopologyLoadingMembersPage(ChangePackageTopologyWizard wizard) {
        super("page.loading");
        setTitle(Messages.getString("PackageTopologyWizard.page.loading.title")); //$NON-NLS-1$
        setMessage(Messages.getString("PackageTopologyWizard.page.loading.description")); //$NON-NLS-1$
        this.wizard = wizard;
    }

    /**
     * Constructs the page.
     */
    public void createControl(Composite parent) {
        // Build the top level structure
        base = new Composite(parent, SWT.NONE);
        base.setLayout(new GridLayout(1, false));

        // Create a progress bar in indeterminate mode
        ProgressBar progress = new ProgressBar(base, SWT.INDETERMINATE | SWT.HORIZONTAL);
        progress.setLayoutData(new GridData(GridData.FILL, SWT.DEFAULT, true, false));

        base.layout();

        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());
        setControl(base);
    }

    /**
     * Whenever this page is shown, starts the retrieval of all the members for the associations / definitions that are listed.
     */
    @Override
    public void setVisible(boolean visible) {
        // Retrieval starts each time the page is shown.
        super.setVisible(visible);
        // All of the membership retrieval work has been wrapped up inside the wizard itself
        if (visible) {
            wizard.retrieveMembers();
        }
    }

    /**
     * This page is never complete, which keeps the Next and Finish buttons unavailable while the members are loading.
     * 
     * @return always {@code false}
     */
    @Override
    public boolean isPageComplete() {
        // Returning false keeps Next and Finish disabled, so the wizard has to move on from this
        // page itself once loading is done.
        return false;
    }

    protected String getHelpContextID() {
        return "com.ibm.cics.cm.ui.wizardPage_packageSysGrpLoading";
    }

}
