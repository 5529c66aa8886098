/*
 * Writes a public attribute map as a nested mapping with one inner object per attribute name. Each
 * inner object holds an optional description, the required flag and at most one constraint, keyed
 * by its type name. This matches what ModelPublicAttributeDeserializer reads back: 'required' as a
 * boolean, 'description' as text, and any other key as a constraint whose value is read as text.
 */
package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;
import com.ibm.cics.resourcebuilder.resource.ModelAttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.ModelPublicAttribute;

import java.io.IOException;
import java.util.Map;

/**
 * Used to persist a ModelPublicAttribute object to yaml, as a standard yaml
 * entry. Each attribute is written as an object holding its description,
 * required flag and constraint.
 */
public class ModelPublicAttributeSerializer extends StdSerializer<ModelPublicAttribute> {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022";

	public ModelPublicAttributeSerializer() {
		this(null);
	}

	public ModelPublicAttributeSerializer(Class<ModelPublicAttribute> t) {
		super(t);
	}

	@Override
	public void serialize(ModelPublicAttribute publicAttribute, JsonGenerator jgen, SerializerProvider provider)
			throws IOException {

		jgen.writeStartObject();

		for (Map.Entry<String, ModelAttributeConstraint> entry : publicAttribute.getAttributes().entrySet()) {
			ModelAttributeConstraint attrConstraint = entry.getValue();
			jgen.writeFieldName(entry.getKey());
			jgen.writeStartObject();
			// A null constraint still writes its name with an empty object, so the attribute name
			// is kept in the output.
			if (attrConstraint != null) {

				if (attrConstraint.getDescription() != null && !attrConstraint.getDescription().isEmpty()) {
					jgen.writeStringField("description", attrConstraint.getDescription());
				}
				// Required is written for every non-null constraint, even when false, so each
				// written constraint object carries the flag.
				jgen.writeBooleanField("required", attrConstraint.isRequired());

				// Type NONE means no constraint is set. Any other type becomes the key via its
				// toString, with the constraint value beside it.
				if (attrConstraint.getType() != AttributeConstraintType.NONE) {
					jgen.writeStringField(attrConstraint.getType().toString(), attrConstraint.getValue());
				}
			}
			jgen.writeEndObject();
		}
		
		jgen.writeEndObject();
	}
}
