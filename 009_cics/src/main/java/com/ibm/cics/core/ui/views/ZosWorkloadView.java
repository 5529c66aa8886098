/*
 * Shows z/OS workload resources in a table built by the ResourcesView base, which is bound to the
 * z/OS workload type singleton. It supplies a fixed help context id and eleven default columns
 * covering region, workload, service and report class, goal settings and CPU and storage
 * criticality.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ZosWorkLoadType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

/**
 * View on ZosWorkload Types.
 * 
 */
public class ZosWorkloadView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Constructor
	 */
	public ZosWorkloadView() {
		super(ZosWorkLoadType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_zosworkload";
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Arrays.asList returns a fixed-size list, so callers can't add or remove columns from it.
		return Arrays.asList(new ICICSAttribute<?>[]{
				 ZosWorkLoadType.REGION_NAME,
				 ZosWorkLoadType.GOAL_MANAGEMENT, 
				 ZosWorkLoadType.WORKLOAD_NAME,
				 ZosWorkLoadType.SERVICE_CLASS,
				 ZosWorkLoadType.REPORT_CLASS,
				 ZosWorkLoadType.RESOURCE_GROUP,
				 ZosWorkLoadType.GOAL_TYPE,
				 ZosWorkLoadType.VELOCITY_GOAL_VALUE,
				 ZosWorkLoadType.GOAL_IMPORTANCE,
				 ZosWorkLoadType.CPU_CRITICAL,
				 ZosWorkLoadType.STORAGE_CRITICAL
		});
	}
}
