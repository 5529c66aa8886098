package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICPSMConfigurationDefinition;
import com.ibm.cics.model.ICPSMConfigurationDefinitionContainer;
import com.ibm.cics.sm.comm.IContext;

/**
 * The CPSM configuration definitions (CICSplexes, CMASes in them) of a CMAS.
 */
public class CPSMConfigurationDefinitionContainer extends GenericContainer<ICPSMConfigurationDefinition> implements ICPSMConfigurationDefinitionContainer {

	/**
	 * The base context is handed to GenericContainer as given; this class adds no lookups of its
	 * own.
	 */
	public CPSMConfigurationDefinitionContainer(ICPSM cpsm, IContext baseContext) {
		super(cpsm, baseContext);
	}
}
