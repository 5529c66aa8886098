/*
 * Writes a list of ApplicationConstraint objects as a YAML sequence of mappings, the shape
 * ApplicationConstraintListDeserializer reads back. Each mapping holds id and description when
 * they are non-empty, plus one entry keyed by the constraint type's string form.
 */
package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;

import java.io.IOException;
import java.util.List;

/**
 * Defines the serialization process from object to YAML for application-constraint list
 */
public class ApplicationConstraintListSerializer extends StdSerializer<List<ApplicationConstraint>>
{
	static final String COPYRIGHT = "Copyright Example Software Ltd. 2022.";

	public ApplicationConstraintListSerializer()
	{
		super(List.class, false);
	}

	/**
	 * Casts the generator to YAMLGenerator, so it needs one. Quoting numbers keeps a
	 * numeric-looking value such as 123 a string when it is read back.
	 */
	@Override
	public void serialize(List<ApplicationConstraint> constraints, JsonGenerator generator, SerializerProvider provider) throws IOException
	{
		((YAMLGenerator) generator).enable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);
		generator.writeStartArray();
		for (ApplicationConstraint constraint : constraints)
		{
			generator.writeStartObject();
			if (constraint.getId() != null && !constraint.getId().isEmpty())
			{
				generator.writeStringField("id", constraint.getId());
			}
			if (constraint.getDescription() != null && !constraint.getDescription().isEmpty())
			{
				generator.writeStringField("description", constraint.getDescription());
			}
			// A constraint with no type writes neither a key nor its value.
			if (constraint.getType() != null)
			{
				generator.writeStringField(constraint.getType().toString(), constraint.getValue());
			}
			generator.writeEndObject();
		}
		// The quoting feature is switched off after the sequence so that it does not carry over to
		// later output.
		generator.writeEndArray();
		((YAMLGenerator) generator).disable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);
	}
}
