package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.model.IFileDefinition;

/**
 * Builds a file definition ("FILEDEF" record).
 */
public class FileDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public FileDefinitionBuilder(String _name, Long _version) {
		super("FILEDEF", _name, _version);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public FileDefinitionBuilder(String _name, Long _version, IFileDefinition anotherDef) throws Exception {
		this(_name, _version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setDsname(String _dsname) {
		set(FileDefinitionType.DSNAME, _dsname);
	}

	public String getDsname() {
		return get(FileDefinitionType.DSNAME);
	}

	public FileDefinitionType getObjectType() {
		return FileDefinitionType.getInstance();
	}
}
