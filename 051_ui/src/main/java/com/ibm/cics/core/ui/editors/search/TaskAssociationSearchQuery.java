package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSResourcePrimaryKey;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;

/**
 * Implementation of ISearchQuery for finding related tasks
 */
public class TaskAssociationSearchQuery implements ISearchQuery {
	
	static final Logger logger = Logger.getLogger(TaskAssociationSearchQuery.class.getPackage().getName());

	private TaskAssociationSearchResult result;
	private ITask originTask;
	private ITaskAssociation originTaskAssociation;

	/**
	 * Guards lazy creation of the result, since getSearchResult may be called from the UI thread
	 * and the search job.
	 */
	private Object resultLock = new Object();

	/**
	 * Construct a query from an ITask
	 * @param originTask the originTask
	 */
	public TaskAssociationSearchQuery(ITask originTask) {
		this.originTask = originTask;
	}
	
	/**
	 * Construct a query from an ITaskAssociation
	 * @param originTaskAssociation
	 */
	public TaskAssociationSearchQuery(ITaskAssociation originTaskAssociation) {
		this.originTaskAssociation = originTaskAssociation;
	}

	@Override
	public boolean canRerun() {
		return false;
	}

	@Override
	public boolean canRunInBackground() {
		return true;
	}

	@Override
	public String getLabel() {
		return Messages.getString("TaskAssociationSearchQuery.queryLabel"); //$NON-NLS-1$
	}

	@Override
	public ISearchResult getSearchResult() {
		synchronized (resultLock) {
			if (result == null) {
				result = new TaskAssociationSearchResult(this);
			}
		}
		// Read outside the lock; once set the field never changes, so every caller gets the same
		// instance.
		return result;
	}

	/**
	 * Gets the ITask for a given name, context and scope
	 * 
	 * @param cpsm
	 * @param scopedContext
	 * @param taskID
	 * @return
	 * @throws CICSSystemManagerException
	 */
	public static ITask getTask(ICPSM cpsm, IScopedContext scopedContext, String taskID) throws CICSSystemManagerException {
		IPrimaryKey taskPrimaryKey = new CICSResourcePrimaryKey(CICSTypes.Task, scopedContext, taskID);
		// May return null when no task matches the key; callers check for it.
		return (ITask)SearchUtil.getCICSObject(cpsm, CICSTypes.Task, taskPrimaryKey);
	}

	/**
	 * Gets the ITaskAssociation for a given name, context and scope
	 * @param cpsm
	 * @param scopedContext
	 * @param taskID
	 * @return the task association or null 
	 * @throws CICSSystemManagerException
	 */
	public static ITaskAssociation getTaskAssociation(ICPSM cpsm,  IScopedContext scopedContext, String taskID) throws CICSSystemManagerException {
		IPrimaryKey taskAssociationPrimaryKey = new CICSResourcePrimaryKey(CICSTypes.TaskAssociation, scopedContext, taskID);
		return (ITaskAssociation)SearchUtil.getCICSObject(cpsm, CICSTypes.TaskAssociation, taskAssociationPrimaryKey);
	}

	/**
	 * Gets task associations with a given transaction group and a given context
	 * @param cpsm
	 * @param context
	 * @param transactionGroup
	 * @return ITaskAssociation[] 
	 * @throws CICSSystemManagerException
	 */
	private static ITaskAssociation[] getTaskAssociations(ICPSM cpsm, String context, String transactionGroup) throws CICSSystemManagerException {
		IContext plexContext = new Context(context);
		
		FilteredContext taskAssociationsWithMatchingTrngrpid = new FilteredContext(plexContext);
		// Narrows the plex-wide query to associations whose TRNGRPID equals the given transaction
		// group.
		taskAssociationsWithMatchingTrngrpid.setAttributeValue(TaskAssociationType.TRNGRPID, transactionGroup);
	
		return (ITaskAssociation[]) SearchUtil.getCICSObjects(cpsm, CICSTypes.TaskAssociation, taskAssociationsWithMatchingTrngrpid);
	}
	
	/**
	 * Gets tasks with a given netuowid and a given context
	 * @param cpsm
	 * @param context
	 * @param netuowid
	 * @return ITask[] 
	 * @throws CICSSystemManagerException
	 */
	private static ITask[] getTasks(ICPSM cpsm, String context, String netuowid) throws CICSSystemManagerException {
		IContext plexContext = new Context(context);
		FilteredContext tasksWithMatchingNetuowidContext = new FilteredContext(plexContext);
		// Narrows the plex-wide query to tasks sharing the network unit of work id.
		tasksWithMatchingNetuowidContext.setAttributeValue(TaskType.NETUOWID, netuowid);
		return (ITask[]) SearchUtil.getCICSObjects(cpsm, CICSTypes.Task, tasksWithMatchingNetuowidContext);
	}
	
	/**
	 * Finds related tasks by looking up tasks with the same network unit of work id
	 * 
	 * @param originTask the ITask to query for
	 * @param cpsm 
	 * @param result result collector 
	 * @param monitor progress monitor for cancellation
	 * @throws OperationCanceledException
	 * @throws CICSSystemManagerException
	 */
	private static void findRelatedTasks(final ITask originTask, final ICPSM cpsm, final TaskAssociationSearchResult result, IProgressMonitor monitor) throws OperationCanceledException, CICSSystemManagerException {
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		// The origin must be an ICoreObject adapting to a primary key whose parent context is
		// scoped; otherwise a cast or null dereference fails.
		IPrimaryKey originTaskPrimayKey = (IPrimaryKey) ((ICoreObject) originTask).getAdapter(IPrimaryKey.class);
		IScopedContext scopedContext = (IScopedContext) originTaskPrimayKey.getParentContext();
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		// Searches first by network unit of work, then by the origin's transaction group, so the
		// same task may be added to the result twice.
		findRelatedTasksByNetwuoid(cpsm, originTask.getNetuowid(), scopedContext.getContext(), result, monitor);
		monitor.worked(1);
		final ITaskAssociation originTaskAssociation = getTaskAssociation(cpsm, scopedContext, originTask.getTaskID());
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		// Without an association record for the origin task, only the network unit of work search
		// runs.
		if (originTaskAssociation != null) {
			findRelatedTasksByTransactionGroup(cpsm, scopedContext.getContext(), originTaskAssociation.getTrngrpid(), result, monitor);
		}
	}


	/**
	 * Finds related tasks by transaction group
	 * 
	 * @param taskAssociation the origin task association
	 * @param cpsm 
	 * @param result result collector 
	 * @param monitor progress monitor for cancellation
	 * @throws OperationCanceledException
	 * @throws CICSSystemManagerException
	 */
	private static void findRelatedTasks(final ITaskAssociation taskAssociation, final ICPSM cpsm, final TaskAssociationSearchResult result, IProgressMonitor monitor) throws OperationCanceledException, CICSSystemManagerException {
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		IPrimaryKey originTaskPrimayKey = (IPrimaryKey) ((ICoreObject)taskAssociation).getAdapter(IPrimaryKey.class);
		IScopedContext scopedContext = (IScopedContext) originTaskPrimayKey.getParentContext();
		findRelatedTasksByTransactionGroup(cpsm, scopedContext.getContext(), taskAssociation.getTrngrpid(), result, monitor);
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		// Looks up the task behind the association in the same scope to reach its network unit of
		// work id.
		final ITask originTask = getTask(cpsm, scopedContext, taskAssociation.getTaskID());
		monitor.worked(1);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		if (originTask != null) {
			findRelatedTasksByNetwuoid(cpsm, originTask.getNetuowid(), scopedContext.getContext(), result, monitor);
		}
		// Together with the inner searches this reports more than the 3 units given to beginTask;
		// the monitor copes with excess work.
		monitor.worked(1);
	}

	/**
	 * Searches for related tasks that have a matching network unit of work id
	 *  
	 * @param cpsm 
	 * @param netuowid the network unit of work id 
	 * @param context the context (plex name) 
	 * @param result result collector 
	 * @param monitor progress monitor for cancellation
	 * @throws OperationCanceledException
	 * @throws CICSSystemManagerException
	 */
	private static void findRelatedTasksByNetwuoid(ICPSM cpsm, String netuowid, String context, TaskAssociationSearchResult result, IProgressMonitor monitor) throws OperationCanceledException, CICSSystemManagerException {
		Debug.enter(logger, TaskAssociationSearchQuery.class.getName(), "findRelatedTasksByNetwuoid", //$NON-NLS-1$
				context, netuowid);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		ITask[] tasks = getTasks(cpsm, context, netuowid);
		monitor.worked(1);
		for(ITask task : tasks) {
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
			// Each related task may sit in another region, so its association is looked up in that
			// task's own region within the plex.
			IScopedContext scopedContext = new ScopedContext(context, task.getRegionName());
			ITaskAssociation taskAssociation = getTaskAssociation(cpsm, scopedContext, task.getTaskID());
			Debug.event(logger, TaskAssociationSearchQuery.class.getName(), "findRelatedTasksByNetwuowid", taskAssociation); //$NON-NLS-1$
			// Tasks with no association record are left out of the result.
			if (taskAssociation != null) {
				result.addTask(task, taskAssociation);
			}
		}
		Debug.exit(logger, TaskAssociationSearchQuery.class.getName(), "findRelatedTasksByNetwuoid"); //$NON-NLS-1$
	}

	/**
	 * Find related tasks based on a transaction group
	 * 
	 * @param cpsm
	 * @param context the plex name
	 * @param transactionGroup the transaction group
	 * @param result the result collector
	 * @param monitor progress monitor for cancellation
	 * @throws OperationCanceledException
	 * @throws CICSSystemManagerException
	 */
	private static void findRelatedTasksByTransactionGroup(ICPSM cpsm, String context, String transactionGroup, TaskAssociationSearchResult result, IProgressMonitor monitor) throws OperationCanceledException, CICSSystemManagerException {
		Debug.enter(logger, TaskAssociationSearchQuery.class.getName(), "findRelatedTasksByTransactionGroup", //$NON-NLS-1$
				context, transactionGroup);

		ITaskAssociation[] taskAssociations = getTaskAssociations(cpsm, context, transactionGroup);
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		monitor.worked(1);
		// Unlike the netuowid search, this loop does not check for cancellation until it ends.
		for (ITaskAssociation taskAssociation : taskAssociations) {
			IScopedContext scopedContext = new ScopedContext(context, taskAssociation.getRegionName());
			ITask task = getTask(cpsm, scopedContext, taskAssociation.getTaskID());
			Debug.event(logger, TaskAssociationSearchQuery.class.getName(), "findRelatedTasksByTransactionGroup", task); //$NON-NLS-1$
			if (task != null) {
				result.addTask(task, taskAssociation);
			}
		}
		Debug.exit(logger, TaskAssociationSearchQuery.class.getName(), "findRelatedTasksByTransactionGroup"); //$NON-NLS-1$
	}

	@Override
	public IStatus run(IProgressMonitor monitor) throws OperationCanceledException {
		
		TaskAssociationSearchResult result = (TaskAssociationSearchResult)getSearchResult();
		// Exactly one constructor argument was set; a null argument fails the casts below with
		// NullPointerException.
		Object o = (originTask != null) ? originTask : originTaskAssociation;
		String taskName = Messages.getString("TaskAssociationSearchQuery.taskName", //$NON-NLS-1$
				com.ibm.cics.core.ui.Messages.getTableDescription(((ICICSObject) o).getCICSType().getResourceTableName()),
				((ICICSObject)o).getName(), ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) o));
		monitor.beginTask(taskName , 3);
		try {
			if (originTask != null) {
				findRelatedTasks(originTask, ((ICoreObject)originTask).getCPSM(), result, monitor);
			} else {
				findRelatedTasks(originTaskAssociation, ((ICoreObject)originTaskAssociation).getCPSM(), result, monitor);
			}
			// Tasks found before a failure stay in the result; the error status is returned
			// alongside them.
			return new Status(IStatus.OK, "com.ibm.cics.core.ui.editors", ""); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (CICSSystemManagerException ex) {
			// The parent status carries OK severity and the child a warning, so the search view
			// reports a warning rather than an error.
			MultiStatus errorStatus = new MultiStatus("com.ibm.cics.core.ui.editors", //$NON-NLS-1$
					IStatus.OK,
					Messages.getString("TaskAssociationSearchQuery.errorsOccurred"), null); //$NON-NLS-1$
			errorStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", //$NON-NLS-1$
					Messages.getString("TaskAssociationSearchQuery.exception",ex), ex)); //$NON-NLS-1$
			return errorStatus;
		}
		
	}
}
