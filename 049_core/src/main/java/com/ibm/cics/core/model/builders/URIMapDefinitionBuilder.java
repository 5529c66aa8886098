package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.IURIMapDefinition;

/**
 * Builds a URI map definition of any usage from its host and path; the presets for each usage
 * (client, server, pipeline, ...) set the usage as well.
 */
public class URIMapDefinitionBuilder extends URIMapDefinitionBuilderGen {

	/**
	 * Host and path are handled entirely by the superclass.
	 */
	public URIMapDefinitionBuilder(String _name, Long _version, String _host, String _path) {
		super(_name, _version, _host, _path);
	}

	/**
	 * Any exception from copying anotherDef reaches the caller, and no builder is returned.
	 */
	public URIMapDefinitionBuilder(String _name, Long _version, String _host, String _path, IURIMapDefinition anotherDef) throws Exception {
		super(_name, _version, _host, _path, anotherDef);
	}
}
