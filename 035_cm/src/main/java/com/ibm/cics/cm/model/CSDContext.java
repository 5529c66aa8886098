package com.ibm.cics.cm.model;

import com.ibm.cics.sm.comm.IScopedContext;

/**
 * The context of a configuration held in a CSD file. It is scoped to its configuration, as a
 * region's CSD is, so the resource views that tell CSD lists and groups from CICSPlex SM ones
 * (CSD-aware views) show the CSD kinds for it.
 */
public class CSDContext extends ConfigurationContext implements IScopedContext {

	CSDContext(Configuration configuration) {
		super(configuration);
	}

	/**
	 * The scope is the same text as the context, so each CSD configuration is its own scope.
	 */
	public String getScope() {
		return getContext();
	}
}
