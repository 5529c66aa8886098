package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;

/**
 * Context defining a workload
 */
public interface IWorkloadContext extends IContext {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	/**
	 * Obtain the workload name
	 * 
	 * @return workload name
	 */
	String getWorkloadName();

	/**
	 * Obtain the parent context
	 * 
	 * @return parent context
	 */
	IContext getParentContext();

}
