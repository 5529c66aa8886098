/*
 * Table view of WMQ connection statistics resources. It binds ResourcesView to the
 * WMQConnectionStatisticsType instance and returns a help id. It shows four default columns:
 * region name, name and two statistics attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WMQConnectionStatisticsType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * WMQ CONNECTION STATISTICS resources view.
 */
public class WMQConnectionStatisticsView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public WMQConnectionStatisticsView() {
		// Passes the WMQConnectionStatisticsType instance to ResourcesView.
		super(WMQConnectionStatisticsType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_wmqConnectionStatistics";
	}

	/**
	 * @return the attribute columns to display by default
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Four entries, all read from WMQConnectionStatisticsType, including REGION_NAME, in a
		// fixed-size list.
		return Arrays.asList(WMQConnectionStatisticsType.REGION_NAME,
				WMQConnectionStatisticsType.NAME,
				WMQConnectionStatisticsType.MQGCONNSTAT,
				WMQConnectionStatisticsType.MQCONNECT
		);
	}

}
