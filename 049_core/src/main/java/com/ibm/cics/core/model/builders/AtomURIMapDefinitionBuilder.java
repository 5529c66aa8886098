package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.IURIMapDefinition;

/**
 * Builds a URI map with usage ATOM: the Atom feed for the host and path is served by the named Atom service.
 */
public class AtomURIMapDefinitionBuilder extends URIMapDefinitionBuilderGen {

	public AtomURIMapDefinitionBuilder(String name, Long version, String host, String path, String atomService) {
		super(name, version, host, path);
		// Usage is fixed to ATOM here, and the Atom service name is stored without a check, so a
		// null argument is passed on as it is.
		setUsage(IURIMapDefinition.UsageValue.ATOM);
		setAtomservice(atomService);
	}
}
