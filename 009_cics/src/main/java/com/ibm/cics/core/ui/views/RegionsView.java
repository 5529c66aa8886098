/*
 * Lists regions in the shared resources view. It gives the superclass the region type, a help
 * context ID and eleven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class RegionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright ExampleVendor 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; //$NON-NLS-1$

	public RegionsView() {
		// The region type singleton picks the records the superclass fetches for this view.
		super(RegionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_regions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The region name column comes from the common resource type and the other ten from the
		// region type. Display order follows this list, and the list has a fixed size.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSResourceType.REGION_NAME,
				RegionType.JOB_NAME,
				RegionType.MVS_SYSTEM_ID,
				RegionType.TASK_COUNT,
				RegionType.CICS_STATUS,
				RegionType.CICSTS_LEVEL,
				RegionType.RELEASE,
				RegionType.TOTAL_CPU,
				RegionType.PAGE_IN_COUNT,
				RegionType.PAGE_OUT_COUNT,
				RegionType.IO_COUNT
		);
	}
}
