/*
 * Wraps one record from the connection, read through the given context, as a statistics resource
 * whose name is the region name taken from the inherited superclass fields.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class GlobalTSQueueStatistics extends GlobalTSQueueStatisticsGen {

	static final String COPYRIGHT =
	    "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	public GlobalTSQueueStatistics(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
	}

	@Override
	public String getName() {
		// The name is the region name, so two of these objects from one region report the same
		// name.
		return super.getRegionName();
	}

}
