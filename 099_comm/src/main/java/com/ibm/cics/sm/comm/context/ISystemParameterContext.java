/*
 * Marks a context that is both an IContext and an IChildContext and exposes two string properties,
 * a source and a type.
 */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IChildContext;
import com.ibm.cics.sm.comm.IContext;

public interface ISystemParameterContext extends IContext, IChildContext {
	/**
	 * As with any interface field, this is implicitly public, static and final, so each
	 * implementing class inherits it.
	 */
	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5655-Y04 " +
		"(c) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	String getSource();
	String getType();
}
