/*
 * Exports the EBA projects a bundle refers to as .eba archives and transfers them into an
 * HFSFolder. setProject allows use only when the Aries core bundle at version 2 or later is
 * installed. exportDependentProjects then walks the inherited definitionsToProjects map. It
 * exports each project into its own temporary directory with ApplicationExportCommand and calls
 * transferExportedFiles for the destination folder chosen per definition. isMatchingProject
 * narrows the superclass match to EBA projects, and the element name, extension and error message
 * tie the handler to "ebabundle" resources.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.ui.ExportHandler;
import com.ibm.cics.explorer.sdk.web.ui.Messages;
import com.ibm.cics.explorer.sdk.web.ui.SelectEBAProjectWizardPage;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.UpdateFailedException;
import com.ibm.etools.aries.internal.provisional.core.datatransfer.commands.ApplicationExportCommand;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.osgi.framework.Bundle;

public class EBAExportHandler extends ExportHandler {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Accepts only names ending in the lower-case ".eba" suffix, so "app.EBA" is rejected.
	 */
	protected FilenameFilter getFilenameFilter() {
		return new FilenameFilter() {
			
			public boolean accept(File dir, String name) {
				return name.endsWith(".eba");
			}
		};
	}

	/**
	 * Returns the superclass result only when Aries core is installed at major version 2 or above.
	 * With version 1.x, or with no such bundle, it throws an InvocationTargetException wrapping a
	 * RuntimeException whose message names the bundle project.
	 */
	public boolean setProject(IProject cicsBundleProject) throws InvocationTargetException {
		Bundle ariesCore = Platform.getBundle("com.ibm.etools.aries.core");
		if (ariesCore != null && ariesCore.getVersion().getMajor() >= 2) {
			return super.setProject(cicsBundleProject);
		} else {
			throw new InvocationTargetException(new RuntimeException(MessageFormat.format(Messages.EBAExportHandler_installWDT, cicsBundleProject.getName())));
		}
	}
 
	protected void exportDependentProjects(HFSFolder aFolder, IProgressMonitor monitor) throws Exception {

		// Cancellation is checked once, before any export, and is not re-checked between projects
		// in the loop.
		if (monitor.isCanceled()) {
			throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
		}

		String exportingMessage = Messages.BundleExportWizard_message_exporting;
		exportingMessage = MessageFormat.format(exportingMessage, cicsBundleProject.getName());
		// The task has ten work units: one is marked done at once, and each transfer is given four
		// through its SubProgressMonitor.
		monitor.beginTask(exportingMessage, 10);
		monitor.worked(1);

		for (Map.Entry<IDependentProjectDefinition, IProject> definitionToProject : definitionsToProjects.entrySet()) {

			IProject proj = definitionToProject.getValue();
			
			// Each project gets a fresh temporary directory, so each transfer sees only that
			// project's exported archive.
			File tempDirectory = createTemporaryDirectory();
			// The command receives a twelve-digit, minute-precision timestamp made of year, month,
			// day, hour and minute.
			String timestamp = new SimpleDateFormat("yyyyMMddHHmm").format(new Date());
			// The archive is written as the project name plus ".eba" inside the temporary
			// directory; for example, project "orders" gives orders.eba.
			ApplicationExportCommand comm = new ApplicationExportCommand(definitionToProject.getValue(), new Path(tempDirectory.getAbsolutePath() + File.separator + proj.getName() + ".eba"), timestamp);

			comm.run(monitor);
			
			transferExportedFiles(tempDirectory, getDestinationFolder(definitionToProject.getKey(), aFolder), new SubProgressMonitor(monitor, 4));
		}

	}
	
	protected boolean isMatchingProject(IDependentProjectDefinition def, IProject proj) {
		// Both the superclass match and the EBA-project test must hold.
		if (super.isMatchingProject(def, proj) && SelectEBAProjectWizardPage.isEBAProject(proj)) {
			return true;
		}
		return false;
	}

	protected String getElementName() {
		return "ebabundle";
	}

	protected String getFileExtension() {
		return "EBABUNDLE";
	}

	/**
	 * @return a non-null value if the current parameters would cause a problem
	 */
	public String isValid() {
		// Always returns null, so this handler never reports a parameter problem.
		return null;
	}

	protected String getProjectNotFoundErrorMsg() {
		return Messages.EBAExportHandler_projectNotFound;
	}
}
