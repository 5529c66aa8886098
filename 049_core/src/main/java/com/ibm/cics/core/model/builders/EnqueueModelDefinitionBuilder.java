package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.model.IEnqueueModelDefinition;

/**
 * Builds an enqueue model definition ("ENQMDEF" record).
 */
public class EnqueueModelDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public EnqueueModelDefinitionBuilder(String _name, Long _version, String _enqname) {
		// ENQMDEF is the record type. The enqueue name is the one attribute required besides name
		// and version.
		super("ENQMDEF", _name, _version);
		setEnqname(_enqname);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public EnqueueModelDefinitionBuilder(String _name, Long _version, String _enqname, IEnqueueModelDefinition anotherDef) throws Exception {
		// The enqueue name from the argument is stored before the attributes of anotherDef are
		// copied.
		this(_name, _version, _enqname);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setEnqname(String _enqname) {
		set(EnqueueModelDefinitionType.ENQNAME, _enqname);
	}

	public EnqueueModelDefinitionType getObjectType() {
		return EnqueueModelDefinitionType.getInstance();
	}
}
