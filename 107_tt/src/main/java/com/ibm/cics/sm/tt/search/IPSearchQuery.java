/*
 * Finds the tasks linked to task associations whose chosen string attribute equals a given IP
 * address, anywhere in one CICSplex. doSearch filters associations on that attribute through the
 * given ICPSM, then fetches each association's task from the association's own region. It adds
 * each task and association pair to a TaskSearchResult. getSearchResult creates that result
 * lazily, and doSearch writes into it, so getSearchResult must run before doSearch.
 */
package com.ibm.cics.sm.tt.search;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.tt.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Searches for Task Associations with a particular IP attribute
 */
public class IPSearchQuery extends AbstractExplorerSearchQuery {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private final String ipAddress;
	private TaskSearchResult result;
	private final String plexName;
	private final ICPSM cpsm;
	private final ICICSAttribute<String> targetAttribute;
	
	/**
	 * Rejects an attribute that TaskAssociationType cannot find by property ID, because the filter
	 * in doSearch is applied to task associations.
	 */
	public IPSearchQuery(String ipAddress, ICICSAttribute<String> targetAttribute, String plexName, ICPSM cpsm) {
		if(TaskAssociationType.getInstance().findAttributeByID(targetAttribute.getPropertyId()) == null) {
			throw new RuntimeException("Target attribute must be from Task Asociation"); //$NON-NLS-1$
		}
		this.ipAddress = ipAddress;
		this.targetAttribute = targetAttribute;
		this.plexName = plexName;
		this.cpsm = cpsm;
	}

	@Override
	public String getLabel() {
		String attributeName;
		// The description provider is looked up by adapting the task association type. When none
		// is registered, the label falls back to the attribute's CICS name.
		IDescriptionProvider descriptionProvider = Platform.getAdapterManager().getAdapter(TaskAssociationType.getInstance(), IDescriptionProvider.class);
		if (descriptionProvider != null) {
			// The key is the association interface's simple name, then ".column.", then the
			// property ID, which gives the attribute's display name.
			attributeName = descriptionProvider.getString(TaskAssociationType.getInstance().getInterfaceType().getSimpleName() + ".column." + targetAttribute.getPropertyId()); //$NON-NLS-1$
		} else {
			attributeName = targetAttribute.getCicsName();
		}
		return Messages.getString("IPSearchQuery_label", attributeName, ipAddress);  //$NON-NLS-1$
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
		// The context names only the CICSplex, so matching associations can come from any of its
		// regions.
		IContext context = new Context(plexName);
		FilteredContext filteredContext = new FilteredContext(context);
		filteredContext.setAttributeValue(targetAttribute, ipAddress);
		
		try {
			ITaskAssociation[] cicsObjects = (ITaskAssociation[]) SearchUtil.getCICSObjects(cpsm, TaskAssociationType.getInstance(), filteredContext);
			
			for (ITaskAssociation taskAssoc : cicsObjects) {
				// Each task is read from the region named by its association, because the
				// plex-wide context alone does not identify one region.
				ScopedContext scopedContext = new ScopedContext(context, taskAssoc.getRegionName());
				// The task ID, within the scoped context, gives the primary key used to read the
				// single task.
				IPrimaryKey taskPrimaryKey = TaskType.getPrimaryKey(scopedContext, taskAssoc.getTaskID());
				ITask task = (ITask) SearchUtil.getCICSObject(cpsm, TaskType.getInstance(), taskPrimaryKey);
				// result is null here unless getSearchResult has already run.
				result.addTask(task, taskAssoc);
			}
		} catch (CICSSystemManagerException ex) {
			MultiStatus errorStatus = new MultiStatus("com.ibm.cics.core.ui.editors", 0, Messages.getString("TaskAssociationSearchQuery.errorsOccurred"), null); //$NON-NLS-1$ //$NON-NLS-2$
			errorStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", Messages.getString("TaskAssociationSearchQuery.exception", ex), ex));  //$NON-NLS-1$ //$NON-NLS-2$
			addStatus(errorStatus);
		}		
	}
	
	public AbstractExplorerSearchResult getSearchResult() {
		// The lock makes concurrent first calls create a single TaskSearchResult, which later
		// calls and doSearch share.
		synchronized(this) {
			if(result == null) {
				result = new TaskSearchResult(this);
			}
		}
		return result;
	}
}
