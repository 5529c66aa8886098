package com.ibm.cics.core.model.builders;

/**
 * Builds a server URI map whose static response is the named z/OS UNIX file (none yet when null).
 */
public class ServerHFSFileURIMapDefinitionBuilder extends ServerURIMapDefinitionBuilder {

	public ServerHFSFileURIMapDefinitionBuilder(String name, Long version, String host, String path, String hfsFile) {
		super(name, version, host, path);
		// Usage SERVER is already set by the superclass constructor before the file.
		setHFSFile(hfsFile);
	}
}
