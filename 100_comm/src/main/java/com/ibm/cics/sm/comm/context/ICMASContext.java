/*
 * Marks a context as a CMAS and adds no methods to IContext.
 */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;

/**
 * Represents a CMAS.
 */
public interface ICMASContext extends IContext {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";
}
