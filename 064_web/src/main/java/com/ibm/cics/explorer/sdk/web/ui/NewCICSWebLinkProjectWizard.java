/*
 * Builds the wizard that creates the CICS link example as two projects, a web project and its CICS
 * bundle project. The names come from getProjectList(), and both are filled from one example zip.
 * The base wizard's version-based choice of zip is fed by a version map that has a single entry.
 * The base pages are shown first, followed by a page listing the projects to be created.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.explorer.sdk.ui.wizards.ExampleConstants;
import com.ibm.cics.explorer.sdk.ui.wizards.NewVersionedCICSWebExampleProjectWizard;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;

public class NewCICSWebLinkProjectWizard extends NewVersionedCICSWebExampleProjectWizard {

	public List<String> getProjectList() {
		return Arrays.asList("com.ibm.cics.server.examples.wlp.link", //$NON-NLS-1$
				"com.ibm.cics.server.examples.wlp.link.bundle");  //$NON-NLS-1$
	}

	/**
	 * The base wizard makes one project named on a page this wizard does not have: the projects
	 * are those of getProjectList(), each filled from its folder of the example zip.
	 */
	@Override
	protected String getProjectName() {
		return getProjectList().get(0);
	}

	@Override
	protected void createProjects(IProgressMonitor monitor, String projectName, String zipFileName) throws InvocationTargetException, InterruptedException {
		ZipFile zipFile = loadZipFile(zipFileName);
		for (String name : getProjectList()) {
			// The inherited project field is overwritten on each pass, so after the loop it refers
			// to the bundle project, the last name in the list.
			project = createProject(name, monitor);
			importSource(name, project, zipFile, monitor);
		}
	}

	@Override
	public String getWindowTitle() {
		return Messages.NewCICSWebLinkProjectWizard_wizardTitle;
	}

	@Override
	public void addPages() {
		// Calling super first keeps the base wizard's pages ahead of the link page, because
		// addPage appends pages in order.
		super.addPages();
		addPage(new NewCICSWebLinkWizardPage());
	}

	@Override
	protected Map<String, String> getVersionMap() {
		// LinkedHashMap keeps versions in insertion order; here there is only one version to
		// offer.
		Map<String, String> versionMap = new LinkedHashMap<String, String>();
		
		versionMap.put(ExampleConstants.TS53_OR_ABOVE_VERSION_NAME,"com.ibm.cics.server.examples.wlp.link_5.3" ); //$NON-NLS-1$
		return versionMap;
	}


	
}
