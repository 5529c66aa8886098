/*
 * Describes a named action with named string parameters, the range of releases it is valid for,
 * and iteration over strings. Its operation type comes from ICICSOperation.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.common.CICSRelease;

import java.util.Set;

public interface ICICSAction extends ICICSOperation,Iterable<String> {
	String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	String getActionName();
	
	Set<String> getParameterNames();
	
	String getParameterValue(String parameterName);

	CICSRelease getValidFrom();
	
	CICSRelease getValidTo();
}
