package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.commands.FindResourcesForRegionCommand;
import com.ibm.cics.ia.commands.FindProgramsForRegionWithPresentationLogicCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.commands.QueryDifferenceCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ImageFactory;
import com.ibm.cics.ia.ui.UIUtilities;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.widgets.Display;

/**
 * Action to show all PROGRAMs for a region.
 * 
 *
 */
public class ShowProgramsForRegionAction extends RegionAction {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems Ltd 5655-YB1 (c) Copyright Acme Systems Ltd. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd.";
	private static final Logger logger = Logger.getLogger(ShowMapsForRegionAction.class.getPackage().getName());

	/** The task as a whole  */
	private Job job;
	/** The query command for finding programs */
	private QueryCommand findProgramsCommandQueryCommand;
	/** The query command for finding programs for a region with the presentation logic */
	private QueryCommand findProgramsForRegionWithPresentationLogicQueryCommand;
	
	/** Public constructor. */
	public ShowProgramsForRegionAction() {
		
	}

	/**
	 * Run the action.
	 * 
	 * {@inheritDoc}
	 */
	public void run(final IAction action) {
		Debug.enter(logger, ShowMapsForRegionAction.class.getName(), "run",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		executeRegionQuery("PROGRAM"); //$NON-NLS-1$

		Debug.exit(logger, ShowMapsForRegionAction.class.getName(), "run"); //$NON-NLS-1$
	}

	/**
	 * Run the two region query commands and execute the difference.  
	 * This overrides the implementation in RegionAction to take into
	 * account the presentation logic. 
	 * 
	 * @param resourceType the type of the resource
	 */
	public void executeRegionQuery(final String resourceType) {

		Debug.enter(logger, RegionAction.class.getName(),
				"executeRegionQuery", new StringBuilder("Thread ID: ") //$NON-NLS-1$ //$NON-NLS-2$
						.append(Thread.currentThread().getId()).toString());

		// The title of the view onto which we will put the results
		String resourcesForEditorLabelString = com.ibm.cics.ia.query.Messages.getString(
				com.ibm.cics.ia.query.Messages.getString("RegionProgramQuery.1")); //$NON-NLS-1$
		final String resourceForEditorLabel = MessageFormat.format(resourcesForEditorLabelString, getRegion().getName());
		// The label for what this job is doing
		String resourcesForTaskString = com.ibm.cics.ia.query.Messages.getString(
				com.ibm.cics.ia.query.Messages.getString("RegionProgramQuery.2")); //$NON-NLS-1$
		final String resourceForTaskLabel = MessageFormat.format(resourcesForTaskString, getRegion().getName());

		//The first query command
		FindResourcesForRegionCommand findProgramsCommand = new FindResourcesForRegionCommand(getRegion(), resourceType);
		// Both commands share the same label. They differ only in their selection objects, so the
		// difference of the two result sets gives the region's programs minus those with
		// presentation logic.
		Presentation findProgramsPresentation = PresentationFactory.getInstance().createPresentation(
				resourceForEditorLabel, "", "", (Selection) findProgramsCommand.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$
		findProgramsCommandQueryCommand = new QueryCommand(findProgramsPresentation);
		findProgramsCommandQueryCommand.setDescription(resourceForEditorLabel);
		// Set the description on the displayable data as well
		DisplayableData findProgramsCommandQueryCommandData = findProgramsCommandQueryCommand.getAdapter(DisplayableData.class);
		findProgramsCommandQueryCommandData.setDescription(resourceForEditorLabel);
		// Both intermediate queries are marked not saveable, which keeps them from being treated
		// as results the user can save.
		findProgramsCommandQueryCommand.setSaveable(false);

		//The second query command
		FindProgramsForRegionWithPresentationLogicCommand findProgramsForRegionWithPresentationLogicCommand = new FindProgramsForRegionWithPresentationLogicCommand(getRegion(), resourceType);
		Presentation findProgramsWithPresentationLogicPresentation = PresentationFactory.getInstance().createPresentation(
				resourceForEditorLabel, "", "", (Selection) findProgramsForRegionWithPresentationLogicCommand.getSelectionObject()); //$NON-NLS-1$ //$NON-NLS-2$
		findProgramsForRegionWithPresentationLogicQueryCommand = new QueryCommand(findProgramsWithPresentationLogicPresentation);
		findProgramsForRegionWithPresentationLogicQueryCommand.setDescription(resourceForEditorLabel);
		// Set the description on the displayable data as well
		DisplayableData FindProgramsWithPresentaionLogicData = findProgramsForRegionWithPresentationLogicQueryCommand.getAdapter(DisplayableData.class);
		FindProgramsWithPresentaionLogicData.setDescription(resourceForEditorLabel);
		findProgramsForRegionWithPresentationLogicQueryCommand.setSaveable(false);

		// The job and the two commands are stored in fields, so starting the action again before
		// the job finishes replaces the references the running job reads.
		job = new JobWithCancelingSupport(resourceForTaskLabel) {
			protected IStatus runSub(IProgressMonitor monitor) {
				Debug.enter(logger, "QueryResultsView.executeSearch.queryJob", "run", //$NON-NLS-1$ //$NON-NLS-2$
						"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

				// The total work is UNKNOWN because the number of reruns that runCommand performs
				// is not bounded in advance.
				monitor.beginTask(resourceForTaskLabel, IProgressMonitor.UNKNOWN);

				// Both queries always run, even when the first one fails. The difference runs only
				// if both succeed, otherwise no difference result is produced.
				boolean findProgramsCommandQueryCommandResult = runCommand(findProgramsCommandQueryCommand);
				boolean findProgramsForRegionWithPresentationLogicQueryCommandResult = runCommand(findProgramsForRegionWithPresentationLogicQueryCommand);

				if (findProgramsCommandQueryCommandResult && findProgramsForRegionWithPresentationLogicQueryCommandResult) {
					//We only execute the difference if both of the queries worked correctly
					executeQueryDifference(findProgramsCommandQueryCommand, findProgramsForRegionWithPresentationLogicQueryCommand, resourceForEditorLabel);
				}

				// taskEnded is called on normal completion here and again in cancelingSub, so a
				// cancel that arrives during the run can report the end of the task twice. The job
				// returns OK even when a query failed.
				monitor.done();
				IAPlugin.getDefault().taskEnded();
				Debug.exit(logger, "QueryResultsView.executeSearch.queryJob", "run"); //$NON-NLS-1$
				return Status.OK_STATUS;
			}

			protected void cancelingSub() {
				super.canceling();
				IAPlugin.getDefault().taskEnded();
			}
		};

		// syncExec blocks the caller until the job has been scheduled on the UI thread against an
		// empty query results view.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				UIUtilities.scheduleWorkbenchPartJob(
						Activator.getEmptyQueryResultView(), job);
			}
		});
		Debug.exit(logger, ShowProgramsForRegionAction.class.getName(), "executeRegionQuery"); //$NON-NLS-1$
	}
	
	/**
	 * Execute the query difference on the two resulting displayable sets.  
	 * 
	 * @param inCommand the command with results that should be "in" the difference.
	 * @param notInCommand the second, the results that should be "not in" the difference.
	 * @param description the description of the search
	 */
	private void executeQueryDifference(QueryCommand inCommand, QueryCommand notInCommand, String description) {
		Debug.enter(logger, ShowProgramsForRegionAction.class.getName(), "executeQueryDifference",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// The first command's results are "in" and the second's are "not in", so swapping the
		// arguments inverts the result.
		QueryDifferenceCommand queryDiffCommand = new QueryDifferenceCommand();
		queryDiffCommand.getInCommands().add(inCommand);
		queryDiffCommand.getNotInCommands().add(notInCommand);

		DisplayableData displayableData = queryDiffCommand.getAdapter(DisplayableData.class);
		displayableData.setImage(ImageFactory.getResourceImage());
		displayableData.setDescription(description);
		queryDiffCommand.setDescription(description);

		// The search runs synchronously, so it finishes inside the job thread before the task is
		// reported as ended.
		Activator.executeSyncSearch(queryDiffCommand);

		Debug.exit(logger, ShowProgramsForRegionAction.class.getName(), "executeQueryDifference"); //$NON-NLS-1$
	}
	
	/**
	 * Run a command synchronously, restarting it while its status
	 * asks for it to be re-executed.
	 * 
	 * @param command
	 *            the command to run
	 * @return true if the command ran successfully
	 */
	private boolean runCommand(QueryCommand command) {
		Debug.enter(logger, ShowProgramsForRegionAction.class.getName(), "runCommand",  //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Synchronous execution is required because status is read right after start. Running
		// asynchronously would return before the status is final.
		command.setAsync(false);	// We must execute synchronously
		command.start();
		
		// Status 3: the command has to be executed again
		while (command.status() == 3){
			command.start();
		}
		
		// Status 2: the query did not work
		if (command.status() == 2) {
			Debug.exit(logger, ShowProgramsForRegionAction.class.getName(), 
					"executeAndSaveResults", "return false"); //$NON-NLS-1$ //$NON-NLS-2$ 
			return false;
		}
		
		Debug.exit(logger, ShowProgramsForRegionAction.class.getName(), "runCommand", "return true");
		return true;
	}

}
