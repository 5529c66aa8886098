package com.ibm.cics.sm.tt.search;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Implements the searching for {@link ITaskAssociation} instances given an {@link ITask} or a {@link ITaskAssociation} resource.
 */
public class TaskAssociationSearchAction implements IActionDelegate, IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	/**
	 * The currently selected origin task
	 */
	private ITask originTask;
	
	/**
	 * The currently selected origin task association
	 */
	private ITaskAssociation originTaskAssociation;

	/**
	 * Creates a new empty search action
	 */
	public TaskAssociationSearchAction() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		
		// This needs to run in a job, because looking up the related task or task
		// association may require remote calls
		Job job = new Job("Retrieving task information") { //$NON-NLS-1$
			
			// The values are held on the job because they are filled in by one of the branches
			// below and then passed to the query. The job reads originTask and
			// originTaskAssociation when it runs, not when it is scheduled.
			String originTaskID;
			String netuowID;
			String transactionGroupID;
			IScopedContext scopedContext;
			ICPSM cpsm;

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				IStatus status = new Status(IStatus.OK, "com.ibm.cics.sm.tt", ""); //$NON-NLS-1$ //$NON-NLS-2$
				
				// First of all, determine the source data from which we're going to do the search							
				if (originTask != null && originTaskAssociation == null) {
					netuowID = originTask.getNetworkUOWID();
					originTaskID = originTask.getTaskID();
					cpsm = ((ICoreObject) originTask).getCPSM();
										
					// Get the TaskAssociation for this task
					IPrimaryKey taskPrimaryKey = (IPrimaryKey) ((ICoreObject) originTask)
							.getAdapter(IPrimaryKey.class);
					scopedContext = new ScopedContext(taskPrimaryKey.getContext(), originTask.getRegionName());
					
					ITaskAssociation taskAssociation;
					try {
						// A lookup failure is treated as "no association". The search then goes
						// ahead with a null transaction group ID.
						taskAssociation = (ITaskAssociation) SearchUtil.getCICSObject(cpsm, TaskAssociationType.getInstance(), TaskAssociationType.getPrimaryKey(scopedContext, originTask.getTaskID()));
					} catch (CICSSystemManagerException ex) {
						// Not found - we don't have a TaskAssociation for this, which is OK.
						taskAssociation=null;
					} 
					
					transactionGroupID = (taskAssociation != null) ? taskAssociation.getTransGroupID() : null;					
				} else if (originTask != null && originTaskAssociation != null) {
					// They have both been set - nothing to search for
					return status;
				} else if (originTask == null && originTaskAssociation != null) {
					// We've got a TaskAssociation - use it's data
					transactionGroupID = originTaskAssociation.getTransGroupID();
					originTaskID = originTaskAssociation.getTaskID();
					cpsm = ((ICoreObject) originTaskAssociation).getCPSM();
					
					// Need to work out the scopedContext
					IPrimaryKey taskAssociationPrimaryKey = (IPrimaryKey) ((ICoreObject) originTaskAssociation)
							.getAdapter(IPrimaryKey.class);
					scopedContext = new ScopedContext(taskAssociationPrimaryKey.getContext(), originTaskAssociation.getRegionName());
					
					ITask task;
					try {
						// This mirrors the task branch. The network UOW ID needs the task, and a
						// failed lookup leaves netuowID null instead of stopping the search.
						task = (ITask) SearchUtil.getCICSObject(cpsm, TaskType.getInstance(), TaskType.getPrimaryKey(scopedContext, originTaskAssociation.getTaskID()));
					} catch (CICSSystemManagerException ex) {
						task = null;
					}
					netuowID = (task != null) ? task.getNetworkUOWID() : null;					
				} else {
					// Not selected properly.
					return status;
				}			
				
				// Do the actual search.
				final TaskAssociationSearchQuery query = new TaskAssociationSearchQuery(cpsm, scopedContext, originTaskID, netuowID, transactionGroupID);
				
				// Search needs to be in the UI thread
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {					
						NewSearchUI.runQueryInBackground(query);					
					}
				});		
				
				// OK is returned on every path, including when there was nothing to search for, so
				// no error is shown to the user.
				return status;
			}
		
		};
		job.schedule();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
	 *      org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {

		// Only an ITask or ITaskAssociation input is acceptable
		if (selection != null && selection instanceof IStructuredSelection) {
			// A selection that is not exactly one task or task association leaves both fields
			// unchanged. A later run then uses the last valid selection.
			IStructuredSelection sSelection = (IStructuredSelection) selection;
			if (sSelection.size() == 1) {
				Object object = sSelection.getFirstElement();
				if (object instanceof ITask) {
					originTask = (ITask) object;
					originTaskAssociation = null;
				} else if (object instanceof ITaskAssociation) {
					originTask = null;
					originTaskAssociation = (ITaskAssociation) object;
				}
			} 
		}
	}

	public void addHandlerListener(IHandlerListener handlerListener) {
		// ignored
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		// ignored
	}

	public void dispose() {
		// ignored
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Work out whether or not this action is valid
		ISelection selection = HandlerUtil.getActiveMenuSelection(event);
		// A null action is passed because this path comes from a command. The search itself starts
		// from the job scheduled by run.
		selectionChanged(null, selection);

		// Run the search
		run(null);

		return null;
	}

	public boolean isHandled() {
		return true;
	}

	public boolean isEnabled() {
		return true;
	}

}
