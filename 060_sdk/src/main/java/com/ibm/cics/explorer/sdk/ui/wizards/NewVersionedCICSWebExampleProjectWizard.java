/*
 * Wizard that first asks which version of an example to create, then uses that choice to pick the
 * zip file the inherited finish step obtains through getZipFileName. Subclasses supply the choices
 * as a map from version label to zip filename.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.common.util.Debug;

import java.util.Map;

public abstract class NewVersionedCICSWebExampleProjectWizard extends NewCICSExampleProjectWizard {

	protected SelectExampleVersionWizardPage versionPage;

	private static final Debug debug = new Debug(NewVersionedCICSWebExampleProjectWizard.class);

	private String[] versions;
	private String zipFilename;

	@Override
	public void addPages() {
		debug.enter("addPages", this); //$NON-NLS-1$
		versionPage = new SelectExampleVersionWizardPage("NewVersionedCICSWebExampleProjectWizard"); //$NON-NLS-1$
		// The page reports a position in this array, so performFinish relies on getVersionMap
		// giving the same keys in the same order each time it is called.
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
		int versionIndex = versionPage.getSelectedVersion();
		zipFilename = getVersionMap().get(versions[versionIndex]);
		return super.performFinish();
	}

	@Override
	protected String getZipFileName() {
		return zipFilename;
	}

	protected abstract Map<String, String> getVersionMap();
}
