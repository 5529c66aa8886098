package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.sm.comm.IContext;

/**
 * The resources installed in the regions of a context (a region, or a scope of regions).
 */
public class CICSResourceContainer extends GenericContainer<ICICSResource> implements ICICSResourceContainer {

	public CICSResourceContainer(ICPSM cpsm, IContext baseContext) {
		super(cpsm, baseContext);
	}

	/**
	 * The CSD read through the same context as the installed resources.
	 */
	public ICICSDefinitionContainer getCSD() {
		// A new container is built on each call over the shared baseContext; nothing is cached.
		return new CICSDefinitionContainer(cpsm, baseContext);
	}
}
