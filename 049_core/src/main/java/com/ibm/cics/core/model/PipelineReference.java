/*
 * Points at one pipeline by name within a resource container, without holding the pipeline itself;
 * both constructors reduce their input to a single NAME attribute value that getName later reads
 * back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IPipeline;
import com.ibm.cics.model.IPipelineReference;

/**
 * A reference to a pipeline, identified by its name.
 */
public class PipelineReference extends CICSResourceReference<IPipeline> implements IPipelineReference {

	public PipelineReference(ICICSResourceContainer container, String _name) {
		super(PipelineType.getInstance(), container, AttributeValue.av(PipelineType.NAME, _name));
	}

	/**
	 * Copies only the pipeline's NAME value, so the reference keeps nothing else from the object
	 * passed in.
	 */
	public PipelineReference(ICICSResourceContainer container, IPipeline cicsObject) {
		super(PipelineType.getInstance(), container, AttributeValue.av(PipelineType.NAME, cicsObject.getAttributeValue(PipelineType.NAME)));
	}

	@Override
	public PipelineType getObjectType() {
		return PipelineType.getInstance();
	}

	public String getName() {
		return getAttributeValue(PipelineType.NAME);
	}

}
