package com.ibm.cics.core.model.builders;

/**
 * Builds a server URI map whose static response is the named document template.
 */
public class ServerTemplateURIMapDefinitionBuilder extends ServerURIMapDefinitionBuilder {

	public ServerTemplateURIMapDefinitionBuilder(String name, Long version, String host, String path, String templateName) {
		super(name, version, host, path);
		// Usage SERVER is already set by the superclass constructor before the template.
		setTemplateName(templateName);
	}
}
