/*
 * A definition context for a system group that also exposes the context it sits within.
 */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;

/**
 * Representation of a system group
 */
public interface IGroupContext extends IDefinitionContext {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	IContext getParentContext();

}
