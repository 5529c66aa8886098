package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.ProfileDefinitionType;
import com.ibm.cics.model.IProfileDefinition;

/**
 * Builds a profile definition ("PROFDEF" record).
 */
public class ProfileDefinitionBuilder extends RecordCICSDefinitionBuilder {

	/**
	 * Only name and version are set; every other profile attribute starts unset and reads as null.
	 */
	public ProfileDefinitionBuilder(String _name, Long _version) {
		super("PROFDEF", _name, _version);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public ProfileDefinitionBuilder(String _name, Long _version, IProfileDefinition anotherDef) throws Exception {
		this(_name, _version);
		// Any exception from the copy leaves the caller without a builder.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public ProfileDefinitionType getObjectType() {
		return ProfileDefinitionType.getInstance();
	}
}
