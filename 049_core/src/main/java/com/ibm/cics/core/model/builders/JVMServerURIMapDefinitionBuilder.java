/*
 * Builds a URI map definition for JVM server usage, passing name, version, host and path up, then
 * setting usage and port.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.model.IURIMapDefinition;

public class JVMServerURIMapDefinitionBuilder extends URIMapDefinitionBuilderGen implements IDefinitionBuilder {
	
	public JVMServerURIMapDefinitionBuilder(String name, Long version, String host, String path, Long port) {
		super(name, version, host, path);
		setUsage(IURIMapDefinition.UsageValue.JVMSERVER);
		setPort(port);
	}

}
