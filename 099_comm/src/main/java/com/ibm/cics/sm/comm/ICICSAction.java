package com.ibm.cics.sm.comm;

import com.ibm.cics.model.CICSRelease;

import java.util.Set;

/**
 * ICICSAction instances are used to perform actions on definitions or objects.
 */
public interface ICICSAction extends ICICSOperation, Iterable<String> {

	/**
	 * Iterating an action yields its parameter names. Implementations must keep getParameterValue
	 * consistent with that set.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	/**
	 * @return name of the action
	 */
	String getActionName();

	/**
	 * @return set of parameter names
	 */
	Set<String> getParameterNames();

	/**
	 * @param parameterName the name of a parameter
	 * @return value of the parameter, or <em>null</em> if undefined
	 */
	String getParameterValue(String parameterName);

	/**
	 * Minimum version supported
	 * @see CICSRelease
	 */
	CICSRelease getValidFrom();

	/**
	 * maximum version supported
	 * @see CICSRelease
	 */
	CICSRelease getValidTo();

}
