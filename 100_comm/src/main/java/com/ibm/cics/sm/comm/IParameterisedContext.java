package com.ibm.cics.sm.comm;

import java.util.Set;

/**
 * The parameterised context interface is used to provide access to parameter values for
 * a resource type. This is used where a resource type takes parameters - programs for
 * example.
 */
public interface IParameterisedContext extends IScopedContext {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @return the {@link IContext} of the parent resource type, or <code>null</code> if
	 *  there is no parent.
	 */
	public IContext getParentContext();
	/**
	 * Get all of the parameter names for the {@link IParameterisedContext}
	 * @return a set of parameter names
	 */
	public Set<String> getParameterNames();

	/**
	 * Get the value of a particular parameter within the {@link IParameterisedContext}
	 * @param name the name of the parameter
	 * @return the parameter value or <code>null</code> of the parameter does not exist.
	 */
	public String getParameterValue(String name);
}
