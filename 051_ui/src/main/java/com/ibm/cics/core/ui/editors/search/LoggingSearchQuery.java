/*
 * Wraps another search query, passing label, rerun, background and result calls straight through.
 * The one change is to the status from run: it is replaced or wrapped so that its message states
 * how the search completed.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.editors.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;

/**
 * This class wraps a searchQuery, delegating all calls to it.
 */
public final class LoggingSearchQuery implements ISearchQuery {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String SEARCH_LOG_ID = "search"; //$NON-NLS-1$

	private final ISearchQuery searchQuery;

	public LoggingSearchQuery(ISearchQuery searchQuery) {
		this.searchQuery = searchQuery;
	}

	@Override
	public IStatus run(IProgressMonitor monitor) throws OperationCanceledException {
		IStatus status = searchQuery.run(monitor);
		// An OK status is swapped for a new OK status with the completed message, so any children
		// of the original status are not kept.
		if (status.isOK()) {
			return new Status(IStatus.OK, SEARCH_LOG_ID, Messages.getString("AbstractExplorerSearchQuery_searchCompleted"));
		}

		String message;
		// INFO maps to the "with warnings" message, and both WARNING and ERROR map to the "with
		// errors" message. Any other severity, such as CANCEL, gets the plain completed message.
		switch (status.getSeverity()) {
		case IStatus.INFO:
			message = Messages.getString("AbstractExplorerSearchQuery_searchCompletedWithWarnings"); //$NON-NLS-1$
				break;
		case IStatus.WARNING:
			message = Messages.getString("AbstractExplorerSearchQuery_searchCompletedWithErrors"); //$NON-NLS-1$
				break;
		case IStatus.ERROR:
			message = Messages.getString("AbstractExplorerSearchQuery_searchCompletedWithErrors"); //$NON-NLS-1$
			break;
		default:
			message = Messages.getString("AbstractExplorerSearchQuery_searchCompleted");
			break;
		}

		MultiStatus returningStatus = new MultiStatus(SEARCH_LOG_ID, IStatus.OK, message, null);
		// The wrapper starts at OK severity, and merge raises it to the severity of the merged
		// status. For example, a WARNING status from the wrapped query produces a WARNING
		// MultiStatus whose message is the "with errors" text.
		returningStatus.merge(status);
		return returningStatus;

	}

	@Override
	public String getLabel() {
		return searchQuery.getLabel();
	}

	@Override
	public boolean canRerun() {
		return searchQuery.canRerun();
	}

	@Override
	public boolean canRunInBackground() {
		return searchQuery.canRunInBackground();
	}

	@Override
	public ISearchResult getSearchResult() {
		return searchQuery.getSearchResult();
	}

}
