package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.editors.Messages;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.search.ui.ISearchQuery;

public abstract class AbstractExplorerSearchQuery implements ISearchQuery {

	private MultiStatus statusAggregate;

	/**
	 * statusAggregate is lazy-init so we can get the label, since the label may not be set when 
	 * the query is instantiated.
	 * @return statusAggregate - never <code>null</code>
	 */
	private MultiStatus getStatusAggregate() {
		// Built on first use, not in the constructor, because getLabel may not return the right
		// value until after construction.
		if (statusAggregate == null) {
			String failureDescription = MessageFormat.format(Messages.getString("AbstractExplorerSearchQuery_searchFailLabel"), getLabel()); //$NON-NLS-1$
			statusAggregate = new MultiStatus("search", 0, failureDescription, null); //$NON-NLS-1$
		}
		return statusAggregate;
	}

	/*
	 * @see org.eclipse.search.ui.ISearchQuery#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public final IStatus run(IProgressMonitor monitor) throws OperationCanceledException {
		// Clears earlier matches so that running the query again does not pile up results from a
		// previous run.
		getSearchResult().removeAll();
		statusAggregate = null;

		doSearch(monitor);

		// If any status was added, the aggregate is returned even when every child is OK; a plain
		// OK status is returned only when doSearch added nothing.
		if (getStatusAggregate().getChildren().length > 0) {
			return getStatusAggregate();
		}

		return new Status(Status.OK, "search", ""); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Run the query.  Implementers should check the monitor for cancellation and
	 * add success/failure status values with protected visibility method addStatus(IStatus status)
	 * @param monitor
	 * @throws OperationCanceledException
	 */
	protected abstract void doSearch(IProgressMonitor monitor) throws OperationCanceledException;

	protected void addStatus(IStatus status) {
		// A multi-status with an empty message only groups other statuses, so its children are
		// merged in flat rather than nested under a blank entry.
		if (status.isMultiStatus() && "".equals(status.getMessage())) { //$NON-NLS-1$
			getStatusAggregate().merge(status);
		} else {
			getStatusAggregate().add(status);
		}
	}
	
	/*
	 * @see org.eclipse.search.ui.ISearchQuery#getSearchResult()
	 */
	public abstract AbstractExplorerSearchResult getSearchResult();
}
