/*
 * Creates the JDBC example projects for the CICS TS version the user picks. getNextPage moves from
 * the version page to one of two summary pages and, as it does, sets projects to the matching list
 * of names. createProjects later walks that list, creating each project and importing its source
 * from the template zip. The list used is therefore the one set by the last move off the version
 * page, and it stays CICS_52_Projects if that move never happens.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.wizard.IWizardPage;

public class NewCICSWebJDBCProjectWizard extends NewVersionedCICSWebExampleProjectWizard {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp " +
		"5655-Y04 " +
		"(c) Copyright Example Corp. 2012, 2014 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights " +
		"- Use, duplication or disclosure restricted "+
		"by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Five projects for 5.1 and four for 5.2; the array order is the order of creation.
	 */
	final static String[] CICS_51_Projects = new String[]{
		"com.ibm.cics.server.examples.jdbc",
		"com.ibm.cics.server.examples.jdbc.bundle",
		"com.ibm.cics.server.examples.wlp.jdbc.app",
		"com.ibm.cics.server.examples.wlp.jdbc.wab",
		"com.ibm.cics.server.examples.wlp.jdbc.bundle"
	};
	
	final static String[] CICS_52_Projects = new String[]{
		"com.ibm.cics.server.examples.wlp.jdbc",
		"com.ibm.cics.server.examples.wlp.jdbc.app",
		"com.ibm.cics.server.examples.wlp.jdbc.wab",
		"com.ibm.cics.server.examples.wlp.jdbc.bundle"
	};

	protected String[] projects = CICS_52_Projects;
	
	protected NewCICSWebJDBCWizardPage cics51page;
	protected NewCICSWebJDBCWizardPage cics52page;

	/**
	 * <p>
	 * Imports the JDBC sample into the new projects.
	 * </p>
	 */
	protected void createProjects(IProgressMonitor monitor, String pName,
			String zipFileName) throws InvocationTargetException, InterruptedException {

		// Two units per project, one for creating it and one for importing its source: 10 for the
		// 5.1 list and 8 for the 5.2 list.
		monitor.beginTask("", projects.length*2); //$NON-NLS-1$

		//User has canceled the operation, don't do anything
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}

		//Load the zip file containing the template
		ZipFile zipFile = loadZipFile(zipFileName);

		//Create each project and import its source
		for (String projectName : projects) { 

			// Overwrites the inherited project field on each pass, so after the loop it holds the
			// last project created.
			project = createProject(projectName, monitor);
			monitor.worked(1);

			//User has canceled the operation, don't do anything
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}

			importSource(project.getName(), project, zipFile, monitor);
			monitor.worked(1);

			//User has canceled the operation, don't do anything
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}

		}
	
		monitor.done();

	}

	@Override
	protected String getProjectName() {
		return "com.ibm.cics.server.examples.jdbc"; //$NON-NLS-1$

	}
	
	@Override
	public void addPages() {
		// Runs first, so the pages added by the parent come before the two summary pages appended
		// here.
		super.addPages();
		
		cics51page = new NewCICSWebJDBCWizardPage(NewCICSWebExampleWizardPage.ProjectVersion.CICS_TS_51);
		cics52page = new NewCICSWebJDBCWizardPage(NewCICSWebExampleWizardPage.ProjectVersion.CICS_TS_52);
		
		addPage(cics51page);
		addPage(cics52page);
	}
	
	public String getWindowTitle() {
		return Messages.NewJDBCExampleWizard;
	}

	@Override
	protected Map<String, String> getVersionMap() {
		// LinkedHashMap keeps insertion order, so 5.1 comes first and 5.2 second, matching
		// getNextPage, which treats selection 0 as 5.1.
		Map<String, String> versionMap = new LinkedHashMap<String, String>();
		versionMap.put("CICS TS 5.1", "com.ibm.cics.server.examples.wlp.jdbc_5.1");
		versionMap.put("CICS TS 5.2", "com.ibm.cics.server.examples.wlp.jdbc_5.2");

		return versionMap;
	}
	
	public IWizardPage getNextPage(IWizardPage currentPage) {
		// Any other page, including both summary pages, returns null, which makes the chosen
		// summary page the last one.
		if (currentPage == versionPage) {
			switch(versionPage.getSelectedVersion()) {
			case 0:
				projects = CICS_51_Projects;
				return cics51page;
			case 1:
			// Any selection other than 0 falls through to the 5.2 list and page.
			default:
				projects = CICS_52_Projects;
				return cics52page;
			}
			
		} else {
			return null;
		}

	}
	
}
