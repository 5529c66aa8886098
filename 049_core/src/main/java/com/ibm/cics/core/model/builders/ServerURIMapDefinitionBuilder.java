package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.IURIMapDefinition;

/**
 * Builds a URI map with usage SERVER: the request for the host and path is answered by the region
 * (by a program, a converter, a document template or a z/OS UNIX file, which the subclasses set).
 */
public class ServerURIMapDefinitionBuilder extends URIMapDefinitionBuilderGen {

	public ServerURIMapDefinitionBuilder(String name, Long version, String host, String path) {
		super(name, version, host, path);
		// Every server subclass inherits this usage and afterwards sets only its own target
		// attribute.
		setUsage(IURIMapDefinition.UsageValue.SERVER);
	}
}
