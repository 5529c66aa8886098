/*
 * Base search that lists the members of a group. Subclasses pull the entries out of the group and
 * extract each entry's type, name, CSD group and version. These values are turned into a
 * definition reference, which is fetched through the group's CPSM. Fetched members go into a
 * lazily created search result, and fetch errors are gathered in a MultiStatus that run returns.
 * Because the query can be rerun, each run first resets the status and empties the result.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.experimental.BetterCPSMAdapter;
import com.ibm.cics.core.ui.editors.experimental.IBetterCPSM;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.search.ui.ISearchQuery;

/**
 * Abstract search query for finding the members of a group.
 * Subclasses should override the methods to get more specific
 * entry information.
 */
public abstract class GroupMembersSearchQuery implements ISearchQuery {

	protected final Debug debug = new Debug(BASGroupMembersSearchQuery.class);

	// lazy loaded
	private ExplorerSearchResult searchResult;

	/**
	 * Protected so subclass callbacks, such as model listeners in getEntries, can add errors; run
	 * replaces it at the start of each run.
	 */
	protected MultiStatus status = new MultiStatus("search", 0, getLabel(), null); //$NON-NLS-1$

	private final ICICSObject group;

	public GroupMembersSearchQuery(ICICSObject group) {
		this.group = group;
	}

	/**
	 * Run the search. For each entry in the group call {@link #getReferenceToMember(ICICSObject)}
	 * and go and get that entity.
	 */
	public IStatus run(IProgressMonitor monitor) throws OperationCanceledException {

		SubMonitor subMonitor = SubMonitor.convert(monitor);
		subMonitor.beginTask(getLabel(), 10);
		status = new MultiStatus("search", 0, getLabel(), null); //$NON-NLS-1$
		// The status and result are reset before getEntries, so errors and members from an earlier
		// run don't carry over.
		getSearchResult().removeAll();
		List<? extends ICICSObject> groupEntries = getEntries(group);
		// Of the 10 ticks, 9 are shared evenly across the entries; with 3 entries, each fetched
		// member moves the parent by 3 ticks. Skipped entries report no work.
		subMonitor = subMonitor.newChild(9);
		subMonitor.setWorkRemaining(groupEntries.size());

		ICPSM badCpsm = ((ICoreObject) group).getCPSM();
		IBetterCPSM cpsm = new BetterCPSMAdapter(badCpsm);

		for (ICICSObject entry : groupEntries) {
			ICICSObjectReference memberReference = getReferenceToMember(entry);
			if (memberReference != null) {
				try {
					// Cancellation is checked once per entry, and the catch below doesn't handle
					// it, so it ends run without returning a status.
					if (subMonitor.isCanceled()) {
						throw new OperationCanceledException();
					}
					ICICSObject groupMember = cpsm.get(memberReference);
					getSearchResult().addResults(groupMember);
					subMonitor.worked(1);
				} catch (CICSSystemManagerException ex) {
					// A failed fetch is recorded, and the loop goes on with the next entry.
					status.add(ExceptionMessageHelper.getStatus(ex, memberReference.getCICSType()));
				}
			}
		}

		monitor.done();
		return status;
	}

	/**
	 * Returns a reference to the member described by a group entry, or null if the
	 * entry doesn't supply enough information to construct one.
	 */
	private ICICSObjectReference getReferenceToMember(ICICSObject groupEntry) {
		// The member stands in the context of the entry's key.
		IContext context = ((IPrimaryKey) ((ICoreObject) groupEntry).getAdapter(IPrimaryKey.class)).getParentContext();

		ICICSType type = getCICSType(groupEntry);
		String name = getName(groupEntry);
		String csdGroup = getCSDGroup(groupEntry);
		Long version = getVersion(groupEntry);

		// All four parts must be non-null; otherwise a warning is logged, the values go to the
		// debug trace and the entry is skipped.
		if (type != null && name != null && csdGroup != null && version != null) {
			return new CICSDefinitionReference(type, context, name, version, csdGroup);
		} else {
			UIPlugin.logWarning(Messages.getString("GroupMembersSearchQuery_couldntConstructAReference"));
			debug.event("getReferenceToMember", new Object[]{type, name, csdGroup, version});
		}
		return null;
	}

	protected abstract ICICSType getCICSType(ICICSObject entry);

	protected abstract String getName(ICICSObject entry);

	protected abstract String getCSDGroup(ICICSObject entry);

	protected abstract Long getVersion(ICICSObject entry);

	protected abstract List<? extends ICICSObject> getEntries(ICICSObject group);

	public boolean canRerun() {
		return true;
	}

	public boolean canRunInBackground() {
		return true;
	}

	public String getLabel() {
		return Messages.getString("GroupMembersSearchQuery_findGroupMembers"); //$NON-NLS-1$
	}

	public ExplorerSearchResult getSearchResult() {
		// Created on first use and kept for the life of the query, so reruns reuse the same result
		// object.
		if (searchResult == null) {
			searchResult = new ExplorerSearchResult(this);
		}
		return searchResult;
	}
}
