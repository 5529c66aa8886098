package com.ibm.cics.core.model.context;

import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.sm.comm.context.IWorkloadContext;

/**
 * Adapter implemented by objects that can supply a context for the CPSM Workload for this object
 */
public interface IWorkloadContextProvider extends IContextProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	/**
	 * Takes no argument, unlike the other providers, because the workload context is for the
	 * implementing object itself.
	 */
	public IWorkloadContext getIContext();
}
