package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.ITDQueueDefinition;

/**
 * Preset of the TD queue definition builder for extrapartition queues.
 */
public class ExtrapartitionTDQueueBuilder extends TDQueueDefinitionBuilderGen {

	public ExtrapartitionTDQueueBuilder(String _name, Long _version, String _ddname) {
		super(_name, _version);
		// The queue type is set after the base constructor, so a later setTDQType call can still
		// change it.
		setTDQType(ITDQueueDefinition.TDQTypeValue.EXTRA);
		setDdname(_ddname);
	}
}
