package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.model.ITerminalDefinition;

/**
 * Builds a terminal definition ("TERMDEF" record).
 */
public class TerminalDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public TerminalDefinitionBuilder(String _name, Long _version, String _typeterm) {
		super("TERMDEF", _name, _version);
		// The typeterm is set after name and version. A null typeterm leaves it unset.
		setTypeterm(_typeterm);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public TerminalDefinitionBuilder(String _name, Long _version, String _typeterm, ITerminalDefinition anotherDef) throws Exception {
		this(_name, _version, _typeterm);
		// Any exception from the copy leaves the caller without a builder.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setTypeterm(String _typeterm) {
		set(TerminalDefinitionType.TYPETERM, _typeterm);
	}

	public TerminalDefinitionType getObjectType() {
		return TerminalDefinitionType.getInstance();
	}
}
