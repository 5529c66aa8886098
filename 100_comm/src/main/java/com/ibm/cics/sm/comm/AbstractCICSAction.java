package com.ibm.cics.sm.comm;

import com.ibm.cics.common.CICSRelease;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Provides a partial implementation of {@link ICICSAction}.
 * 
 */
public abstract class AbstractCICSAction implements ICICSAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
      "5655-Y04 (c) Copyright Acme Systems 2009, 2011 " +
      "All Rights Reserved. US Government Users Restricted Rights - Use, " +
      "duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Acme Systems";

	/**
	 * Name of the action.
	 */
	private String name;
	
	/**
	 * Parameters provided for the action.
	 */
	protected final Map<String, String> parameters = new HashMap<String, String>();
	

	/**
	 * Both release bounds stay null unless a constructor supplies them, and null means no
	 * constraint was given.
	 */
	private final CICSRelease validFrom;
	private final CICSRelease validTo;

	/**
	 * Constructor with no action name, parameters or release constraints.
	 */
	protected AbstractCICSAction() {
		this.validFrom = null;
		this.validTo = null;
	}
	
	/**
	 * Base constructor for the AbstractCICSAction class. Subclasses should normally
	 * delegate their constructor chain to this class.
	 *
	 * @param actionName the name of the intended action
	 */
	protected AbstractCICSAction(String actionName) {
		this(actionName, null, null);
	}
	
	/**
	 * Base constructor for the AbstractCICSAction class. Subclasses should normally
	 * delegate their constructor chain to this class.
	 *
	 * @param actionName the name of the intended action
	 * @param validFrom constraint - earliest release this action is valid against
	 * @param validTo constraint - latest release this action is valid against
	 */
	protected AbstractCICSAction(String actionName, CICSRelease validFrom, CICSRelease validTo) {
		// An empty parameter array gives the action no parameters, and the loop below then has
		// nothing to copy.
		this(actionName, new String[0][], validFrom, validTo);
	}
	
	/**
	 * Base constructor for the AbstractCICSAction class. Subclasses should normally
	 * delegate their constructor chain to this class.
	 *
	 * @param actionName the name of the intended action
	 * @param actionParameters the parameters to use for the action
	 */
	protected AbstractCICSAction(String actionName, String[][] actionParameters) {
		this(actionName, actionParameters, null, null);
	}
	
	/**
	 * Base constructor for the AbstractCICSAction class. Subclasses should normally
	 * delegate their constructor chain to this class.
	 *
	 * @param actionName the name of the intended action
	 * @param actionParameters parameters to use for the action
	 * @param validFrom constraint - earliest release this action is valid against
	 * @param validTo constraint - latest release this action is valid against
	 */
	protected AbstractCICSAction(String actionName, String[][] actionParameters, CICSRelease validFrom, CICSRelease validTo) {
		this.name = actionName;

		// Sets each of the passed name/value pairs
		for (String[] parameter : actionParameters) {
			String name = parameter[0];
			String value = parameter[1];
			parameters.put(name, value);
		}

		this.validFrom = validFrom;
		this.validTo = validTo;
	}

	/**
	 * Returns the earliest release this action is valid against.
	 *
	 */
	@Override
	public CICSRelease getValidFrom() {
		return validFrom;
	}

	/**
	 * Returns the latest release this action is valid against.
	 *
	 */
	@Override
	public CICSRelease getValidTo() {
		return validTo;
	}
	
	/**
	 * This will always be PERFORM.
	 *
	 */
	@Override
	public OperationType getOperationType() {
		// Every action reports PERFORM, so checkOperation grants it only when the actions string
		// contains "perform".
		return OperationType.PERFORM;	
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ICICSAction#getActionName()
	 */
	@Override
	public String getActionName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ICICSAction#iterator()
	 */
	@Override
	public Iterator<String> iterator() {
		// Iteration follows HashMap order, so parameter names come back in no fixed order.
		return getParameterNames().iterator();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ICICSAction#getParameterNames()
	 */
	@Override
	public Set<String> getParameterNames() {
		// Callers get a read-only view of the names, so they can't remove parameters through it.
		// Changes made to the map later still show through the view.
		return Collections.unmodifiableSet(parameters.keySet());
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ICICSAction#getParameterValue(java.lang.String)
	 */
	@Override
	public String getParameterValue(String parameterName) {
		return parameters.get(parameterName);
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return new StringBuilder(getClass().getName()).append("[").append(this.getActionName()).append(",").append(parameters).append("]").toString();
	}  
}
