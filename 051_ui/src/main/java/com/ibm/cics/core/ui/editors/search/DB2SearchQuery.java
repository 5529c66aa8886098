/*
 * Collects the DB2 resources of one managed region into a single search result, running one query
 * per object type. It reads live connection, entry and transaction objects from the region, then
 * the same three kinds of definition from the region's CSD and from the CPSM's DREP. Every query
 * adds to the one lazily created result from getSearchResult. Query failures become warnings
 * instead of exceptions. Only a failed connection query ends the search early; each later failure
 * is recorded and the next query still runs.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.model.DB2ConnectionDefinitionType;
import com.ibm.cics.core.model.DB2ConnectionType;
import com.ibm.cics.core.model.DB2EntryDefinitionType;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.core.model.DB2TransactionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IManagedRegionReference;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * Queries for all DB2 objects with one query per type of object
 */
public class DB2SearchQuery extends AbstractExplorerSearchQuery {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Logger logger = Logger.getLogger("com.ibm.cics.cda.ui.search"); //$NON-NLS-1$

	/**
	 * Warnings from the three DREP queries are collected here. It is built as the object is
	 * created, so its message is the label from getLabel.
	 */
	private MultiStatus status = new MultiStatus("search", 0, getLabel(), null); //$NON-NLS-1$

	private final IManagedRegionReference managedRegionReference;

	private ExplorerSearchResult searchResult;
	
	/**
	 * @param managedRegionReference
	 *            the region to search in
	 * @param cpsm
	 *            the cpsm for the search location
	 */
	public DB2SearchQuery(IManagedRegionReference managedRegionReference, ICPSM cpsm) {
		super();
		this.managedRegionReference = managedRegionReference;
	}

	@Override
	protected void doSearch(IProgressMonitor monitor) throws OperationCanceledException {
		// The CPSM container gives both the region, looked up by the reference's name, and the
		// DREP. The region gives its CSD. All three are resolved before any query runs.
		ICPSMManagerContainer cpsm = managedRegionReference.getCICSContainer();
		ICICSResourceContainer region = cpsm.getRegionContainer(managedRegionReference.getName());
		ICICSDefinitionContainer csd = region.getCSD();
		ICICSDefinitionContainer bas = cpsm.getDREP();
		try {
			SearchUtil.getAndAdd(region.getCICSObjectSet(DB2ConnectionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, DB2ConnectionType.getInstance(), IStatus.WARNING));
			// If the connection query fails, the search stops: no entry, transaction or definition
			// query is attempted, and monitor.done below is skipped.
			return;
		}
		try {
			// From here on, a failure is recorded as a warning and the search carries on. For
			// example, if the entry query fails, the transaction query still runs.
			SearchUtil.getAndAdd(region.getCICSObjectSet(DB2EntryType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, DB2EntryType.getInstance(), IStatus.WARNING));
		}
		try {
			SearchUtil.getAndAdd(region.getCICSObjectSet(DB2TransactionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, DB2TransactionType.getInstance(), IStatus.WARNING));
		}
		try {
			SearchUtil.getAndAdd(csd.getCICSObjectSet(DB2ConnectionDefinitionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, DB2ConnectionDefinitionType.getInstance(), IStatus.WARNING));
		}
		try {
			SearchUtil.getAndAdd(csd.getCICSObjectSet(DB2TransactionDefinitionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, DB2TransactionDefinitionType.getInstance(), IStatus.WARNING));
		}
		try {
			SearchUtil.getAndAdd(csd.getCICSObjectSet(DB2EntryDefinitionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, DB2EntryDefinitionType.getInstance(), IStatus.WARNING));
		}
		try {
			SearchUtil.getAndAdd(bas.getCICSObjectSet(DB2ConnectionDefinitionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			// The three DREP failures are added directly to this class's own status field, whereas
			// the region and CSD failures above go through addStatus.
			status.add(ExceptionMessageHelper.getStatus(ex, DB2ConnectionDefinitionType.getInstance(), IStatus.WARNING));
		}
		try {
			SearchUtil.getAndAdd(bas.getCICSObjectSet(DB2TransactionDefinitionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			status.add(ExceptionMessageHelper.getStatus(ex, DB2TransactionDefinitionType.getInstance(), IStatus.WARNING));
		}
		try {
			SearchUtil.getAndAdd(bas.getCICSObjectSet(DB2EntryDefinitionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			status.add(ExceptionMessageHelper.getStatus(ex, DB2EntryDefinitionType.getInstance(), IStatus.WARNING));
		}
		// This is reached only when the connection query did not end the search early.
		monitor.done();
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
	public String getLabel() {
		return Messages.getString("DB2SearchQuery_findDb2Resources"); //$NON-NLS-1$
	}

	@Override
	public ExplorerSearchResult getSearchResult() {
		// The result is created on first use and then reused. That way each getAndAdd call in
		// doSearch, and any later rerun, adds to the same result.
		if (searchResult == null)
			searchResult = new ExplorerSearchResult(this);
		return searchResult;
	}

}
