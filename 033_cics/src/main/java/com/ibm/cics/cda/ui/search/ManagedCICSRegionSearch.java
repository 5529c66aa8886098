/*
 * Searches one managed CICS region, leaving the real search to a delegate query that subclasses
 * build in createDelegate. doSearch gets an authenticated connection and looks up the region by
 * its CICSplex name and MAS name. It then builds the delegate, points the delegating result at the
 * delegate's result, runs it and records the returned status. On a connection or system manager
 * failure it records a warning and runs an error query whose only result is the exception message.
 * getLabel and the results view follow whichever query ran last.
 */
package com.ibm.cics.cda.ui.search;

import com.ibm.cics.cda.ui.DASMConnectionUtilities;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchResult;
import com.ibm.cics.core.ui.editors.search.DelegatingSearchResult;
import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagedRegionReference;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

/**
 * Search for resources in a CICS region.
 * 
 */
public abstract class ManagedCICSRegionSearch extends AbstractExplorerSearchQuery
{

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y29 (c) Copyright Northwind Ltd. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	private final IManagedCICSRegion managedCICSRegion;

	/**
	 * Stays null until doSearch or handleException assigns it; getLabel uses null to mean no
	 * search has run yet.
	 */
	private AbstractExplorerSearchQuery query;

	/**
	 * The same result object is returned on every call to getSearchResult; each run only swaps its
	 * delegate.
	 */
	private final DelegatingSearchResult delegatingSearchResult = new DelegatingSearchResult(this);

	public ManagedCICSRegionSearch(final IManagedCICSRegion aManagedCICSRegion) {
		managedCICSRegion = aManagedCICSRegion;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery#doSearch(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSearch(final IProgressMonitor monitor) throws OperationCanceledException {
		try {
			final ICPSM cpsm = DASMConnectionUtilities.getAuthenticatedCPSM(managedCICSRegion);
			// The primary key joins the managing CICSplex's name, used as the context, with the
			// region's MAS name.
			final IManagedRegion region = (IManagedRegion) cpsm.get(ManagedRegionType.getInstance(), ManagedRegionType.getPrimaryKey(new Context(managedCICSRegion
					.getManagingCICSplex().getName()), managedCICSRegion.getMASName()));
			query = createDelegate(cpsm, region.getCICSObjectReference());
			// The delegate is set before run, so the shared result already points at the result
			// the run fills.
			delegatingSearchResult.setDelegate(query.getSearchResult());
			addStatus(query.run(monitor));
			cpsm.disconnect();
		} catch (final ConnectionException e) {
			handleException(monitor, e);
		} catch (final CICSSystemManagerException e) {
			handleException(monitor, e);
		}
	}

	private void handleException(final IProgressMonitor monitor, final Exception e) {
		// The warning carries the exception message under the plugin id, and the search still
		// completes with the error query below.
		addStatus(new Status(Status.WARNING, "com.ibm.cics.cda.ui", e.getMessage())); //$NON-NLS-1$
		query = new AbstractExplorerSearchQuery() {

			public String getLabel() {
				return e.getMessage();
			}

			public boolean canRunInBackground() {
				return false;
			}

			public boolean canRerun() {
				return false;
			}

			private ExplorerSearchResult errorResult;

			// The ExplorerSearchResult is built once, so the result filled in doSearch is the one
			// the delegating result was pointed at.
			public AbstractExplorerSearchResult getSearchResult() {
				if (errorResult == null) {
					// The result is bound to the outer query field; this works because that field
					// is assigned before the first call at the end of handleException.
					errorResult = new ExplorerSearchResult(query);
				}
				return errorResult;
			}

			protected void doSearch(final IProgressMonitor monitor) throws OperationCanceledException {
				((ExplorerSearchResult)getSearchResult()).addResults(new Object[] { e.getMessage() });
				monitor.done();
			}
		};

		// As in doSearch, the delegate is set before the error query runs.
		delegatingSearchResult.setDelegate(query.getSearchResult());
		addStatus(query.run(monitor));
	}

	/**
	 * Subclasses return the query for their resource type, built from the live connection and the
	 * region reference found in doSearch.
	 */
	protected abstract AbstractExplorerSearchQuery createDelegate(ICPSM cpsm, IManagedRegionReference managedRegion);

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery#getLabel()
	 */
	public String getLabel() {
		// Before any run the fixed title is shown; afterwards it is the delegate's label, or the
		// exception message after a failure.
		if (query == null) {
			return Messages.CICSSubSystemSearch_searchTitle;
		} else {
			return query.getLabel();
		}
	}

	public boolean canRerun() {
		return true;
	}

	public boolean canRunInBackground() {
		return true;
	}

	public AbstractExplorerSearchResult getSearchResult() {
		return delegatingSearchResult;
	}

}
