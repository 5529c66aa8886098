package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.IURIMapDefinition;

/**
 * Builds a URI map with usage PIPELINE: a web service request for the host and path is processed by the named pipeline.
 */
public class PipelineURIMapDefinitionBuilder extends URIMapDefinitionBuilderGen {

	/**
	 * The usage is fixed here, so callers pass only the pipeline name.
	 */
	public PipelineURIMapDefinitionBuilder(String name, Long version, String host, String path, String pipeline) {
		super(name, version, host, path);
		setUsage(IURIMapDefinition.UsageValue.PIPELINE);
		setPipeline(pipeline);
	}
}
