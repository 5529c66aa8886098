/*
 * Collects tasks found by a task-association search and tells listeners about each new one.
 * addTask pairs a task with its association, stores the pair under the task's IPrimaryKey, and
 * sends listeners a TaskAssociationSearchResultEvent for that pair. Additions, and the
 * snapshot-with-registration call, lock the map. The listener list has its own lock, taken inside
 * the map's lock when both are held.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;

public class TaskAssociationSearchResult implements ISearchResult {

	private final List<ISearchResultListener> listeners = new ArrayList<ISearchResultListener>();
	private Map<IPrimaryKey, TaskWithAssociation> tasksWithAssociation = new HashMap<IPrimaryKey, TaskAssociationSearchResult.TaskWithAssociation>();
	private ISearchQuery query;

	public TaskAssociationSearchResult(ISearchQuery query) {
		this.query = query;
	}

	/**
	 * Immutable row pairing a task with its association. As an IAdaptable it answers ITask and
	 * ICICSResource requests with the task and ITaskAssociation requests with the association, and
	 * returns null for anything else.
	 */
	public static class TaskWithAssociation
	  implements IAdaptable
	{
		public final ITask task;
		public final ITaskAssociation taskAssociation;
		
		public TaskWithAssociation(ITask task, ITaskAssociation taskAssociation) {
			this.task = task;
			this.taskAssociation = taskAssociation;
		}

		public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
			if (ITask.class.isAssignableFrom(adapter)) {
				return task;
			}
			if (ITaskAssociation.class.isAssignableFrom(adapter)) {
				return taskAssociation;
			}
			if (ICICSResource.class.isAssignableFrom(adapter)) {
				return task;
			}
			return null;
		}
	};
	
	public ImageDescriptor getImageDescriptor() {
		return UIPlugin.IMGD_TASK;
	}

	public String getLabel() {
		// The count is of distinct task keys, so the label grows as addTask stores new ones.
		return Messages.getString("TaskAssociationResult.label", query.getLabel(), tasksWithAssociation.size());
	}

	public Set<TaskWithAssociation> getTasks() {
		// A fresh copy, so later additions do not change the returned set.
		Set<TaskWithAssociation> tasksWithAssociation = new HashSet<TaskWithAssociation>();
		tasksWithAssociation.addAll(this.tasksWithAssociation.values());
		return tasksWithAssociation;
	}
	
	public Set<TaskWithAssociation> getTasks(ISearchResultListener listener) {
		// Holding the map lock across the snapshot and the registration keeps addTask from running
		// in between, so every entry is either in the returned set or reported to the listener,
		// never both and never neither.
		synchronized (tasksWithAssociation) {
			Set<TaskWithAssociation> tasksWithAssociation = getTasks();
			addListener(listener);
			return tasksWithAssociation;
		}
	}
	
	public ISearchQuery getQuery() {
		return query;
	}

	public String getTooltip() {
		return getLabel();
	}

	public void addListener(ISearchResultListener l) {
		synchronized (listeners) {
			listeners.add(l);
		}
	}

	public void removeListener(ISearchResultListener l) {
		synchronized (listeners) {
			listeners.remove(l);
		}
	}

	public void addTask(ITask task, ITaskAssociation taskAssociation) {
		synchronized (tasksWithAssociation) {
			// The task must be an ICoreObject; its IPrimaryKey adapter is the deduplication key.
			IPrimaryKey iPrimaryKey = (IPrimaryKey) ((ICoreObject)task).getAdapter(IPrimaryKey.class);
			
			// A repeated key is ignored with no event, so the first association recorded for a
			// task is the one kept.
			if (!tasksWithAssociation.containsKey(iPrimaryKey)) {
				TaskWithAssociation taskWithAssociation = new TaskWithAssociation(task, taskAssociation);
				tasksWithAssociation.put(iPrimaryKey, taskWithAssociation);
				// Listeners run while this thread holds the map lock and then the listener lock,
				// so a listener that blocks also blocks other addTask and getTasks(listener)
				// callers.
				notifyChanged(new TaskAssociationSearchResultEvent(taskWithAssociation, this));
			}
		}
	}

	private void notifyChanged(TaskAssociationSearchResultEvent e) {
		synchronized (listeners) {
			for (ISearchResultListener listener : listeners) {
				listener.searchResultChanged(e);
			}
		}
	}

}
