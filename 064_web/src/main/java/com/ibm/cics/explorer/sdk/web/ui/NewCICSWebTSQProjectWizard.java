/*
 * Creates the workspace projects of the TSQ example from one example zip, one after another, under
 * a single progress monitor. createProjects opens the zip once and then, for each project, creates
 * it and calls importSource with that project's own name. Before each step it checks for
 * cancellation and throws OperationCanceledException if the user cancelled. The inherited project
 * field is overwritten at every step, so afterwards it holds the last project created. The first
 * project takes the name passed in; the other three use fixed names.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard;

import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

public class NewCICSWebTSQProjectWizard extends NewCICSExampleProjectWizard {

	protected void createProjects(IProgressMonitor monitor, String projectName, String zipFileName)
			throws InvocationTargetException, InterruptedException {
		// Declares six units of work for the whole run before any cancellation check.
		monitor.beginTask("", 6);
		
		if (monitor.isCanceled()) throw new OperationCanceledException();
		
		// Opens the zip once, before any project exists, so every later import reads from the same
		// ZipFile.
		ZipFile zipFile = loadZipFile(zipFileName);
		
		project = createProject(projectName, monitor);
		monitor.worked(1);

		if (monitor.isCanceled()) throw new OperationCanceledException();
		
		importSource(project.getName(), project, zipFile, monitor);
		monitor.worked(2);
		
		if (monitor.isCanceled()) throw new OperationCanceledException();
		
		project = createProject("com.ibm.cics.server.examples.wlp.tsq.wab", monitor);
		monitor.worked(3);

		if (monitor.isCanceled()) throw new OperationCanceledException();
		
		importSource(project.getName(), project, zipFile, monitor);
		monitor.worked(4);
		
		if (monitor.isCanceled()) throw new OperationCanceledException();
		
		project = createProject("com.ibm.cics.server.examples.wlp.tsq.bundle", monitor);
		monitor.worked(5);

		if (monitor.isCanceled()) throw new OperationCanceledException();
		
		importSource(project.getName(), project, zipFile, monitor);
		monitor.done();

		project = createProject("com.ibm.cics.server.examples.wlp.tsq.app", monitor);
		monitor.worked(5);

		if (monitor.isCanceled()) throw new OperationCanceledException();
		
		importSource(project.getName(), project, zipFile, monitor);
		monitor.done();	
	}
	
	public String getWindowTitle() {
		return Messages.NewTSQExampleWizard;
	}
	
	/**
	 * Base project name, which the three fixed names in createProjects extend with the suffixes
	 * .wab, .bundle and .app.
	 */
	protected String getProjectName() {
		return "com.ibm.cics.server.examples.wlp.tsq";
	}
	
	public void addPages() {
		addPage(new NewCICSWebTSQWizardPage());
	}
}
