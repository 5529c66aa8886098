package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ibm.cics.resourcebuilder.resource.ModelPrivateAttribute;
import com.ibm.cics.resourcebuilder.resource.ModelPublicAttribute;

/**
 * A representation of the list of public and private attributes forming part of
 * a ModelResource entry in the CICS Resource Builder model. The attributes in
 * each entry are not evaluated in this class, only loaded. The data they hold
 * is considered to be valid Json/Yaml.
 *
 * Example:
 *
 *
 * public: description: "Transaction command security" required: true private
 * xcmdsec: &xcmdsec '{"resid":"CMD1.TRANSACTION.CMD1","state":"ALLOWED"}'
 * attributes: XCMDSEC: *xcmdsec
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ModelAttribute {

	static final String COPYRIGHT = "Copyright IBM Corp. 2021";

	/**
	 * Jackson uses these hand-written classes because each side holds a map of name to constraint,
	 * not plain fields.
	 */
	@JsonProperty("public")
	@JsonSerialize(using = ModelPublicAttributeSerializer.class)
	@JsonDeserialize(using = ModelPublicAttributeDeserializer.class)
	private ModelPublicAttribute publicAttribute;

	@JsonProperty("private")
	@JsonSerialize(using = ModelPrivateAttributeSerializer.class)
	@JsonDeserialize(using = ModelPrivateAttributeDeserializer.class)
	private ModelPrivateAttribute privateAttribute;

	public ModelAttribute() {
		// Default constructor
	}

	/**
	 * Copy constructor, with an option to not include the attribute constraints.
	 */
	public ModelAttribute(ModelAttribute modelAttribute, boolean skipContraints) {
		// Each side is copied only when it is present, so a null section stays null in the copy.
		// skipContraints applies only to the public side; the private side is always copied in
		// full.
		if (modelAttribute.getPublicAttribute() != null) {
			publicAttribute = new ModelPublicAttribute(modelAttribute.getPublicAttribute(), skipContraints);
		}

		if (modelAttribute.getPrivateAttribute() != null) {
			privateAttribute = new ModelPrivateAttribute(modelAttribute.getPrivateAttribute());
		}
	}

	public ModelPublicAttribute getPublicAttribute() {
		return publicAttribute;
	}

	public void setPublicAttribute(ModelPublicAttribute publicAttribute) {
		this.publicAttribute = publicAttribute;
	}

	public ModelPrivateAttribute getPrivateAttribute() {
		return privateAttribute;
	}

	public void setPrivateAttribute(ModelPrivateAttribute privateAttribute) {
		this.privateAttribute = privateAttribute;
	}

}
