package com.ibm.cics.sm.comm.actions;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.sm.comm.AbstractCICSAction;
import com.ibm.cics.sm.comm.ISystemManagerActionParameter;

public class SimpleSystemManagerAction extends AbstractCICSAction {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	/**
	 * Construct a SystemManagerAction with no required attributes
	 * 
	 * @param actionName the action to perform
	 */
	public SimpleSystemManagerAction(final String actionName) {
		super(actionName);
	}

	/**
	 * Construct a SystemManagerAction with a single parameter that has no value
	 * 
	 * @param actionName the action to perform
	 * @param parameterValue the parameter
	 */
	public SimpleSystemManagerAction(final String actionName,
			final ISystemManagerActionParameter parameterValue) {
		// A null value marks a parameter that is a bare keyword, with no value.
		super(actionName, new String[][] { { parameterValue.toString(), null } });
	}

	/**
	 * Construct a SystemManagerAction
	 * 
	 * @param actionName the action to perform
	 * @param parameterName the parameter name
	 * @param parameterValue the parameter value
	 */
	public SimpleSystemManagerAction(final String actionName, final String parameterName,
			final ISystemManagerActionParameter parameterValue, final CICSRelease validFrom,
			final CICSRelease validTo) {
		// Same single name/value pair as the shorter form, plus the CICS release range that the
		// action applies to.
		super(actionName, new String[][] { { parameterName, parameterValue.toString() } },
				validFrom,
				validTo);
	}

	/**
	 * Construct a SystemManagerAction
	 * 
	 * @param actionName the action to perform
	 * @param parameterName the parameter name
	 * @param parameterValue the parameter value
	 */
	public SimpleSystemManagerAction(final String actionName, final String parameterName,
			final ISystemManagerActionParameter parameterValue) {
		// parameterValue is turned into a string at once, so a null value fails here.
		super(actionName, new String[][] { { parameterName, parameterValue.toString() } });
	}

}
