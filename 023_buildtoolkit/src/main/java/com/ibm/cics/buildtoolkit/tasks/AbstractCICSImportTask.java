package com.ibm.cics.buildtoolkit.tasks;

import com.ibm.cics.buildtoolkit.Messages;
import com.ibm.cics.buildtoolkit.apps.ApplicationReturnData;
import com.ibm.cics.buildtoolkit.apps.CICSBuildToolkitReturnCodes;
import com.ibm.cics.bundle.core.ProjectImporter;
import com.ibm.cics.bundle.core.ProjectImporter.ImportStatus;
import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Abstract application that handles common actions associated with the import (e.g. running the WorkspaceJob)
 * and dispatching command to subclasses to handle importer-specific operations
 * 
 *
 */
public abstract class AbstractCICSImportTask extends AbstractCICSBuildToolkitTask {

	static final String COPYRIGHT = "Licensed Materials - Property" //$NON-NLS-1$
			+ " of Example 5655-Y04 (c) Copyright Example Corp. 2014, 2015" //$NON-NLS-1$
			+ " All Rights Reserved." //$NON-NLS-1$
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Static, so one Debug instance is shared by every subclass and instance.
	 */
	private static final Debug debug = new Debug(AbstractCICSImportTask.class);

	/**
	 * The importer to use for this build
	 */
	protected ProjectImporter importer;


	protected AbstractCICSImportTask(ProjectImporter importer) {
		this.importer = importer;
	}

	public ApplicationReturnData start(CommandLine line) throws InterruptedException, MissingArgumentException, MissingOptionException {

		debug.enter("start", line); //$NON-NLS-1$

		// Auto-building is turned off before import so that importing does not start builds; if
		// setting it fails, only a debug error is logged and the import goes on.
		IWorkspaceDescription description = ResourcesPlugin.getWorkspace().getDescription();
		description.setAutoBuilding(false);
		try {
			ResourcesPlugin.getWorkspace().setDescription(description);
		} catch (CoreException e1) {
			debug.error("start", e1); //$NON-NLS-1$
		}

		// Import projects
		ImportStatus status = importProjects(getProjectsToImport(line), importer);		
		// Starts at EXIT_OK with false; postImportActions then sets the final return code.
		ApplicationReturnData rc = new ApplicationReturnData(CICSBuildToolkitReturnCodes.EXIT_OK, false);

		postImportActions(rc, line, status);
		return rc;

	}


	/**
	 * Subclasses can implement this to specify their own return codes
	 * 
	 * @param rc
	 *            The current return codes
	 * @param line
	 *            The parsed command line
	 * @param status
	 *            import status
	 */
	protected void postImportActions(ApplicationReturnData rc, CommandLine line, ImportStatus status) throws MissingOptionException {
		// All imports succeeded gives 0, some gives 1, none gives 10; an empty project list counts
		// as whatever isImportSuccessful reports for it.
		if (status.isImportSuccessful()) {
			rc.setReturnCode(CICSBuildToolkitReturnCodes.EXIT_OK);
		} else if (status.getSuccessfulImports().size() > 0) {
			rc.setReturnCode(CICSBuildToolkitReturnCodes.EXIT_SOMEIMPORTSFAILED);
		} else {
			rc.setReturnCode(CICSBuildToolkitReturnCodes.EXIT_ALLIMPORTSFAILED);
		}
	}


	/**
	 * Get the projects to import from the command line
	 * 
	 * @param line
	 *            The parsed command line
	 * @return The list of project paths to import
	 */
	protected abstract List<File> getProjectsToImport(CommandLine line) throws MissingArgumentException;
	

	/**
	 * Import the specified projects to the workspace
	 * 
	 * @param projectPathFiles
	 *            The File locations of the (root level) projects
	 * @param importer
	 *            Specified importer
	 * @return The status of the import.
	 */
	@SuppressWarnings("nls")
	protected ImportStatus importProjects(final List<File> projectPathFiles, final ProjectImporter importer)
			throws InterruptedException {
		
		// The import runs as a WorkspaceJob, and the ImportStatus travels back to the caller
		// inside the job's result status.
		WorkspaceJob job = new WorkspaceJob(Messages.AbstractCICSImportApp_readingProjects) {

			public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
				ImportStatus status = importer.importProjects(projectPathFiles);
				return new ImportApplicationStatus(status);
			}
		};
		
		job.schedule();
		// join blocks until the job ends, so getResult below is non-null unless the job ended
		// without running; a cancelled job's result is not an ImportApplicationStatus and the cast
		// fails.
		job.join();
		
		ImportStatus status = ((ImportApplicationStatus)job.getResult()).getImportStatus();
		
		String message = Messages.AbstractCICSImportApp_finishedReadingProjects;
		logger.info(MessageFormat.format(message, ResourcesPlugin.getWorkspace().getRoot().getLocation().toOSString(), status
				.getSuccessfulImports().size(), status.getUnsuccessfulImports().size()));

		return status;
	}
	
	class ImportApplicationStatus extends Status  {

		private ImportStatus importStatus;

		public ImportApplicationStatus(ImportStatus importStatus) {
			// Status severity is OK only when every import succeeded; any failed import makes it
			// ERROR.
			super(importStatus.isImportSuccessful() ? Status.OK : Status.ERROR, "com.ibm.cics.bundle.core", Messages.AbstractCICSImportApp_importCompleted);  //$NON-NLS-1$
			this.importStatus = importStatus;
		}
		
		public ImportStatus getImportStatus() {
			return importStatus;
		}
		
	}

}
