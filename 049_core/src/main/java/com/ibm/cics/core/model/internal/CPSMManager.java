package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICPSMManager;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Base of objects managed by CPSM itself (CICSplexes, CMASes, managed regions, workloads...).
 */
public abstract class CPSMManager extends CICSObject implements ICPSMManager {

	/**
	 * For callers that have no record to read.
	 */
	public CPSMManager(ICPSM cpsm, IContext context) {
		super(cpsm, context);
	}

	/**
	 * The record's own fields are read by the subclasses; no field is common to all managers.
	 */
	public CPSMManager(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The record is not read here; each subclass reads its own fields after this call returns.
		this(cpsm, context);
	}

	public ICPSMManagerContainer getCICSContainer() {
		return new CPSMManagerContainer(cpsm, context);
	}
}
