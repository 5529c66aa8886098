package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.model.ILibraryDefinition;

/**
 * Builds a library definition ("LIBDEF" record) from its first data set name and its ranking.
 */
public class LibraryDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public LibraryDefinitionBuilder(String _name, Long _version, String _dsname01, Long _ranking) {
		super("LIBDEF", _name, _version);
		setDsname01(_dsname01);
		setRanking(_ranking);
	}

	/**
	 * Attributes anotherDef holds are copied where the arguments have not set them.
	 */
	public LibraryDefinitionBuilder(String _name, Long _version, String _dsname01, Long _ranking,
			ILibraryDefinition anotherDef) throws Exception {
		this(_name, _version, _dsname01, _ranking);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setDsname01(String _dsname01) {
		set(LibraryDefinitionType.DSNAME_01, _dsname01);
	}

	public String getDsname01() {
		return get(LibraryDefinitionType.DSNAME_01);
	}

	public void setRanking(Long _ranking) {
		set(LibraryDefinitionType.RANKING, _ranking);
	}

	public Long getRanking() {
		return get(LibraryDefinitionType.RANKING);
	}

	public LibraryDefinitionType getObjectType() {
		return LibraryDefinitionType.getInstance();
	}
}
