/*
 * Exports the dynamic web projects a bundle refers to as .war archives and transfers them to an
 * HFSFolder. exportDependentProjects handles each entry of the inherited definitionsToProjects map
 * in turn. It builds a web component export data model, points the archive destination at a fresh
 * temporary directory and runs the model's default operation. It then calls transferExportedFiles
 * for that definition's destination folder. isMatchingProject keeps only web projects, and the
 * element name, extension and not-found message tie the handler to the "warbundle" resources that
 * BundleWarValidator checks.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.ui.ExportHandler;
import com.ibm.cics.explorer.sdk.web.ui.Messages;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.File;
import java.io.FilenameFilter;
import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jst.j2ee.internal.web.archive.operations.WebComponentExportDataModelProvider;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class WebExportHandler extends ExportHandler {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected FilenameFilter getFilenameFilter() {
		return new FilenameFilter() {
			
			public boolean accept(File dir, String name) {
				// The check is case-sensitive: only names ending in lower-case ".war" pass.
				return name.endsWith(".war");
			}
		};
	}

	@SuppressWarnings("restriction")
	protected void exportDependentProjects(HFSFolder aFolder, IProgressMonitor monitor) throws Exception {

		// Cancellation is checked once up front and is not re-checked between projects in the
		// loop.
		if (monitor.isCanceled()) {
			throw new UpdateFailedException(Messages.UploadProjectRunnable_cancelled);
		}

		String exportingMessage = Messages.BundleExportWizard_message_exporting;
		exportingMessage = MessageFormat.format(exportingMessage, cicsBundleProject.getName());
		// The task has ten work units: one is marked done here, and each transfer is given four.
		monitor.beginTask(exportingMessage, 10);
		monitor.worked(1);

		for (Map.Entry<IDependentProjectDefinition, IProject> definitionToProject : definitionsToProjects.entrySet()) {

			File tempDirectory = createTemporaryDirectory();

			IDataModel model = DataModelFactory.createDataModel(new WebComponentExportDataModelProvider());

			// Properties are set by their string keys; the project name selects which web project
			// is exported.
			model.setProperty("IJ2EEComponentExportDataModelProperties.PROJECT_NAME", definitionToProject.getValue().getName());
			// The archive path is the project name plus ".war" in that project's own temporary
			// directory; for example, "shop" becomes shop.war.
			java.io.File destFile = new java.io.File(tempDirectory, definitionToProject.getValue().getName() + ".war");
			model.setProperty("IJ2EEComponentExportDataModelProperties.ARCHIVE_DESTINATION", destFile.getPath());
			// Setting this to false leaves source files out of the archive.
			model.setProperty("IJ2EEComponentExportDataModelProperties.EXPORT_SOURCE_FILES", false);
			
			// The default export operation runs on the caller's monitor, and the null second
			// argument passes no extra info.
			model.getDefaultOperation().execute(monitor, null);

			transferExportedFiles(tempDirectory, getDestinationFolder(definitionToProject.getKey(), aFolder), new SubProgressMonitor(monitor, 4));
		}

	}
	
	protected boolean isMatchingProject(IDependentProjectDefinition def, IProject proj) {
		// Both the superclass match and the dynamic web project test must hold.
		if (super.isMatchingProject(def, proj) && isWebProject(proj)) {
			return true;
		}
		return false;
	}

	protected String getElementName() {
		return "warbundle";
	}

	protected String getFileExtension() {
		return "WARBUNDLE";
	}

	/**
	 * @return a non-null value if the current parameters would cause a problem
	 */
	public String isValid() {
		// Always returns null, so this handler never reports a parameter problem.
		return null;
	}
	
	/**
	 * BundleWarValidator applies the same test, so validation and export agree on which projects
	 * count.
	 */
	public static boolean isWebProject(IProject project) {
		return JavaEEProjectUtilities.isDynamicWebProject(project);
	}

	protected String getProjectNotFoundErrorMsg() {
		return Messages.WebExportHandler_4;
	}
}
