package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard;

import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * Example wizard that imports the Hello World sample as a web project and a CICS bundle project.
 */
public class NewCICSWebHelloWorldProjectWizard extends NewCICSExampleProjectWizard {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp " +
		"5655-Y04 " +
		"(c) Copyright Example Corp. 2012, 2013 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights " +
		"- Use, duplication or disclosure restricted "+
		"by GSA ADP Schedule Contract with Example Corp.";


	/**
	 * <p>
	 * Imports the Hello World sample into the new projects.
	 * </p>
	 */
	protected void createProjects(IProgressMonitor monitor, String pName,
			String zipFileName) throws InvocationTargetException, InterruptedException {

		// Four units: one each after creating and importing the web project and the bundle
		// project.
		monitor.beginTask("", 4);

		//User has canceled the operation, don't do anything
		if (monitor.isCanceled()) {
			// Checking cancellation between steps stops before the next project is created or
			// imported.
			throw new OperationCanceledException();
		}

		//Load the zip file containing the template
		ZipFile zipFile = loadZipFile(zipFileName);

		//Create the web project
		project = createProject("com.ibm.cics.server.examples.wlp.hello.war", monitor);

		monitor.worked(1);

		//User has canceled the operation, don't do anything
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}

		//Import the project's source from the template
		importSource(project.getName(), project, zipFile, monitor);

		// worked takes an increment, so these calls add 1, 2 and 3 rather than marking steps 1 to
		// 3; done ends the task.
		monitor.worked(2);

		//User has canceled the operation, don't do anything
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		
		//Create the Bundle project
		project = createProject("com.ibm.cics.server.examples.wlp.hello.bundle", monitor);

		monitor.worked(3);

		//User has canceled the operation, don't do anything
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		
		//Import the project's source from the template
		importSource(project.getName(), project, zipFile, monitor);
		
		monitor.done();


	}
	
	public String getWindowTitle() {
		return Messages.NewHelloWorldExampleWizard;
	}

	@Override
	protected String getProjectName() {
		return "com.ibm.cics.server.examples.wlp.hello";

	}
	
	@Override
	public void addPages() {
		addPage(new NewCICSWebHelloWorldWizardPage());
	}
	
}
