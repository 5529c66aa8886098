/*
 * Concrete workload target that keeps all of WorkloadTargetGen's record parsing and only supplies
 * a name, taken from the target region.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class WorkloadTarget extends WorkloadTargetGen {

	@SuppressWarnings("unused")
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public WorkloadTarget(ICPSM cpsm, IContext context,	SMConnectionRecord record) {
		// The whole record is parsed by the superclass constructor; this class reads nothing
		// itself.
		super(cpsm, context, record);
	}
	
	/**
	 * Derives the name for representations of this object from the target region.
	 */
	@Override
	public String getName() {
		return this.getTargetRegion();
	}

}
