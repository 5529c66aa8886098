/*
 * Shows explanatory text and a read-only drop-down of example versions. setVersions must be called
 * before createControl, which fills the combo from that array and preselects its last entry.
 * getSelectedVersion then reports the chosen position as an index into that same array, which
 * NewVersionedCICSExampleProjectWizard uses to look up the archive name.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * This <code>WizardPage</code> allows the user to select different versions of an example
 * to import into a project
 */
public class SelectExampleVersionWizardPage extends WizardPage {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655-Y04" + //$NON-NLS-1$
    " (c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
    " All Rights Reserved." + //$NON-NLS-1$
    " US Government Users Restricted Rights" + //$NON-NLS-1$
    " - Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
    " Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * Display names in the order they are listed; createControl reads this array, so it must not
     * be null by then.
     */
    private String[] versions;
    private Combo versionCombo;

    public SelectExampleVersionWizardPage(String pageName) {
        super(pageName);
    }

    /**
     * @param versions the versions to set
     */
    public void setVersions(String[] versions) {
        this.versions = versions;
    }


    /* (non-Javadoc)
     * @see org.eclipse.jface.dialogs.DialogPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    @Override
    public void createControl(Composite parent) {
        Composite versionComposite = new Composite(parent, SWT.NONE);
        versionComposite.setLayout(new GridLayout(2, false));
        
        Label blurb = new Label(versionComposite, SWT.WRAP);
        // The text spans both columns of the two-column grid, and the width hint of 600 gives the
        // wrapping label a fixed width to wrap at.
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
        data.widthHint = 600;
        blurb.setLayoutData(data);
        blurb.setText(getBlurb());
        
        Label version = new Label(versionComposite, SWT.LEFT|SWT.TOP);
        version.setText(Messages.SelectExampleVersionWizardPage_0);
        
        // Read-only, so the user can only pick one of the listed versions and never type a value.
        versionCombo = new Combo(versionComposite, SWT.TOP|SWT.READ_ONLY);
        // Items keep the array order, so with two versions the default selection set below is
        // index 1, the last entry.
        versionCombo.setItems(versions);
        // Select the newest version by default
        versionCombo.select(versions.length - 1);
        
        setControl(versionComposite);
    }
    
    public int getSelectedVersion() {
        // The index counts from zero in the order of versions; SWT returns -1 when nothing is
        // selected.
        return versionCombo.getSelectionIndex();
    }

    /**
     * @return the blurb
     */
    protected String getBlurb() {
        // Protected so a subclass can supply different text for the label at the top of the page.
        return Messages.SelectExampleVersionWizardPage_1;
    }

}
