/*
 * Names a set of system parameters by type and source inside a parent context. getContext
 * delegates to the parent, so type and source do not change the context string and are read only
 * through their getters.
 */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;

public class SystemParameterContext implements ISystemParameterContext {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	private final IContext parent;
	private final String type;
	private final String source;

	public SystemParameterContext(final IContext parent, final String type, final String source) {
		this.parent = parent;
		this.type = type;
		this.source = source;
	}

	@Override
	public IContext getParentContext() {
		return parent;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public String getContext() {
		// Read from the parent on each call rather than cached.
		return parent.getContext();
	}

}
