package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.sm.comm.IContext;

/**
 * The CICS definitions of a repository (a CSD or CPSM's data repository) in a context.
 */
public class CICSDefinitionContainer extends GenericContainer<ICICSDefinition> implements ICICSDefinitionContainer {

	/**
	 * All behaviour comes from GenericContainer; this only fixes the element type to
	 * ICICSDefinition.
	 */
	public CICSDefinitionContainer(ICPSM cpsm, IContext baseContext) {
		super(cpsm, baseContext);
	}
}
