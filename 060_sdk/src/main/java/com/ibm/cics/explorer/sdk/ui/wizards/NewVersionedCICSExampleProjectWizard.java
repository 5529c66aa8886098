/*
 * Adds a page for choosing which version of an example to import. Subclasses give an ordered map
 * from display name to archive name; addPages stores its keys as the combo choices, performFinish
 * maps the selected index back to an archive name, and getZipFileName hands that name to the base
 * wizard. addPages must run before performFinish, because the version array and page are created
 * there.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.common.util.Debug;

import java.util.Map;

public abstract class NewVersionedCICSExampleProjectWizard extends
    NewCICSExampleProjectWizard {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655-Y04" + //$NON-NLS-1$
    " (c) Copyright IBM Corp. 2009, 2012" + //$NON-NLS-1$
    " All Rights Reserved." + //$NON-NLS-1$
    " US Government Users Restricted Rights" + //$NON-NLS-1$
    " - Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
    " Contract with IBM Corp."; //$NON-NLS-1$
    
    private SelectExampleVersionWizardPage versionPage;
    private static final Debug debug = new Debug(NewVersionedCICSExampleProjectWizard.class);

    private String[] versions;
    private String zipFilename;

    /* (non-Javadoc)
     * @see com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard#addPages()
     */
    @Override
    public void addPages() {
        debug.enter("addPages", this); //$NON-NLS-1$
        super.addPages();

        versionPage = new SelectExampleVersionWizardPage(Messages.NewVersionedCICSExampleProjectWizard_1);
        // The array follows the map's iteration order, so combo index i matches versions[i] and
        // the same key in the map.
        versions = getVersionMap().keySet().toArray(new String[0]);
        versionPage.setVersions(versions);

        versionPage.setTitle(name);
        versionPage.setDescription(description);
        debug.event("addPages", versionPage); //$NON-NLS-1$
        addPage(versionPage);
        debug.exit("addPages"); //$NON-NLS-1$
    }

    @Override
    public boolean performFinish() {
        // The archive name is set before the base finish runs, so getZipFileName already returns
        // the chosen archive during it.
        zipFilename = getVersionMap().get(versions[versionPage.getSelectedVersion()]);
        return super.performFinish();
    }

    @Override
    protected String getZipFileName() {
        return zipFilename;
    }

    @Override
    public boolean canFinish() {
        // Finish stays disabled on every other page, so the user must reach the version page
        // before finishing.
        if (!(getContainer().getCurrentPage() instanceof SelectExampleVersionWizardPage)) {
            return false;
        }
        return super.canFinish();
    }

    /**
     * @return an ordered map from displayName to zipfilename
     */
    protected abstract Map<String, String> getVersionMap();
}
