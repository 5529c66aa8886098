package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.sm.comm.context.ICMASContext;

/**
 * A {@link Context} that identifies a CMAS.
 */
public class CMASContext extends Context implements ICMASContext {

	/**
	 * The string identifies the CMAS and is passed to Context unchanged.
	 */
	public CMASContext(String string) {
		super(string);

	}

}
