/*
 * Marks a context, usable as a child context, that is tied to one workload; implementations return
 * its name through the single accessor.
 */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IChildContext;
import com.ibm.cics.sm.comm.IContext;

public interface IWorkloadContext extends IContext, IChildContext {
	
	/**
	 * Implicitly public static final, like every interface field, so implementers see this
	 * constant without declaring it.
	 */
	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5655-Y04 " +
		"(c) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * @return the name of the workload
	 */
	String getWorkloadName();
}
