package com.ibm.cics.core.model.builders;

/**
 * Builds a server URI map whose requests pass through the named converter program.
 */
public class ServerConverterURIMapDefinitionBuilder extends ServerURIMapDefinitionBuilder {

	public ServerConverterURIMapDefinitionBuilder(String name, Long version, String host, String path, String converter) {
		super(name, version, host, path);
		// Usage SERVER is already set by the superclass constructor before the converter.
		setConverter(converter);
	}
}
