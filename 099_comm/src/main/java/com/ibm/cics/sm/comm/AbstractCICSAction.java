package com.ibm.cics.sm.comm;

import com.ibm.cics.model.CICSRelease;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base action holding a name, a parameter map and an optional release range. Its operation type is
 * always PERFORM.
 */
public abstract class AbstractCICSAction implements ICICSAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private String name;
	protected final Map<String, String> parameters = new HashMap<String, String>();
	private final CICSRelease validFrom;
	private final CICSRelease validTo;

	/**
	 * Protected, for subclasses.
	 */
	protected AbstractCICSAction() {
		// This constructor leaves name null as well as both release bounds.
		this.validFrom = null;
		this.validTo = null;
	}

	/**
	 * Creates a new action with no parameters.
	 * 
	 * @param actionName action name
	 */
	protected AbstractCICSAction(String actionName) {
		this(actionName, (CICSRelease)null, (CICSRelease)null);
	}

	/**
	 * Creates a new action with no parameters.
	 * 
	 * @param actionName action name
	 * @param from the minimum version supported
	 * @param to the maximum version supported
	 * @see CICSRelease
	 * @see #getValidFrom()
	 * @see #getValidTo()
	 */
	protected AbstractCICSAction(String actionName, CICSRelease from, CICSRelease to) {
		// An empty pair array gives an action with no parameters.
		this(actionName, new String[][] {}, from, to);
	}

	/**
	 * Creates a new action with zero or more parameter-name/parameter-value pairs.
	 * 
	 * @param actionName action name
	 * @param actionParameters zero or more parameter name/value pairs
	 */
	protected AbstractCICSAction(String actionName, String[][] actionParameters) {
		this(actionName, actionParameters, (CICSRelease)null, (CICSRelease)null);
	}

	/**
	 * Creates a new action with zero or more parameter-name/parameter-value pairs.
	 * 
	 * @param actionName action name
	 * @param actionParameters zero or more parameter name/value pairs
	 * @param from the minimum version supported
	 * @param to the maximum version supported
	 * 
	 * @see #getValidFrom()
	 * @see #getValidTo()
	 */
	protected AbstractCICSAction(String actionName, String[][] actionParameters, CICSRelease from, CICSRelease to) {
		name = actionName;
		// Each inner array is read as [name, value]. One shorter than two throws
		// ArrayIndexOutOfBoundsException, extra elements are ignored, and a repeated name keeps
		// its last value.
		for (String [] parms : actionParameters) {
			String argname = parms[0];
			String argvalue = parms[1];
			parameters.put(argname, argvalue);
		}
		// Bounds are stored as given. The shorter constructors pass null for both.
		validFrom = from;
		validTo = to;
	}

	/**
	 * Minimum version supported
	 * @see #AbstractCICSAction(String, CICSRelease, CICSRelease)
	 */
	public CICSRelease getValidFrom() {
		return validFrom;
	}

	/**
	 * maximum version supported
	 * @see #AbstractCICSAction(String, CICSRelease, CICSRelease)
	 */
	public CICSRelease getValidTo() {
		return validTo;
	}

	public OperationType getOperationType() {
		return OperationType.PERFORM;
	}
	
	/**
	 * @see com.ibm.cics.sm.comm.ICICSAction#getActionName()
	 */
	public String getActionName() {
		return name;
	}

	/**
	 * @see java.lang.Iterable#iterator()
	 */
	public Iterator<String> iterator() {
		// Iteration yields parameter names, not values, and remove() throws because the set is
		// unmodifiable.
		return getParameterNames().iterator();
	}
	

	/**
	 * @see com.ibm.cics.sm.comm.ICICSAction#getParameterNames()
	 */
	public Set<String> getParameterNames() {
		// A read-only view of the live key set, so later puts by subclasses show through.
		return Collections.unmodifiableSet(parameters.keySet());
	}

	/**
	 * @see com.ibm.cics.sm.comm.ICICSAction#getParameterValue(java.lang.String)
	 */
	public String getParameterValue(String parameterName) {
		return parameters.get(parameterName);
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return new StringBuilder().append(getClass().getName()).append("[").append(getActionName()).append(",").append(parameters).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
