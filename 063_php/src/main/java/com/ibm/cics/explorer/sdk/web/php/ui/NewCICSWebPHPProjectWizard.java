/*
 * Builds the sample workspace by creating three projects in a fixed order. Each project gets its
 * files from one zip archive that is loaded once at the start and shared by all three imports.
 * After each step the wizard checks whether the user cancelled. The inherited project field is
 * overwritten for each new project, so after a full run it refers to the last one created. The
 * single page added here only shows what will be created.
 */
package com.ibm.cics.explorer.sdk.web.php.ui;

import com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard;

import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

public class NewCICSWebPHPProjectWizard extends NewCICSExampleProjectWizard {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	@Override
	protected void createProjects(IProgressMonitor monitor, String projectName, String zipFileName) throws InvocationTargetException, InterruptedException {
		monitor.beginTask("", 6); //$NON-NLS-1$
		if (monitor.isCanceled()) {
			// Cancellation is reported with the unchecked OperationCanceledException rather than
			// InterruptedException, here and after each later step.
			throw new OperationCanceledException();
		}

		final ZipFile zipFile = loadZipFile(zipFileName);

		project = createProject("com.ibm.cics.server.examples.php.app", monitor); //$NON-NLS-1$
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		importSource(project.getName(), project, zipFile, monitor);
		monitor.worked(2);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}

		// Reassigning project drops the reference to the previous project; only the newest one
		// stays reachable through the field.
		project = createProject("com.ibm.cics.server.examples.php.bundle", monitor); //$NON-NLS-1$
		monitor.worked(3);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		importSource(project.getName(), project, zipFile, monitor);
		monitor.worked(4);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}

		project = createProject("com.ibm.cics.server.examples.php.web", monitor); //$NON-NLS-1$
		monitor.worked(5);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		importSource(project.getName(), project, zipFile, monitor);
		// No cancellation check follows the last import, and done closes the task whatever work
		// was reported before it.
		monitor.done();
	}


	public String getWindowTitle() {
		return Messages.NewPHPExampleWizard;
	}

	@Override
	protected String getProjectName() {
		return "com.ibm.cics.server.examples.php"; //$NON-NLS-1$
	}

	public void addPages() {
		addPage(new NewCICSWebPHPWizardPage());
	}

}
