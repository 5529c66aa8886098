/*
 * Collects a temporary storage model definition in a record typed "TSMDEF": the constructor passes
 * type, name and version to the superclass, and the four setters store prefix, location, recovery
 * and security under TSModelDefinitionType keys; no getters are declared here.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITSModelDefinition;

/**
 * Builds a temporary storage model definition ("TSMDEF" record).
 */
public class TSModelDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public TSModelDefinitionBuilder(String _name, Long _version) {
		super("TSMDEF", _name, _version);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public TSModelDefinitionBuilder(String _name, Long _version, ITSModelDefinition anotherDef) throws Exception {
		this(_name, _version);
		// Copying comes after name and version are stored; any Exception it throws leaves the
		// constructor.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setPrefix(String _prefix) {
		set(TSModelDefinitionType.PREFIX, _prefix);
	}

	public void setLocation(ITSModelDefinition.LocationValue _location) {
		set(TSModelDefinitionType.LOCATION, _location);
	}

	public void setRecovery(ICICSEnums.YesNoValue _recovery) {
		set(TSModelDefinitionType.RECOVERY, _recovery);
	}

	public void setSecurity(ICICSEnums.YesNoValue _security) {
		set(TSModelDefinitionType.SECURITY, _security);
	}

	public TSModelDefinitionType getObjectType() {
		return TSModelDefinitionType.getInstance();
	}
}
