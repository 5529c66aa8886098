package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ParameterisedContext;

/**
 * Context that permits an action to ignore the resource warning count.
 * 
 * This context sets the OVERRIDEWARNINGCOUNT parameter to TRUE on actions.
 */
public class IgnoreWarningCountContext extends ParameterisedContext {

	/**
	 * The parameter is set during construction, so every action run under this context carries it.
	 */
	public IgnoreWarningCountContext(IContext parent) {
		super(parent);
		setParameterValue("OVERRIDEWARNINGCOUNT", "TRUE");
	}

}
