/*
 * Describes a PERFORM action whose parameters are just flag names with no values. The constructor
 * copies the given set into an unmodifiable HashSet, so later changes to the caller's set have no
 * effect here and the order of the flags is not kept. Value and release-range queries return null.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.model.CICSRelease;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SystemManagerFlagsAction implements ICICSAction {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$ 
		+ "(c) Copyright IBM Corp. 2009, 2019 All Rights Reserved. US Government" //$NON-NLS-1$ 
		+ " Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$  
		+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private final String actionName;
	private final Set<String> flags;
	
	public SystemManagerFlagsAction (String actionName, Set<String> flags) {
		this.actionName = actionName;
		// A null flags set throws NullPointerException from the HashSet constructor.
		this.flags = Collections.unmodifiableSet(new HashSet<String>(flags));
	}

	public OperationType getOperationType() {
		return OperationType.PERFORM;
	}

	public Iterator<String> iterator() {
		// The set is unmodifiable, so remove on this iterator throws
		// UnsupportedOperationException.
		return flags.iterator();
	}

	@Override
	public String getActionName() {
		return actionName;
	}

	@Override
	public Set<String> getParameterNames() {
		return flags;
	}

	@Override
	public String getParameterValue(String parameterName) {
		// Flags carry no values, so every name gives null.
		return null;
	}

	@Override
	public CICSRelease getValidFrom() {
		return null;
	}

	@Override
	public CICSRelease getValidTo() {
		return null;
	}

}
