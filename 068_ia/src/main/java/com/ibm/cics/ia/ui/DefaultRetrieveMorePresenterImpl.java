/*
 * Drives the "retrieve more" tree entry. When the user selects it, the entry is hidden and the
 * configured command runs as a background job, shown through the part's progress service.
 * setCommand must be called before viewSelected, because the job starts whatever command is set at
 * that point.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.command.SQLCommand;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Default implementation of the {@link RetrieveMorePresenter} interface.
 *
 */
class DefaultRetrieveMorePresenterImpl implements RetrieveMorePresenter {

	private static final Logger logger = Logger.getLogger(DefaultRetrieveMorePresenterImpl.class.getPackage().getName());

	//associated View
	private RetrieveMoreView view;
	
	//name of the task
	private String taskName;
	
	private Command command;

	/**
	 * Constructor.
	 */
	public DefaultRetrieveMorePresenterImpl (RetrieveMoreView view) {
		this.view = view;
		taskName = "";
	}
	
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setCommand(final Command command) {
		this.command = command;
	}

	/**
	 * Called when the view has been selected
	 */
	public void viewSelected() {
		Debug.enter(logger, this.getClass().getName(), "viewSelected", 
				"Thread ID: " + Thread.currentThread().getId() );
		
		//hide the view
		view.hide();
		
		//start the execution of the command in the background
		Job findResourcesJob = new Job(taskName) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// The amount of work is unknown, so progress shows as indeterminate. run never
				// polls the monitor, so start runs until it returns on its own.
				monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
				command.start();
				monitor.done();
				return Status.OK_STATUS;
			}
			
			@Override
			protected void canceling() {
				super.canceling();
				// On cancel, only an SQL command is paused. Other commands keep running until
				// start returns.
				if( command instanceof SQLCommand){
					((SQLCommand)command).pause();
				}
			}
		
		};

		IWorkbenchSiteProgressService siteService = view.getWorkbenchSiteProgressService();
		// A delay of zero schedules the job at once, and true shows a half-busy cursor on the part
		// while the job runs.
		siteService.schedule(findResourcesJob, 0, true);

		
		Debug.exit(logger, this.getClass().getName(), "viewSelected");
	}

	/**
	 * {@inheritDoc}
	 */
	public void setView(RetrieveMoreView view) {
		this.view = view;
	}

}
