/*
 * Collects the MQ resources of one managed region into a single search result, running one query
 * per object type. It reads the region's live connection, connection statistics and initiation
 * queue objects. It then reads connection definitions from both the region's CSD and the CPSM's
 * DREP. Every query adds to the one lazily created result from getSearchResult. Each failure is
 * turned into a warning through addStatus.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WMQConnectionDefinitionType;
import com.ibm.cics.core.model.WMQConnectionStatisticsType;
import com.ibm.cics.core.model.WMQConnectionType;
import com.ibm.cics.core.model.WMQInitiationQueueType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IManagedRegionReference;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 *	Queries for all MQ objects with one query per type of object.
 */
public class MQSearchQuery extends AbstractExplorerSearchQuery {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ExplorerSearchResult searchResult;

	private final IManagedRegionReference managedRegionReference;

	/**
	 * @param managedRegionReference
	 *            the region to search in
	 * @param cpsm
	 *            the cpsm for the search location
	 */
	public MQSearchQuery(IManagedRegionReference managedRegionReference, ICPSM cpsm) {
		super();
		this.managedRegionReference = managedRegionReference;
	}

	@Override
	protected void doSearch(IProgressMonitor monitor) throws OperationCanceledException {
		ICPSMManagerContainer cpsm = managedRegionReference.getCICSContainer();
		// The DREP and the region are both taken from the same CPSM container. The region is found
		// by the reference's name.
		ICICSDefinitionContainer bas = cpsm.getDREP();
		ICICSResourceContainer region = cpsm.getRegionContainer(managedRegionReference.getName());

		ICICSDefinitionContainer csd = region.getCSD();
		try {
			SearchUtil.getAndAdd(region.getCICSObjectSet(WMQConnectionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, WMQConnectionType.getInstance(), IStatus.WARNING));
			// A failure in any of the three region queries ends the search at once. For example,
			// if the statistics query fails, the initiation queue and definition queries never
			// run.
			return;
		}
		try {
			SearchUtil.getAndAdd(region.getCICSObjectSet(WMQConnectionStatisticsType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, WMQConnectionStatisticsType.getInstance(), IStatus.WARNING));
			return;
		}
		try {
			SearchUtil.getAndAdd(region.getCICSObjectSet(WMQInitiationQueueType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			addStatus(ExceptionMessageHelper.getStatus(ex, WMQInitiationQueueType.getInstance(), IStatus.WARNING));
			return;
		}
		try {
			SearchUtil
					.getAndAdd(csd.getCICSObjectSet(WMQConnectionDefinitionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			// A failed CSD definition query is recorded, but the DREP query below still runs.
			addStatus(ExceptionMessageHelper.getStatus(ex, WMQConnectionDefinitionType.getInstance(), IStatus.WARNING));
		}
		try {
			SearchUtil.getAndAdd(bas.getCICSObjectSet(WMQConnectionDefinitionType.getInstance()), this, getSearchResult());
		} catch (CICSActionException ex) {
			// This is the last query, so a failure here only adds a warning.
			addStatus(ExceptionMessageHelper.getStatus(ex, WMQConnectionDefinitionType.getInstance(), IStatus.WARNING));
		}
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
		return Messages.getString("MQSearchQuery.findMqResources"); //$NON-NLS-1$
	}

	@Override
	public ExplorerSearchResult getSearchResult() {
		// The result is created on first use and then shared by every getAndAdd call in doSearch.
		if (searchResult == null)
			searchResult = new ExplorerSearchResult(this);
		return searchResult;
	}

}
