/*
 * Finds the tasks linked to task associations that name a given TCP/IP service in one region of a
 * CICSplex. doSearch filters associations on the TCP/IP service attribute in a context scoped to
 * that plex and region, then reads each association's task by its ID. It adds each task and
 * association pair to a TaskSearchResult that getSearchResult creates lazily, so getSearchResult
 * must run before doSearch.
 */
package com.ibm.cics.sm.tt.search;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.tt.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

/**
 * Searches for associations related to a TCPIPService
 */
public class TCPIPServiceSearchQuery extends AbstractExplorerSearchQuery {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private final String tcpipServiceName;
	private final String regionName;
	private TaskSearchResult result;
	private final String plexName;
	private final ICPSM cpsm;
	
	public TCPIPServiceSearchQuery(String tcpipServiceName, String plexName, String regionName, ICPSM cpsm) {
		this.tcpipServiceName = tcpipServiceName;
		this.plexName = plexName;
		this.regionName = regionName;
		this.cpsm = cpsm;
	}

	@Override
	public String getLabel() {
		// The label shows only the service name, not the region or CICSplex.
		return Messages.getString("TCPIPServiceSearchQuery_label", tcpipServiceName);  //$NON-NLS-1$
	}

	@Override
	public boolean canRerun() {
		return true;
	}
	
	@Override
	public boolean canRunInBackground() {
		return true;
	}
	
	@Override
	protected void doSearch(IProgressMonitor monitor) throws OperationCanceledException {
		// Scoping the context to one region up front means every association found belongs to that
		// region, which is why the loop can build task keys from this same context.
		IContext context = new ScopedContext(plexName, regionName);
		FilteredContext filteredContext = new FilteredContext(context);
		// Only associations whose TCP/IP service attribute equals the given name match.
		filteredContext.setAttributeValue(TaskAssociationType.TCPIP_SERVICE, tcpipServiceName);
		
		try {
			ITaskAssociation[] cicsObjects = (ITaskAssociation[]) SearchUtil.getCICSObjects(cpsm, TaskAssociationType.getInstance(), filteredContext);
			
			for (ITaskAssociation taskAssoc : cicsObjects) {
				// The associations come from the same CICSplex and region, hence the context is reused
				IPrimaryKey taskPrimaryKey = TaskType.getPrimaryKey(context, taskAssoc.getTaskID());
				ITask task = (ITask) SearchUtil.getCICSObject(cpsm, TaskType.getInstance(), taskPrimaryKey);
				// result must already have been created by getSearchResult, or this call has
				// nothing to add to.
				result.addTask(task, taskAssoc);
			}
		} catch (CICSSystemManagerException ex) {
			MultiStatus errorStatus = new MultiStatus("com.ibm.cics.core.ui.editors", 0, Messages.getString("TaskAssociationSearchQuery.errorsOccurred"), null); //$NON-NLS-1$ //$NON-NLS-2$
			errorStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", Messages.getString("TaskAssociationSearchQuery.exception", ex), ex));  //$NON-NLS-1$ //$NON-NLS-2$
			addStatus(errorStatus);
		}		
	}
	
	public AbstractExplorerSearchResult getSearchResult() {
		// Synchronising on this makes concurrent first callers get the same TaskSearchResult
		// instance.
		synchronized(this) {
			if(result == null) {
				result = new TaskSearchResult(this);
			}
		}
		return result;
	}
}
