/*
 * Builds one affinity report per region and writes each as XML under a per-region folder, then
 * opens the first one in an editor. The constructor fixes the target folder, and run starts
 * start() on the job's thread. For each region and affinity type, start() runs the groups query,
 * then one commands query per group, both synchronously. Each finished report goes to
 * saveAffinityReport(), which creates and marks the region folder if needed. The UI step is then
 * posted to the display thread. The persistent property in qName links the two ends: folders
 * marked here are recognised by later constructors.
 */
package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.AffinityCommandsReportCommand;
import com.ibm.cics.ia.commands.AffinityGroupsReportCommand;
import com.ibm.cics.ia.model.AffCommand;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.model.AffinityReport;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.AffinityReportEditorInput;
import com.ibm.cics.ia.ui.ReportManager;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

/**
 * Queries the affinity groups and their commands for each region, saves one
 * affinity report per region and opens the first saved report.
 */
public class AffinityReportGenerator extends Job {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 " //$NON-NLS-1$
		+ "(c) Copyright Example Corp. 2009, 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - Use," //$NON-NLS-1$
		+ " duplication or disclosure restricted by GSA ADP Schedule" //$NON-NLS-1$
		+ " Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(AffinityReportGenerator.class.getPackage().getName());

	private static final String XML_EXTENSION = "xml"; //$NON-NLS-1$
	/**
	 * Gives a 14-digit stamp, so report "Test" becomes "Test_" followed by yyyyMMddHHmmss.
	 */
	public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss"); //$NON-NLS-1$
	private String taskName;
	private boolean cancelled = false;
	private List<Region> regions;
	private List<AffinityType> affinityTypes;
	private IContainer rootFolder;
	private IPath absoluteLocation;
	private String reportName;
	private String reportDescription;
	private boolean addTimestamp;
	private IWorkspace workspace;
	private IWorkspaceRoot root;
	private IProject reportsProject;
	/**
	 * Marker set on region folders created by saveAffinityReport and read back by the constructor.
	 */
	private QualifiedName qName = new QualifiedName("com.ibm.cics.ia.affinityReport", "regionFolder");

	public AffinityReportGenerator(List<Region> regions, List<AffinityType> affinityTypes,
			IContainer rootFolder, String reportName, String reportDescription, boolean addTimestamp) {
		super(Messages.getString("AffinityReportGenerator.taskName.text")); //$NON-NLS-1$
		// rootFolder must be non-null here, since its name is logged before any other check.
		Debug.enter(logger, AffinityReportGenerator.class.getName(), "constructor", //$NON-NLS-1$
				new String[] { "ThreadID: " + Thread.currentThread().getId(), //$NON-NLS-1$
						"regions: " + (regions == null ? regions : regions.size()), //$NON-NLS-1$
						"affinityTypes: " + (affinityTypes == null ? affinityTypes : affinityTypes.size()), //$NON-NLS-1$
						"rootFolder: " + rootFolder.getName(), //$NON-NLS-1$
						"reportName: " + reportName, //$NON-NLS-1$
						"reportDescription: " + reportDescription, //$NON-NLS-1$
						"addTimesMap: " + addTimestamp}); //$NON-NLS-1$
		this.taskName = Messages.getString("AffinityReportGenerator.taskName.text"); //$NON-NLS-1$
	
		this.regions = regions;
		this.affinityTypes = affinityTypes;
		this.reportName = reportName;
		this.reportDescription = reportDescription;
		this.addTimestamp = addTimestamp;
		
		this.workspace = ResourcesPlugin.getWorkspace();
		
		this.root = workspace.getRoot();
		this.reportsProject = null;
		this.reportsProject = root.getProject("Interdependency Analyzer Reports"); //$NON-NLS-1$
		
		/*
		 * If the selected folder is a region folder created by this generator,
		 * use its parent instead.
		 */
		try {
			// A marked region folder is swapped for its parent, so a report started from
			// "reports/REG1" is saved under "reports/REG1", not "reports/REG1/REG1". A failed
			// property read only logs a warning and keeps the chosen folder.
			String persistentProperty = rootFolder.getPersistentProperty(qName);
			if (IAUtilities.hasContent(persistentProperty) && Boolean.TRUE.toString().equals(persistentProperty)) {
				rootFolder = rootFolder.getParent();
			}
		} catch (CoreException e) {
			Debug.warning(logger, AffinityReportGenerator.class.getName(), "constructor", "empty exception", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		this.rootFolder = rootFolder;
		// File-system base for the region folders: the reports project's location joined with
		// rootFolder's project-relative path.
		this.absoluteLocation = reportsProject.getLocation().append(rootFolder.getProjectRelativePath());
		Debug.exit(logger, AffinityReportGenerator.class.getName(), "constructor"); //$NON-NLS-1$
	}

	public void start() {
		Debug.enter(logger, AffinityReportGenerator.class.getName(), "start", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// The field itself is changed, so the suffix is added once per call to start.
		if (addTimestamp) {
			String dateFormatted = AffinityReportGenerator.DATE_FORMAT.format(new Date());
			this.reportName += "_" + dateFormatted; //$NON-NLS-1$ 
		}
		
		IPath fileToSelect = null;

		for (Iterator<Region> regionIterator = this.regions.iterator(); regionIterator.hasNext();) {
			Region region = regionIterator.next();
			AffinityReport report = new AffinityReport(region, this.affinityTypes);
			report.setDescription(this.reportDescription);
					
			for (Iterator<AffinityType> typeIterator = this.affinityTypes.iterator(); typeIterator.hasNext();) {
				AffinityType type = typeIterator.next();

				// First, query all the groups of this type in the region
				final AffinityGroupsReportCommand groupsCommand = new AffinityGroupsReportCommand(region, type);
				// Synchronous mode makes start block, so getResults holds the query's answer on
				// the next line.
				groupsCommand.setAsync(false);
				groupsCommand.start();
				
				List<AffGroup> groups = groupsCommand.getResults();
				
				// A null result ends the whole run at once: later types and regions are skipped,
				// and no editor is opened.
				if (groups == null) {
					return;
				}

				// Then for each group, get the executable commands for the group
				for (Iterator<AffGroup> groupIterator = groups.iterator(); groupIterator.hasNext();) {
					AffGroup group = groupIterator.next();
					
					// Reset before filling, so the group holds only the commands fetched in this
					// run.
					group.setAffCommands(new ArrayList<AffCommand>());// start with an empty list
					
					AffinityCommandsReportCommand commandsCommand = new AffinityCommandsReportCommand(group);
					commandsCommand.setAsync(false);
					commandsCommand.start();
					
					List<AffCommand> commands = commandsCommand.getResults();
					
					// As with the groups query, a null here stops the run, with nothing more saved
					// or opened.
					if (commands == null) {
						return;
					}

					for (Iterator<AffCommand> commandIterator = commands.iterator(); commandIterator.hasNext();) {
						AffCommand cmd = commandIterator.next();
						group.getAffCommands().add(cmd);
					}	
				}
				report.setAffinityGroups(type, groups);
			}
			
			// Each region's report is written as soon as all its types are filled, before the next
			// region is queried.
			final IPath reportPath = this.saveAffinityReport(report);
			
			// Only the first region's path is kept, so only that report is opened.
			if (fileToSelect == null) {
				fileToSelect = reportPath;
			}
		}
		
		final IFile reportFile = reportsProject.getFile(fileToSelect);
		// Editor and refresh work is UI work, so it is posted to the display thread rather than
		// run on the job thread.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// The refresh runs first, so the workspace sees the files written through java.io
				// before the editor looks them up.
				ReportManager.refreshAll(rootFolder);
				
				// Open the new report
				String fileName = reportFile.getLocation().toOSString();
				File inputFile = new File(fileName);
				// The report is read back from the saved file, so the editor shows what was
				// actually written.
				AffinityReport inputReport = AffinityReport.parse(inputFile);

				AffinityReportEditorInput editorInput = new AffinityReportEditorInput();
				editorInput.setAffinityReport(inputReport);
				editorInput.setReportFile(reportFile);
				Activator.getAffinityReportEditor(editorInput);
			}
		});
		
		Debug.exit(logger, AffinityReportGenerator.class.getName(), "start"); //$NON-NLS-1$
	}
	
	/**
	 * Writes the report to <absoluteLocation>/<region name>/<reportName>.xml and returns the same
	 * file as a project-relative path.
	 */
	private IPath saveAffinityReport(AffinityReport report) {
		Debug.enter(logger, AffinityReportGenerator.class.getName(), "saveAffinityReport", new String[]{"Thread ID: " + Thread.currentThread().getId(), "region: " + report.getRegion(), "description: " + report.getDescription()}); //$NON-NLS-1$ //$NON-NLS-2$
		
		/* 
		 * Need to create a folder per region.
		 */
		IPath regionFolderPath = new Path(report.getRegion().getName());
		IPath imFolder = this.absoluteLocation.append(regionFolderPath);
		String outFileName = imFolder.toOSString();
		File outFolder = new File(outFileName);
		// The folder is created on disk first. The workspace folder is then created with force
		// set, which lets create succeed over the directory that now exists. A failure there is
		// only logged, and the report is still written.
		if (!outFolder.exists()) {
			// Didn't exist before.
			outFolder.mkdir();
			// Create the matching workspace folder
			IFolder folderResource = this.rootFolder.getFolder(regionFolderPath);
			try {
				folderResource.create(true, true, null);
				/*
				 * Set some hidden metadata to indicate that this folder was created
				 * here as a region folder.
				 */
				folderResource.setPersistentProperty(qName, Boolean.TRUE.toString());
			} catch (CoreException e) {
				Debug.error(logger, AffinityReportGenerator.class.getName(), "saveAffinityReport", e); //$NON-NLS-1$
			}
		}
		
		IPath reportFile = imFolder.append(this.reportName);
		
	    reportFile = reportFile.addFileExtension(XML_EXTENSION);
		String outputFileName = reportFile.toOSString();
		
		File outputFile = new File(outputFileName);
		
		report.write(outputFile);
		
		Debug.exit(logger, AffinityReportGenerator.class.getName(), "saveAffinityReport", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$  //$NON-NLS-2$
		// For rootFolder "reports", region "REG1" and name "Test", this gives
		// "reports/REG1/Test.xml". The caller resolves it against the reports project.
		return this.rootFolder.getProjectRelativePath().append(regionFolderPath).append(this.reportName).addFileExtension(XML_EXTENSION);
	}
	
	/**
	 * The whole generation runs inside this call with an unknown total, and it returns OK even
	 * when start stopped early.
	 */
	protected IStatus run(IProgressMonitor monitor) {
		Debug.enter(logger, AffinityReportGenerator.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
		
		this.start();
		
		monitor.done();
		Debug.exit(logger, AffinityReportGenerator.class.getName(), "run"); //$NON-NLS-1$
		return Status.OK_STATUS;
	}

	/**
	 * Records the cancel request before the job's own cancel handling runs.
	 */
	@Override
	protected void canceling() {
		cancelled = true;
		super.canceling();
	}
}
