package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.ModelPrivateAttribute;

import java.io.IOException;

/**
 * Used to convert Json/Yaml private attribute list to a ModelPrivateAttribute
 * instance. An entry is either a basic string, interpreted as a value, or an
 * object holding one of the following constraint property names: constraintId -
 * a constraintId from the Models (ModelEntry list), value - a plain value.
 */
public class ModelPrivateAttributeDeserializer extends StdDeserializer<ModelPrivateAttribute> {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022";

	public ModelPrivateAttributeDeserializer() {
		this(null);
	}

	public ModelPrivateAttributeDeserializer(Class<?> vc) {
		super(vc);
	}

	@Override
	public ModelPrivateAttribute deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
		
		ModelPrivateAttribute privateAttribute = new ModelPrivateAttribute();
		String attrName = null;
		
		// The parser starts on the START_OBJECT of the private map, and this loop stops at its
		// END_OBJECT. Each pass reads a field name followed by its value.
		while (jp.nextToken() != null) {
			if (jp.getCurrentToken() == JsonToken.END_OBJECT) {
				break;
			}
				
			attrName = jp.getValueAsString();
			jp.nextToken();

			// Check to see if this is a simple (just a value) or complex entry
			if (jp.isExpectedStartObjectToken()) {
				// check which entry constraint type this is

				String constraintType = jp.nextFieldName();
				jp.nextToken();
				String constraintValue = jp.getValueAsString();

				AttributeConstraint constraint = new AttributeConstraint();

				// Act upon the constraint type
				switch (constraintType) {
				case "constraintId": // Entry 'attribute' is a constraintId
					constraint.setConstraintId(constraintValue);
					break;

				case "value": // Entry 'attribute' is a value
					constraint.setValue(constraintValue);
					break;

				default:
					throw new IllegalArgumentException("Invalid constraint type specified");
				}
				
				privateAttribute.setAttribute(attrName,  constraint);

				// Without this step the outer loop would see the inner END_OBJECT and stop too
				// early.
				jp.nextToken(); // step the parser over the closing object
			}
			else {
				// String value should become a plain value
				String attrValue = jp.getValueAsString();
				
				AttributeConstraint constraint = new AttributeConstraint();
				constraint.setValue(attrValue);
				privateAttribute.setAttribute(attrName, constraint);
			}
		}

		return privateAttribute;
	}

}
