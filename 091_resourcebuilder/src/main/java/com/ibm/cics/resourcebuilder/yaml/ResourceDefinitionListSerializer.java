package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Used to persist a list<ResourceDefinition> object to yaml, as a list of
 * standard yaml resource definitions.
 */
public class ResourceDefinitionListSerializer extends StdSerializer<List<ResourceDefinition>> {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022.";

	public ResourceDefinitionListSerializer() {
		super(List.class, false);
	}

	@Override
	public void serialize(List<ResourceDefinition> list, JsonGenerator jgen, SerializerProvider provider)
			throws IOException {
		jgen.writeStartArray();
		for (ResourceDefinition definition : list) {
			// open definition
			jgen.writeStartObject();
			jgen.writeFieldName(definition.getType());
			jgen.writeStartObject();

			// Write out attributes as values
			for (Map.Entry<String, String> attrEntry : definition.getAttributes().entrySet()) {

				// Values always go out through writeStringField, so quoting depends only on the
				// ALWAYS_QUOTE_NUMBERS_AS_STRINGS feature, which is switched per attribute. The
				// cast means the generator must be a YAML one.
				boolean stringType = definition.isStringType(attrEntry.getKey());

				// If value not a string then ensure numbers are not quoted, switching off the
				// 'force quotes feature' only if we need to
				if (!stringType) {
					((YAMLGenerator) jgen).disable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);
				}
				jgen.writeStringField(attrEntry.getKey(), attrEntry.getValue());

				// Switch back on the 'force quotes feature' only if we need to
				if (!stringType) { 
					((YAMLGenerator) jgen).enable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);
				}
			}

			// close definition
			jgen.writeEndObject();
			// This closes the outer object that wraps the type key, so the output matches the list
			// shape the deserializer reads.
			jgen.writeEndObject();
		}
		jgen.writeEndArray();
	}

}
