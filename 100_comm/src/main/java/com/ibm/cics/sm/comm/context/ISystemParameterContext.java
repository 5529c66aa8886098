package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;

/**
 * Context for a set of system parameters, given by a type and a source within a parent context
 */
public interface ISystemParameterContext extends IContext {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	/**
	 * Returns the source
	 * 
	 * @return source
	 */
	String getSource();

	/**
	 * Returns the type of system parameters that share this context
	 * 
	 * @return type
	 */
	String getType();

	/**
	 * @return the parent context
	 */
	IContext getParentContext();
}
