package com.ibm.cics.core.model.builders;

/**
 * Builds a server URI map whose requests are answered by the named application program.
 */
public class ServerProgramURIMapDefinitionBuilder extends ServerURIMapDefinitionBuilder {

	public ServerProgramURIMapDefinitionBuilder(String name, Long version, String host, String path, String program) {
		super(name, version, host, path);
		// Usage SERVER is already set by the superclass constructor before the program.
		setProgram(program);
	}
}
