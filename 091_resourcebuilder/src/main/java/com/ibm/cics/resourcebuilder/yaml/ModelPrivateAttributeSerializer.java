package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;
import com.ibm.cics.resourcebuilder.resource.ModelPrivateAttribute;

import java.io.IOException;
import java.util.Map;

/**
 * Used to persist a ModelPrivateAttribute object to yaml, as a standard yaml
 * entry. The entry has the following format: <Tab><Tab><Tab><Tab>attribute<:><Space>value
 */
public class ModelPrivateAttributeSerializer extends StdSerializer<ModelPrivateAttribute> {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022.";

	public ModelPrivateAttributeSerializer() {
		this(null);
	}

	public ModelPrivateAttributeSerializer(Class<ModelPrivateAttribute> t) {
		super(t);
	}

	@Override
	public void serialize(ModelPrivateAttribute privateAttribute, JsonGenerator jgen, SerializerProvider provider)
			throws IOException {

		jgen.writeStartObject();

		for (Map.Entry<String, AttributeConstraint> entry : privateAttribute.getAttributes().entrySet()) {
			String attrName = entry.getKey();
			AttributeConstraint attrConstraint = entry.getValue();
			
			if (attrConstraint != null) {
				
				// Write out any constraint
				boolean stringType = attrConstraint.isStringType();
				
				// If value not a string then ensure numbers are not quoted, switching off the
				// 'force quotes feature' only if we need to
				if (!stringType) {
					((YAMLGenerator) jgen).disable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);
				}

				// A VALUE constraint is written flat, as "name: value", which the deserializer
				// reads back the same way. Any other type is written as a nested object with one
				// field.
				if (attrConstraint.getType() == AttributeConstraintType.VALUE) {
					jgen.writeStringField(attrName, attrConstraint.getValue());
				} else {
					// Not value: {<attr> : {<type>: <value>} }
					jgen.writeFieldName(attrName);
					jgen.writeStartObject();
					jgen.writeStringField(attrConstraint.getType().toString(), attrConstraint.getValue());
					jgen.writeEndObject();
				}

				// Switch back on the 'force quotes feature' only if we need to
				if (!stringType) { 
					((YAMLGenerator) jgen).enable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);
				}

			} else {
				// No values set
				jgen.writeStringField(attrName, null);
			}
		}
		
		jgen.writeEndObject();
	}
}
