package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.model.IProgramDefinition;

/**
 * Builds a program definition ("PROGDEF" record).
 */
public class ProgramDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public ProgramDefinitionBuilder(String _name, Long _version) {
		super("PROGDEF", _name, _version);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public ProgramDefinitionBuilder(String _name, Long _version, IProgramDefinition anotherDef) throws Exception {
		this(_name, _version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public ProgramDefinitionType getObjectType() {
		return ProgramDefinitionType.getInstance();
	}
}
