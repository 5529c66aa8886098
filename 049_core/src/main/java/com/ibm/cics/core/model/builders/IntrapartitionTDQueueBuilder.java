package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.ITDQueueDefinition;

/**
 * Preset of the TD queue definition builder for intrapartition queues.
 */
public class IntrapartitionTDQueueBuilder extends TDQueueDefinitionBuilderGen {

	public IntrapartitionTDQueueBuilder(String _name, Long _version) {
		super(_name, _version);
		setTDQType(ITDQueueDefinition.TDQTypeValue.INTRA);
	}
}
