package com.ibm.cics.sm.comm.actions;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.sm.comm.AbstractCICSAction;
import com.ibm.cics.sm.comm.ISystemManagerActionParameter;

/**
 * <p>Simple System Manager Action with no result processing. 
 */
public class SimpleSystemManagerAction extends AbstractCICSAction {
	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5655-Y04 " +
		"(c) Copyright Example Vendor Inc. 2009, 2014 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	/**
	 * Construct an action with no explicit parameter.
	 * @param actionName the name of the action
	 */
	public SimpleSystemManagerAction(String actionName) {
		super(actionName);
	}

	/**
	 * Constructs an action with one value-less parameter, taken from the text of the given value.
	 */
	public SimpleSystemManagerAction(String actionName,
			ISystemManagerActionParameter parameterValue) {
		// A lone parameter is sent as a name with a null value, so the value's text becomes the
		// parameter name. A null parameterValue throws NullPointerException here.
		super(actionName, new String[][] {{parameterValue.toString(), null}});
	}

	/**
	 * Constructs an action with no parameter that is valid only for the given range of CICS
	 * releases.
	 */
	public SimpleSystemManagerAction(String actionName, CICSRelease validFrom, CICSRelease validTo) {
		super(actionName, validFrom, validTo);
	}

	/**
	 * Construct an action with a parameter for the given valid CICS releases.
	 * @param actionName the name of the action
	 * @param validFrom the first valid CICS release
	 * @param validTo the last valid CICS release
	 */
	public SimpleSystemManagerAction(String actionName, String parameterName,
			ISystemManagerActionParameter parameterValue, CICSRelease validFrom,
			CICSRelease validTo) {
		// Each inner array is one name/value pair, so this action carries exactly one parameter.
		super(actionName, new String[][] {{parameterName, parameterValue.toString()}},
				validFrom, validTo);
	}

	/**
	 * Construct an action with a parameter.
	 * @param parameterName the name of the parameter (e.g. "OPTION")
	 * @param parameterValue the value of the parameter
	 */
	public SimpleSystemManagerAction(String actionName, String parameterName,
			ISystemManagerActionParameter parameterValue) {
		// Same single name/value pair as above, but with no release range.
		super(actionName, new String[][] {{parameterName, parameterValue.toString()}});
	}
	
}
