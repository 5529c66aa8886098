package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * The SortManager handles sorting of tables for ResourceViews and handles useful requests like
 * clearing sorting state and provides a single source for all users of sort state.
 * 
 * Listeners are told about a proposed sort before it takes effect and may veto it.
 */
public class SortManager {
	
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2009, 2014 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.views"); //$NON-NLS-1$

	private final TableManager tableManager; 
	
	private final int maxSortDepth;
	
	private final IAction clearSortAction;
	private static final boolean INITIAL_SORT_ORDER = true;

	/**
	 * An immutable sort key made of a column id and a direction, where true means the initial
	 * order. Equality covers both fields, so the same column in the opposite direction is a
	 * different key.
	 */
	public static final class SortData {
		
		private final Object id;
		private final boolean direction;
	
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + (direction ? 1231 : 1237);
			result = prime * result + ((id == null) ? 0 : id.hashCode());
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
			SortData other = (SortData)obj;
			if (direction != other.direction)
				return false;
			if (id == null) {
				if (other.id != null)
					return false;
			} else if (!id.equals(other.id))
				return false;
			return true;
		}

		public SortData(Object id, boolean direction){
			this.id = id;
			this.direction = direction;
		}

		public Object getId() {
			return id;
		}

		public boolean getDirection() {
			return direction;
		}

		public String toString() {
			return id + "," + direction; //$NON-NLS-1$
		}

	}

	/**
	 * Ordered oldest sort first, and the last entry is the primary sort shown on the table. It
	 * holds at most maxSortDepth entries.
	 */
	private List<SortData> sortDatas = new ArrayList<SortData>();

	public static interface SortListener {
		public void preSort(List<SortData> proposedSortDatas);
		public void postSort(List<SortData> acceptedSortDatas);
	}
	
	private final Set<SortListener> sortListeners = new HashSet<SortListener>();
	
	public synchronized void addListener(SortListener l) {
		synchronized (sortListeners) {
			sortListeners.add(l);
		}
	}
	
	public boolean removeListener(SortListener l) {
		boolean ret = false;
		synchronized (sortListeners) {
			ret = sortListeners.remove(l);
		}
		return ret;
	}

	private void notifyPreSort(List<SortData> datas) {
		synchronized (sortListeners) {
			for (SortListener l : sortListeners) {
				l.preSort(datas);
			}
		}
	}
	
	/**
	 * Marks only the newest sort on the table and enables Clear Sort only when some sort exists.
	 * Listener postSort calls are deferred through the scheduler.
	 */
	private void notifyPostSort() {
		final SortData sortData = 
			(sortDatas.size() > 0 ? sortDatas.get(sortDatas.size()-1) : null);

		if (sortData != null) {
			final Object id = sortData.getId();
			tableManager.setSortColumn(id, sortData.getDirection());
		} else {
			tableManager.setSortColumn(null, true);
		}
		
		if (sortDatas.size() > 0) {
			clearSortAction.setEnabled(true);
		} else {
			clearSortAction.setEnabled(false);
		}

		// This update may potentially be very slow (as may underlying updates) so schedule at a reasonable speed away
		sortUpdateScheduler.scheduleUpdate();
	}

	private boolean sortVeto=false;
	private final Scheduler sortUpdateScheduler;
	private static final long SORT_DELAY = 500l;
	
	public SortManager(TableManager tableManager, int maxSortDepth) {
		this.tableManager = tableManager;
		this.maxSortDepth = maxSortDepth;
		
		// Listen for column removal and sort requests from the table
		tableManager.addListener(new TableManager.Listener() {
			public void event(TableManager.Event event) {
				if (event instanceof TableManager.ColumnRemovedEvent) {
					SortManager.this.remove(((TableManager.ColumnRemovedEvent)event).getColumnId());
				} else if (event instanceof TableManager.SortRequestedEvent) {
					SortManager.this.requestSort(((TableManager.SortRequestedEvent)event).getColumnId());
				}
			}
		});

		clearSortAction = new Action(Messages.getString("ResourcesView.clearSortAction.text")) { //$NON-NLS-1$
			
			public void run() {
				clearSort();
			}
		};
		clearSortAction.setToolTipText(Messages.getString("ResourcesView.clearSortAction.tooltip")); //$NON-NLS-1$
		clearSortAction.setImageDescriptor(UIPlugin.IMGD_DELETE_SORT);
		clearSortAction.setEnabled(false);

		// Set up a runnable which will be called when the SortUpdateScheduler wants to perform its update
		final Runnable sortUpdateRunnable = new Runnable() {
			public void run() {
				synchronized (sortListeners) {
					for (SortListener l : sortListeners) {
						l.postSort(sortDatas);
					}
				}
			}
			
		};
		sortUpdateScheduler = new Scheduler(sortUpdateRunnable, SORT_DELAY);
	}
	
	/**
	 * Matches on id alone and ignores direction. A null id in the list would throw.
	 */
	private SortData findSortDataInList(Object id, List<SortData> sortDatas) {
		for (SortData sd : sortDatas) {
			if (sd.getId().equals(id)) {
				return sd;
			}
		}
		return null;
	}
	
	/**
	 * Clicking a column cycles through three states. A column that is not the newest sort becomes
	 * newest in initial order. A column that is newest in initial order flips to the reverse
	 * order. A column that is newest in reverse order is removed.
	 */
	public synchronized boolean requestSort(Object id) {
		
		Debug.enter(logger, getClass().getSimpleName(), "requestSort", id); //$NON-NLS-1$

		// Do a test run (in case a listener vetos the sort)
		List<SortData> proposedSortDatas = new ArrayList<SortData>();
		// Works on a copy so that a veto leaves sortDatas untouched.
		proposedSortDatas.addAll(sortDatas);
		
		// Look through our current sort
		SortData sd = findSortDataInList(id, proposedSortDatas);
		final boolean isNewestSortAlready = (proposedSortDatas.size() > 0 ? proposedSortDatas.get(proposedSortDatas.size()-1).equals(sd) : false);
		
		// Work out the new sort setting, from scratch
		SortData newSd = null;
		
		if (sd == null || !isNewestSortAlready) {
			newSd = new SortData(id, INITIAL_SORT_ORDER);
		} else {
			if (isNewestSortAlready && sd.getDirection() == INITIAL_SORT_ORDER) {
				newSd = new SortData(id, !INITIAL_SORT_ORDER);
			} else {
				newSd = null;
			}
		}

		Debug.event(logger, getClass().getSimpleName(), "requestSort", newSd); //$NON-NLS-1$
			
		// Drop the oldest sort if the list is full, and remove any existing sort on this column
		if (proposedSortDatas.size() >= maxSortDepth && sd == null) {
			proposedSortDatas.remove(0);
		}
		proposedSortDatas.remove(sd);

		if (newSd != null) {
			proposedSortDatas.add(newSd);
		}
		// Listeners call vetoSort during preSort, so the flag must be reset before they are
		// notified and read after.
		sortVeto = false;
		
		notifyPreSort(proposedSortDatas);
		
		if (!sortVeto) {
			sortDatas = new ArrayList<SortData>(proposedSortDatas);
			notifyPostSort();
		}
		Debug.exit(logger, getClass().getSimpleName(), "requestSort", !sortVeto); //$NON-NLS-1$

		return !sortVeto;
	}

	/**
	 * Unlike requestSort, this updates the table and the action even when the clear is vetoed.
	 */
	public void clearSort() {

		List<SortData> empty = new ArrayList<SortData>();
		sortVeto = false;
		notifyPreSort(empty);
		if (!sortVeto) {
			sortDatas.clear();
		}
		notifyPostSort();
	}
	
	/**
	 * Hands out the live list rather than a copy.
	 */
	public List<SortData> getSortData() {
		// any time someone gets the sort data, we assume them to be very eager about the data, so call 'force' to ensure
		// the post-sort updates have all happened
		sortUpdateScheduler.force();
		return sortDatas;
	}

	public synchronized void vetoSort() {
		this.sortVeto = true;
	}
	
	/**
	 * Used when a column is removed from the table. It does not notify listeners or update the
	 * table.
	 */
	public void remove(Object id) {
		SortData sd = findSortDataInList(id, sortDatas);
		if (sd != null) {
			 sortDatas.remove(sd);
		}
	}

	public IAction getClearSortAction() {
		return clearSortAction;
	}



}
