package com.ibm.cics.sm.tt.search;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.tt.ui.internal.DummyTaskWithAssociation;

import java.util.Date;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;

/**
 * An ExplorerSearchResult for tasks
 */
public class TaskSearchResult extends ExplorerSearchResult {
		
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	/**
	 * Creates a new empty task search result.
	 * @param query the query that produced this search result
	 */
	public TaskSearchResult(ISearchQuery query) {
		super(query);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.search.ui.SearchResult#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor() {
		// Uses the task resource table's image, so task searches have the same icon as the task
		// table.
		return ImageDescriptor.createFromImage(UIPlugin.getTableImage(TaskType.getInstance().getResourceTableName()));
	}


	/**
	 * Adds a new task and it's associated task association to this search result
	 */
	public void addTask(ITask task, ITaskAssociation taskAssociation) {
		
		// Each result is a wrapper, so equality and adapter lookups go through TaskWithAssociation
		// and not through the raw task.
		TaskWithAssociation taskWithAssociation = new TaskWithAssociation(task, taskAssociation);
		super.addResults(new Object[] {taskWithAssociation});
	}
	
	/**
	 * A simple 'tuple' object that combines a task with it's associated task association
	 */
	public static class TaskWithAssociation implements IAdaptable {

		public final ITask task;
		public final ITaskAssociation taskAssociation;
		
		/**
		 * Creates a new task to task association link. This doesn't do any 
		 * verification, so it is up to the client to ensure that the task and the task 
		 * association relate to the same logical entity.
		 * @param task the task
		 * @param taskAssociation the task's task association
		 */
		public TaskWithAssociation(ITask task, ITaskAssociation taskAssociation) {
			this.task = task;
			this.taskAssociation = taskAssociation;
		}
		
		public <T> T getAdapter(Class<T> adapter) {

			// ITask is checked before ICICSResource, so either way the task is returned. It may be
			// null when only an association is held.
			if (ITask.class.isAssignableFrom(adapter)) {
				return (T) task;
			}
			
			if (ITaskAssociation.class.isAssignableFrom(adapter)) {
				return (T) taskAssociation;
			}
			
			if (ICICSResource.class.isAssignableFrom(adapter)) {
				return (T) task;
			}

			return null;
		}	

		private String getContext() {
			// The task's context is preferred. When both parts are null, coreObject is null and
			// the getAdapter call throws NullPointerException.
			ICoreObject coreObject = (task != null) ? (ICoreObject)task : ((taskAssociation != null) ? (ICoreObject)taskAssociation: null);
			IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
			return primaryKey.getContext();
		}

		private String getScope() {
			// The association's region is preferred over the task's.
			return (taskAssociation != null) ? taskAssociation.getRegionName() : ((task != null) ? task.getRegionName() : null);
		}
	
		
		private IPrimaryKey getTaskPrimaryKey() {
			
			// No task ID means no key, and hashCode and equals then treat the wrapper as keyless.
			if (getTaskID() == null) {
				return null;
			}
			
			return TaskType.getPrimaryKey(
					new ScopedContext(getContext(), getScope()), 
						getTaskID());
		}
				
		// === Task items ===
		
		public String getTaskID() {
			// Every getter below prefers the task association and falls back to the task. Some
			// have no task fallback and return null when only a task is held.
			return (taskAssociation != null) ? taskAssociation.getTaskID() : ((task != null) ? task.getTaskID() : null);
		
		}
		public String getApplID() {
			// Without an association, the task's region name stands in for the ApplID.
			return (taskAssociation != null) ? taskAssociation.getApplID() : ((task != null) ? task.getRegionName() : null);

		}				
		
		// === Items about the origin task ===
		
		public String getOriginTaskID() {
			return (taskAssociation != null) ? taskAssociation.getOriginTask() : ((task != null) ? task.getOriginTaskID() : null);
		}
		public String getOriginApplID() {
			return (taskAssociation != null) ? taskAssociation.getOriginApplID() : ((task != null) ? task.getOriginAPPLID() : null);

		}
		public String getOriginTaskStartDate() {
			return (taskAssociation != null) ? taskAssociation.getStartDate() : null;
		}
		public Date getOriginTaskStartTime() {
			return (taskAssociation != null) ? taskAssociation.getOriginTaskStartTime() : ((task != null) ? task.getOriginStartTime() : null);
		}
		public String getOriginFacilityName() {
			return (taskAssociation != null) ? taskAssociation.getOriginFacilityName() : ((task != null) ? task.getOriginFacility() : null);
		}			
		public ITaskAssociation.OriginFacilityTypeValue getOriginFacilityType() {
			return (taskAssociation != null) ? taskAssociation.getOriginFacilityType() : null;
		}
		public String getOriginIPAddress() {
			return (taskAssociation != null) ? taskAssociation.getOriginIPAddress() : ((task != null) ? task.getOriginClientIP() : null);
		}			
		public Long getOriginPort() {
			return (taskAssociation != null) ? taskAssociation.getOriginPort() : ((task != null) ? task.getOriginClientPort() : null);
		}
		public String getOriginTransactionID() {
			return (taskAssociation != null) ? taskAssociation.getOriginTransactionID() : ((task != null) ? task.getOriginTransID() : null);
		}
		public String getOriginUserID() {
			return (taskAssociation != null) ? taskAssociation.getOriginUserID() : ((task != null) ? task.getOriginUserID() : null);
		}		
		public String getOriginVTAMLUName() {
			return (taskAssociation != null) ? taskAssociation.getOriginVTAMLUName() : null;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// For a null key this gives 31 * 1 + 0 = 31. Otherwise it is 31 plus the key's hash
			// code. Only the key is used, matching equals.
			result = prime * result
					+ (getTaskPrimaryKey() == null ? 0 : getTaskPrimaryKey().hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			TaskWithAssociation other = (TaskWithAssociation) obj;
			// Two wrappers are equal when their derived task primary keys are equal, that is, same
			// context, scope and task ID, or when both have no key.
			if (getTaskPrimaryKey() == null) {
				if (other.getTaskPrimaryKey() != null)
					return false;
			} else if (!getTaskPrimaryKey().equals(other.getTaskPrimaryKey()))
				return false;
			return true;
		}

		@Override
		public String toString() {
			return "TaskWithAssociation [TaskID=" + getTaskID() + ", ApplID=" + getApplID() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		/**
		 * Returns whether or not this task has a previous hop
		 */
		public boolean hasPreviousHop() {
			// Extract the required information from the TaskAssociation
			if (taskAssociation != null) {
				// A previous hop needs a task ID that is not the unsupported value, not empty and
				// not "0000000". It also needs an ApplID that is not the unsupported value and not
				// empty. With no association the result is false.
				if (taskAssociation.getPrevHopTaskID() != TaskAssociationType.PREV_HOP_TASK_ID.getUnsupportedValue() && !"".equals(taskAssociation.getPrevHopTaskID()) && !"0000000".equals(taskAssociation.getPrevHopTaskID())) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					if (taskAssociation.getPrevHopApplId() != TaskAssociationType.PREV_HOP_APPL_ID.getUnsupportedValue() && !"".equals(taskAssociation.getPrevHopApplId())) { //$NON-NLS-1$
						if (!taskAssociation.getTaskID().equals(taskAssociation)) {
							return true;
						}
					}
				}
			}					
			
			return false;
		}
		
		
		/**
		 * Returns whether or not this task has a previous transaction
		 */
		public boolean hasPreviousTransaction() {

			// Extract the required information from the TaskAssociation
			if (taskAssociation != null) {
				// Same task ID tests as for a previous hop, except no ApplID is checked. A
				// previous transaction ID equal to this task's own ID does not count.
				if (taskAssociation.getPrevTransactionTaskID() != TaskAssociationType.PREV_TRANSACTION_TASK_ID.getUnsupportedValue() && !"".equals(taskAssociation.getPrevTransactionTaskID()) && !"0000000".equals(taskAssociation.getPrevTransactionTaskID())) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					if (!taskAssociation.getTaskID().equals(taskAssociation.getPrevTransactionTaskID())) {
						return true;
					}
				}
			}				
			
			return false;
		}
		
		
		/**
		 * Gets the parent relationship represented as a dummy task.
		 * @return a dummy task representing the parent relationship, or null if this task is not
		 * a child of anything
		 */
		public DummyTaskWithAssociation getParentInformation() {
			
			// A previous hop takes precedence over a previous transaction when both are present.
			if (hasPreviousHop()) {
				return DummyTaskWithAssociation.createForParent(
						taskAssociation.getPrevHopTaskID(), 
						taskAssociation.getPrevHopApplId(), 
						taskAssociation.getPrevHopStartDate(), 
						taskAssociation.getPrevHopStartTime(), 
						taskAssociation.getPrevHopTransID(), 
						taskAssociation.getOriginTask(), 
						DummyTaskWithAssociation.TypeOfDummyTask.PREVIOUS_HOP);				
			} else if (hasPreviousTransaction()) {
				// A previous transaction carries no ApplID of its own, so the current task's
				// ApplID is used.
				return DummyTaskWithAssociation.createForParent(
						taskAssociation.getPrevTransactionTaskID(), 
						taskAssociation.getApplID(), 
						taskAssociation.getPrevTransactionStartDate(), 
						taskAssociation.getPrevTransactionStartTime(), 
						taskAssociation.getPrevTransactionTransID(), 
						taskAssociation.getOriginTask(), 
						DummyTaskWithAssociation.TypeOfDummyTask.PREVIOUS_TRANSACTION);						
			}
			
			return null;
		}
	}

}
