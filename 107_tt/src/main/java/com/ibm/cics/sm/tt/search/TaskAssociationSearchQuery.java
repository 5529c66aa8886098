/*
 * Searches for the tasks related to one origin task by two optional keys, a network unit-of-work
 * ID and a transaction group ID, and gathers each task with its task association into a
 * TaskSearchResult. doSearch runs the network UOW lookup first and the transaction group lookup
 * second. Each lookup fetches a filtered list across the whole context, then fetches the partner
 * object for each entry through the static key-based helpers. Both lookups feed foundTask, whose
 * per-region sets of seen task IDs are cleared at the start of every run, so a task found by both
 * lookups is added once. A CICSSystemManagerException from either lookup ends the search and is
 * reported as a warning status.
 */
package com.ibm.cics.sm.tt.search;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.tt.Messages;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

/**
 * @see AbstractExplorerSearchQuery
 * 
 */
public class TaskAssociationSearchQuery extends AbstractExplorerSearchQuery {

	/**
	 * Standard copyright statement
	 */
	static final String  COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Logger named after this package
	 */
	static final Logger logger = Logger.getLogger(TaskAssociationSearchQuery.class.getPackage().getName());
	
	/**
	 * Created lazily by getSearchResult and kept across reruns; doSearch empties it rather than
	 * replacing it.
	 */
	private TaskSearchResult result;
	
	/**
	 * Either search key may be null, and doSearch skips the lookup for a null key.
	 */
	private final String transactionGroupID;
	private final String netuowid;
	private final String originTaskID;
	
	private final ICPSM cpsm;
	private final IScopedContext context;

	/**
	 * Builds the task's primary key from the scoped context, which names the region, and the task
	 * ID, then casts the single object SearchUtil returns for that key.
	 */
	public static ITask getTask(ICPSM cpsm, IScopedContext scopedContext, String taskID) throws CICSSystemManagerException {
		IPrimaryKey taskPrimaryKey = TaskType.getPrimaryKey(scopedContext, taskID);
		return (ITask)SearchUtil.getCICSObject(cpsm, TaskType.getInstance(), taskPrimaryKey);
	}
	
	/**
	 * Get task association
	 * 
	 * @param cpsm
	 * @param scopedContext
	 * @param taskID
	 * @return
	 * @throws CICSSystemManagerException
	 */
	public static ITaskAssociation getTaskAssociation(ICPSM cpsm, IScopedContext scopedContext, String taskID) throws CICSSystemManagerException {
		// The association is keyed by the same scoped context and task ID as the task itself, so
		// one task ID yields both objects.
		IPrimaryKey taskAssociationPrimaryKey = TaskAssociationType.getPrimaryKey(scopedContext, taskID);
		return (ITaskAssociation)SearchUtil.getCICSObject(cpsm, TaskAssociationType.getInstance(), taskAssociationPrimaryKey);
	}
	
	/**
	 * The filter is applied to the plain context string, not to a region scope, so matching
	 * associations can come from any region in the context.
	 */
	private static ITaskAssociation[] getTaskAssociations(ICPSM cpsm, String context, String transactionGroup) throws CICSSystemManagerException {
		IContext plexContext = new Context(context);
		FilteredContext taskAssociationsWithMatchingTrngrpid = new FilteredContext(plexContext);
		taskAssociationsWithMatchingTrngrpid.setAttributeValue(TaskAssociationType.TRANS_GROUP_ID, transactionGroup);
		return (ITaskAssociation[])SearchUtil.getCICSObjects(cpsm, TaskAssociationType.getInstance(), taskAssociationsWithMatchingTrngrpid);
	}
	
	private static ITask[] getTasks(ICPSM cpsm, String context, String netuowid ) throws CICSSystemManagerException {
		IContext plexContext = new Context(context);
		FilteredContext tasksWithMatchingNetuowidContext = new FilteredContext(plexContext);
		tasksWithMatchingNetuowidContext.setAttributeValue(TaskType.NETWORK_UOWID, netuowid);
		return (ITask[])SearchUtil.getCICSObjects(cpsm, TaskType.getInstance(), tasksWithMatchingNetuowidContext);
	}

	
	/**
	 * Unlike the transaction group search, this method checks for cancellation before the query
	 * and again before each task in the loop.
	 */
	private void findRelatedTasksByNetwuoid(IProgressMonitor monitor) throws OperationCanceledException, CICSSystemManagerException {
		final String method = "findRelatedTasksByNetwuoid"; //$NON-NLS-1$

		Debug.enter(logger, TaskAssociationSearchQuery.class.getName(), method, context, netuowid);

		if (monitor.isCanceled()) 
			throw new OperationCanceledException();
		
		ITask[] tasks = getTasks(cpsm, context.getContext(), netuowid);
		// Counts as one of the three units passed to beginTask in doSearch.
		monitor.worked(1);

		for (ITask task : tasks) {
			if (monitor.isCanceled())
				throw new OperationCanceledException();
			// The filtered query spans the whole context, so each task's own region is needed to
			// scope the lookup of its association.
			IScopedContext scopedContext = new ScopedContext(context, task.getRegionName());
			ITaskAssociation taskAssociation = getTaskAssociation(cpsm, scopedContext, task.getTaskID());
			Debug.event(logger, TaskAssociationSearchQuery.class.getName(), "findRelatedTasksByNetwuowid", //$NON-NLS-1$
					taskAssociation);
			foundTask(task, taskAssociation);
		}
		Debug.exit(logger, TaskAssociationSearchQuery.class.getName(), method);
	}
	
	private void findRelatedTasksByTransactionGroup(IProgressMonitor monitor) throws OperationCanceledException, CICSSystemManagerException {
		final String method = "findRelatedTasksByTransactionGroup"; //$NON-NLS-1$

		Debug.enter(logger, TaskAssociationSearchQuery.class.getName(), method, context, transactionGroupID);

		
		// Cancellation is checked only once here, after the query returns; the loop below fetches
		// every task without checking again.
		ITaskAssociation[] taskAssociations = getTaskAssociations(cpsm, context.getContext(), transactionGroupID);  
		if (monitor.isCanceled())
			throw new OperationCanceledException();
		monitor.worked(1);

		for (ITaskAssociation taskAssociation : taskAssociations) {
			// The scope is built from the context string and the association's region, since
			// associations from several regions can be returned.
			ITask task = getTask(cpsm, new ScopedContext(context.getContext(),taskAssociation.getRegionName()), taskAssociation.getTaskID()); 
			Debug.event(logger, TaskAssociationSearchQuery.class.getName(), "findRelatedTasksByTransactionGroup", //$NON-NLS-1$
					task);
			foundTask(task, taskAssociation);

		}
		Debug.exit(logger, TaskAssociationSearchQuery.class.getName(), method);
	}
	
	/**
	 * Constructor for TaskAssociationSearchQuery.
	 */
	public TaskAssociationSearchQuery(ICPSM cpsm, IScopedContext context,
			String originTaskID, String netuowid, String transactionGroupID) {
		this.cpsm = cpsm;
		this.originTaskID = originTaskID;
		this.context=context;
		this.netuowid=netuowid;
		this.transactionGroupID=transactionGroupID;
	}

	/*
	 * @see ISearchQuery#canRerun()
	 */
	public boolean canRerun() {
		return true;
	}

	/*
	 * @see ISearchQuery#canRunInBackground()
	 */
	public boolean canRunInBackground() {
		return true;
	}

	/*
	 * @see ISearchQuery#getLabel()
	 */
	public String getLabel() {
		return Messages.getString("TaskAssociationSearchQuery.queryLabel", originTaskID, ExceptionMessageHelper.getContextOrScopeNameFor(context)); //$NON-NLS-1$
	}

	/**
	 * Keyed by region name as well as task ID, so the same task ID seen in two regions counts as
	 * two distinct tasks.
	 */
	private Map<String, Set<String>> seenTasksPerApplid = new HashMap<String, Set<String>>();
	
	/**
	 * Creates an empty set for a region on first use, so callers always get a non-null set.
	 */
	private Set<String> getSeenTasks(String regionName) {
		if (!seenTasksPerApplid.containsKey(regionName)) {
			Set<String> set = new HashSet<String>();
			seenTasksPerApplid.put(regionName,set);
		}
		return seenTasksPerApplid.get(regionName);
	}
	
	private void foundTask(ITask task, ITaskAssociation taskAssociation) {
		String regionName;
		String taskID;
		// When the association is null, the region and ID come from the task, which must then be
		// non-null.
		if (taskAssociation != null) {
			regionName = taskAssociation.getRegionName();
			taskID = taskAssociation.getTaskID();
		} else {
			regionName = task.getRegionName();
			taskID = task.getTaskID();
		}
		
		// The seen set filters repeats, so a task found by both the network UOW search and the
		// transaction group search is passed to addTask only once.
		Set<String> seenTasks = getSeenTasks(regionName);
		if (seenTasks.contains(taskID))
			return;
		seenTasks.add(taskID);
		 
		getSearchResult().addTask(task, taskAssociation);

	}
	
	
	/*
	 * @see ISearchQuery#getSearchResult()
	 */
	@Override
	public TaskSearchResult getSearchResult() {
		// The lock ensures that concurrent first calls create only one result object.
		synchronized (this) {
			if (result == null) {
				result = new TaskSearchResult(this);
			}
		}
		return result;
	}

	/*
	 * @see AbstractExplorerSearchQuery#doSearch(IProgressMonitor)
	 */
	protected void doSearch(IProgressMonitor monitor)
			throws OperationCanceledException {
		TaskSearchResult result = getSearchResult();
		// Clearing the seen sets and the result before each run is what lets a rerun start from
		// nothing.
		seenTasksPerApplid.clear();
		result.removeAll();
		String taskName = getLabel();
		// Each query that runs calls worked(1), so with both keys set the monitor reaches 2 of 3
		// units, and with one key it reaches 1.
		monitor.beginTask(taskName, 3);

		try {
			// Tasks added here are skipped by the transaction group search through the seen sets
			// in foundTask.
			if (netuowid != null) {
				findRelatedTasksByNetwuoid(monitor);
			}
			if(transactionGroupID != null) {
				findRelatedTasksByTransactionGroup(monitor);
			}
			// The OK status is added only when every lookup that ran finished without an
			// exception.
			addStatus(new Status(IStatus.OK, "com.ibm.cics.sm.tt", "")); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (CICSSystemManagerException ex) {
			// The MultiStatus itself has OK severity and holds the WARNING child. Tasks added
			// before the failure stay in the result.
			MultiStatus errorStatus = new MultiStatus("com.ibm.cics.sm.tt", IStatus.OK, Messages.getString("TaskAssociationSearchQuery.errorsOccurred"), null); //$NON-NLS-1$ //$NON-NLS-2$
			errorStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.sm.tt", Messages.getString("TaskAssociationSearchQuery.exception", ex), ex)); //$NON-NLS-1$ //$NON-NLS-2$
			addStatus(errorStatus);
		}
	}
}
