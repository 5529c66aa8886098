package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICSDDefinition;
import com.ibm.cics.model.ICSDDefinitionContainer;
import com.ibm.cics.sm.comm.IContext;

/**
 * The CSD lists, groups and group members of a context.
 */
public class CSDDefinitionContainer extends GenericContainer<ICSDDefinition> implements ICSDDefinitionContainer {

	public CSDDefinitionContainer(ICPSM cpsm, IContext baseContext) {
		super(cpsm, baseContext);
	}

	/**
	 * The resource definitions held in the same CSD.
	 */
	public ICICSDefinitionContainer getCSD() {
		// Keeps the same base context, so resource definitions are looked up in the same CSD as
		// these lists and groups.
		return new CICSDefinitionContainer(cpsm, baseContext);
	}
}
