package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.IContext;

/**
 * The CPSM definitions (groups, specifications, links...) of a CICSplex.
 */
public class CPSMDefinitionContainer extends GenericContainer<ICPSMDefinition> implements ICPSMDefinitionContainer {

	public CPSMDefinitionContainer(ICPSM cpsm, IContext baseContext) {
		super(cpsm, baseContext);
	}

	/**
	 * The data repository of the CICSplex: the definitions held for the whole plex.
	 */
	public ICICSDefinitionContainer getDREP() {
		// A fresh Context is built from the base context's plex name, so only that name carries
		// over to the repository container.
		return new CICSDefinitionContainer(cpsm, new Context(baseContext.getContext()));
	}

	public ICPSMManagerContainer getCPSMManagerContainer() {
		// Shares this container's base context, so both address the same CICSplex.
		return new CPSMManagerContainer(cpsm, baseContext);
	}
}
