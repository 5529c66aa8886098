/*
 * Shows global temporary storage queue statistics through ResourcesView, built on the statistics
 * type, and supplies a help id and eleven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.GlobalTSQueueStatisticsType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for Global TS Queue Statistics
 */
public class GlobalTSQueueStatisticsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public GlobalTSQueueStatisticsView() {
		// The statistics type is handed to the superclass, which drives what the view lists.
		super(GlobalTSQueueStatisticsType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// The same constant string every time, with its translation marker.
		return "com.ibm.cics.core.ui.view_tsQueueStatistics"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Eleven columns, all from GlobalTSQueueStatisticsType, returned in this order as a
		// fixed-size list. The comma after STRINGWAIT is allowed by Java and adds no extra
		// element.
		return Arrays.asList(new ICICSAttribute<?>[] { 
				GlobalTSQueueStatisticsType.REGION_NAME, 
				GlobalTSQueueStatisticsType.NAMESINUSE,
				GlobalTSQueueStatisticsType.CURRSTG,
				GlobalTSQueueStatisticsType.TSMAININUSE,
				GlobalTSQueueStatisticsType.TSMAINPCT,
				GlobalTSQueueStatisticsType.PEAKSTG,
				GlobalTSQueueStatisticsType.AUXFULL,
				GlobalTSQueueStatisticsType.TSMAINHIT,
				GlobalTSQueueStatisticsType.CINUM,
				GlobalTSQueueStatisticsType.BUFFWAITS,
				GlobalTSQueueStatisticsType.STRINGWAIT,
		});
	}

}
