/*
 * Reads a sequence of single-entry mappings into a list of ResourceDefinition objects, keeping
 * input order. Each mapping names a resource type and holds a map of attribute names to string
 * values. It reads the same type-keyed shape that ResourceDefinitionListSerializer writes.
 */
package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Converts a Yaml list of resource definitions into a resource list.
 */
public class ResourceDefinitionListDeserializer extends StdDeserializer<List<ResourceDefinition>> {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022.";

	public ResourceDefinitionListDeserializer() {
		this(null);
	}

	public ResourceDefinitionListDeserializer(JavaType valueType) {
		super(valueType);
	}

	@Override
	public List<ResourceDefinition> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {

		List<ResourceDefinition> definitions = new ArrayList<ResourceDefinition>();

		// Each pass moves the parser one token on. It stops at the end of the array or the end of
		// input.
		while (jp.nextToken() != null) {

			if (jp.getCurrentToken() == JsonToken.END_ARRAY) {
				break;
			}

			// Tokens other than the start of an object are passed over.
			if (jp.isExpectedStartObjectToken()) {

				// Read the definition type
				ResourceDefinition definition = new ResourceDefinition();
				// The entry's first field name is the resource type, so {PROGRAM: {...}} gives
				// type PROGRAM.
				definition.setType(jp.nextFieldName());
				jp.nextToken();

				// Read in the attribute values
				if (jp.isExpectedStartObjectToken()) {
					// readValueAs consumes the whole attribute map and leaves the parser on its
					// closing token. A type whose value is not a mapping gets no attributes set
					// here.
					TypeReference<Map<String, String>> typeRef = new TypeReference<Map<String, String>>() {
					};
					definition.setAttributes(jp.readValueAs(typeRef));
				}

				// Persist the captured resource definition
				definitions.add(definition);
				
				jp.nextToken(); // step the parser over the closing object
			}
		}
		// An empty array gives an empty list, not null.
		return definitions;
	}

}
