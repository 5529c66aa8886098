package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.ITDQueueDefinition;

/**
 * Preset of the TD queue definition builder for indirect queues.
 */
public class IndirectTDQueueBuilder extends TDQueueDefinitionBuilderGen {

	public IndirectTDQueueBuilder(String _name, Long _version, String _indirectname) {
		super(_name, _version);
		setTDQType(ITDQueueDefinition.TDQTypeValue.INDIRECT);
		setIndirectname(_indirectname);
	}
}
