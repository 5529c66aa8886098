package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.ModelAttributeConstraint;

/**
 * A representation of the CICS Resource Builder model resource that is gathered
 * from reading a yaml file containing the details of the overall model.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ModelResource {

	static final String COPYRIGHT = "Copyright IBM Corp. 2021, 2022";

	private String id;
	private String description;
	private String type;

	private ModelAttribute attributes;

	public ModelResource() {
		// Default constructor
	}

	public ModelResource(String id, String type) {
		this.id = id;
		this.type = type;
	}

	/**
	 * Copy constructor, with an option to not include the attribute constraints
	 */
	public ModelResource(ModelResource modelResource, boolean skipContraints) {
		id = modelResource.getId();
		description = modelResource.getDescription();
		type = modelResource.getType();
		// This throws if the source has no attributes, because the ModelAttribute copy constructor
		// reads from its argument without a null check.
		attributes = new ModelAttribute(modelResource.getAttributes(), skipContraints);
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public String getDescription() {
		return description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setAttributes(ModelAttribute attributes) {
		this.attributes = attributes;
	}

	public ModelAttribute getAttributes() {
		return attributes;
	}

	/**
	 * Searches through the public attributes in a resource to find a certain
	 * public attribute name
	 *
	 * @return the attribute constraint found, or null if not found
	 */
	public ModelAttributeConstraint findPublicAttribute(String attributeName) {
		if (attributes != null && attributes.getPublicAttribute() != null) {
			// This returns null both when the attribute is missing and when it is stored with a
			// null constraint.
			return attributes.getPublicAttribute().getAttributes().get(attributeName);
		}
		return null;
	}

	/**
	 * Searches through the private attributes in a resource to find a certain
	 * private attribute name
	 *
	 * @return the attribute constraint found, or null if not found
	 */
	public AttributeConstraint findPrivateAttribute(String attributeName) {
		if (attributes != null && attributes.getPrivateAttribute() != null) {
			return attributes.getPrivateAttribute().getAttributes().get(attributeName);
		}
		return null;
	}

}
