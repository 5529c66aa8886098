package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.ibm.cics.resourcebuilder.resource.ModelAttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.ModelPublicAttribute;

import java.io.IOException;

/**
 * Used to convert Json/Yaml public attribute list to a
 * ModelPublicAttribute instance. The entries in the list have the
 * following format:
 *
 * public demanded: description: "Transaction isolation (do not save changes to
 * transaction)" required: true enum: ['Y', 'N']
 */
public class ModelPublicAttributeDeserializer extends StdDeserializer<ModelPublicAttribute> {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022";

	public ModelPublicAttributeDeserializer() {
		this(null);
	}

	public ModelPublicAttributeDeserializer(Class<?> vc) {
		super(vc);
	}

	@Override
	public ModelPublicAttribute deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
		
		ModelPublicAttribute publicAttribute = new ModelPublicAttribute();
		String attrName = null;
		// Reading ends when there are no field names left, which is at the END_OBJECT of the
		// public map.
		while ((attrName = jp.nextFieldName()) != null) {
			jp.nextToken();
			// Check to see if this is a simple (just a value) or complex entry
			if (jp.isExpectedStartObjectToken()) {
				// Yaml describes this as complex, so we'll process it as such
				ModelAttributeConstraint constraint = new ModelAttributeConstraint();
				String fieldName = null;
				while ((fieldName = jp.nextFieldName()) != null) {

					switch (fieldName) {
					case "required":
						// Entry 'required' is held as a boolean
						constraint.setRequired(jp.nextBooleanValue());
						break;
					case "description":
						// Entry 'description' is held as a string
						constraint.setDescription(jp.nextTextValue());
						break;

					default: // Any other entry is a constraint with a value
						// Every field other than required and description is passed to the
						// constraint as text, so list values arrive as null.
						jp.nextToken();
						constraint.setConstraint(fieldName, jp.getValueAsString());
						// Move past the contents of a list or map value
						jp.skipChildren();
						break;
					}
				}
				
				// Persist the constraint
				publicAttribute.setAttribute(attrName, constraint);
			}
		}

		return publicAttribute;
	}

}
