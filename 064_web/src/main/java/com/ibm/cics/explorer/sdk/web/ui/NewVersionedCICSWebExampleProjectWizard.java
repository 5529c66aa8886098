/*
 * Base for example-project wizards whose example comes in several versions, each mapped to its own
 * zip file. addPages fills the version page from the keys of getVersionMap. performFinish turns
 * the chosen index back into a key and looks up that key's zip name, which getZipFileName then
 * returns. addPages must therefore run before performFinish.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard;
import com.ibm.cics.explorer.sdk.ui.wizards.SelectExampleVersionWizardPage;

import java.util.Map;

/**
 * Extension of the CICS example wizard that cares 
 * about version selection 
 */
public abstract class NewVersionedCICSWebExampleProjectWizard extends NewCICSExampleProjectWizard {

	protected SelectExampleVersionWizardPage versionPage;
	private final static Debug debug = new Debug(NewVersionedCICSWebExampleProjectWizard.class);
	private String[] versions;
	private String zipFilename;
	
	public void addPages() {
		debug.enter("addPages", this);
		versionPage = new SelectExampleVersionWizardPage("NewVersionedCICSWebExampleProjectWizard"); //$NON-NLS-1$
		// Captures the key order once, so the index the page returns can be turned back into the
		// same key later.
		versions = getVersionMap().keySet().toArray(new String[0]);
		versionPage.setVersions(versions);
		versionPage.setTitle(name);
		versionPage.setDescription(description);
		debug.event("addPages", versionPage);
		addPage(versionPage);
		
		debug.exit("addPages"); //$NON-NLS-1$
	}

	@Override
	public boolean performFinish() {
		 // For example, with the map {"v1" -> "a.zip"} and index 0 selected, zipFilename becomes
		 // "a.zip". It is set before super.performFinish so that the file name is ready for that
		 // call.
		 zipFilename = getVersionMap().get(versions[versionPage.getSelectedVersion()]);
		 return super.performFinish();
	}
	
	protected String getZipFileName() {
		// Stays null until performFinish has run.
		return zipFilename;
	}

	protected abstract Map<String, String> getVersionMap();

}
