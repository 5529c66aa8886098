package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.ITDQueueDefinition;

/**
 * Builds a TD queue definition as a copy of another one under a new name and version.
 */
public class TDQueueDefinitionBuilder extends TDQueueDefinitionBuilderGen {

	public TDQueueDefinitionBuilder(String _name, Long _version, ITDQueueDefinition anotherDef) throws Exception {
		// Only a copy can be built through this class, because its one constructor requires the
		// source definition.
		super(_name, _version, anotherDef);
	}
}
