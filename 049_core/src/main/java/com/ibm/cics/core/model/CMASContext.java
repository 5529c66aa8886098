package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.context.ICMASContext;

/**
 * The context of one CMAS, named by the CMAS name; equal to any other Context of the same name.
 */
public class CMASContext extends Context implements ICMASContext {

	/**
	 * Adds no state of its own; equality and naming come from Context.
	 */
	public CMASContext(String cmasName) {
		super(cmasName);
	}
}
