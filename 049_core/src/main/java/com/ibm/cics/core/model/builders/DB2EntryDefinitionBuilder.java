package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.DB2EntryDefinitionType;
import com.ibm.cics.model.IDB2EntryDefinition;

/**
 * Builds a DB2 entry definition ("DB2EDEF" record).
 */
public class DB2EntryDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public DB2EntryDefinitionBuilder(String _name, Long _version) {
		// Only name and version reach the DB2EDEF record here. Every other attribute comes from
		// the copy constructor.
		super("DB2EDEF", _name, _version);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public DB2EntryDefinitionBuilder(String _name, Long _version, IDB2EntryDefinition anotherDef) throws Exception {
		// Name and version are stored before the attributes of anotherDef are copied.
		this(_name, _version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public DB2EntryDefinitionType getObjectType() {
		return DB2EntryDefinitionType.getInstance();
	}
}
