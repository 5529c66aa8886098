package com.ibm.cics.sm.comm.actions;

import com.ibm.cics.sm.comm.IScopedContext;

public class InstallAction extends SimpleSystemManagerAction {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	private static final String PARAMETER_TARGET = "TARGET";
	private static final String PARAMETER_RESTYPE = "RESTYPE";

	private final IScopedContext target;

	/**
	 * @param target target of the INSTALL action
	 */
	public InstallAction(final IScopedContext target) {
		super("INSTALL");
		this.target = target;
		// Dereferences target, so this constructor needs a non-null target; the two-argument
		// constructor does not.
		this.parameters.put(PARAMETER_TARGET, target.getScope());
		// Every INSTALL built this way is also sent USAGE=LOCAL.
		this.parameters.put("USAGE", "LOCAL");
	}

	/**
	 * For install actions that don't have the usual parameters
	 * 
	 * @param actionName
	 * @param target target of the INSTALL action
	 */
	public InstallAction(final String actionName, final IScopedContext target) {
		// No TARGET or USAGE parameters are added here; the caller supplies whatever the action
		// needs.
		super(actionName);
		this.target = target;
	}

	/**
	 * Constructs an INSTALL action with specified resource type
	 * 
	 * @param target
	 * @param resourceType
	 */
	public InstallAction(final IScopedContext target, final String resourceType) {
		this(target);
		// Added after TARGET and USAGE, so RESTYPE ends up alongside them.
		this.parameters.put(PARAMETER_RESTYPE, resourceType);
	}

	/**
	 * Return the target
	 * 
	 * @return target
	 */
	public IScopedContext getTarget() {
		return target;
	}
}
