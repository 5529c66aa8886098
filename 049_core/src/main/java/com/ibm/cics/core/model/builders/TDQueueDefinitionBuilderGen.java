package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.model.ITDQueueDefinition;

/**
 * Builds a transient data queue definition ("TDQDEF" record); the presets for each kind of queue
 * set its type.
 */
abstract class TDQueueDefinitionBuilderGen extends RecordCICSDefinitionBuilder {

	/**
	 * Only name and version are set here; the queue type is left to the caller.
	 */
	protected TDQueueDefinitionBuilderGen(String _name, Long _version) {
		super("TDQDEF", _name, _version);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	protected TDQueueDefinitionBuilderGen(String _name, Long _version, ITDQueueDefinition anotherDef) throws Exception {
		this(_name, _version);
		// The copy runs after name and version are set. Any exception from the copy leaves the
		// caller without a builder.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * A null value clears the queue type. The other attributes then apply or not depending on it.
	 */
	public void setTDQType(ITDQueueDefinition.TDQTypeValue _tdqType) {
		set(TDQueueDefinitionType.TDQ_TYPE, _tdqType);
	}

	public ITDQueueDefinition.TDQTypeValue getTDQType() {
		return get(TDQueueDefinitionType.TDQ_TYPE);
	}

	public void setRemotesystem(String _remotesystem) {
		set(TDQueueDefinitionType.REMOTESYSTEM, _remotesystem);
	}

	public String getRemotesystem() {
		return get(TDQueueDefinitionType.REMOTESYSTEM);
	}

	public void setDdname(String _ddname) {
		set(TDQueueDefinitionType.DDNAME, _ddname);
	}

	public String getDdname() {
		return get(TDQueueDefinitionType.DDNAME);
	}

	public void setIndirectname(String _indirectname) {
		set(TDQueueDefinitionType.INDIRECTNAME, _indirectname);
	}

	public String getIndirectname() {
		return get(TDQueueDefinitionType.INDIRECTNAME);
	}

	public TDQueueDefinitionType getObjectType() {
		return TDQueueDefinitionType.getInstance();
	}
}
