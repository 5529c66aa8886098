package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ICPSMManager;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ScopedContext;

/**
 * The objects CPSM manages in a CICSplex, and the way to its regions and repositories.
 */
public class CPSMManagerContainer extends GenericContainer<ICPSMManager> implements ICPSMManagerContainer {

	public CPSMManagerContainer(ICPSM cpsm, IContext baseContext) {
		super(cpsm, baseContext);
	}

	/**
	 * The resources of one region (or scope) of this container's CICSplex.
	 */
	public ICICSResourceContainer getRegionContainer(String regionNameOrNA) {
		// Scopes the base context's plex to the named region or scope. The name is passed on as
		// given.
		return new CICSResourceContainer(cpsm, new ScopedContext(baseContext.getContext(), regionNameOrNA));
	}

	public ICICSDefinitionContainer getDREP() {
		// Built from the plex name alone, the same way as in CPSMDefinitionContainer.
		return new CICSDefinitionContainer(cpsm, new Context(baseContext.getContext()));
	}

	public ICPSMDefinitionContainer getCPSMDefinitionContainer() {
		// Keeps the same base context, so moving between managers and definitions stays within one
		// CICSplex.
		return new CPSMDefinitionContainer(cpsm, baseContext);
	}
}
