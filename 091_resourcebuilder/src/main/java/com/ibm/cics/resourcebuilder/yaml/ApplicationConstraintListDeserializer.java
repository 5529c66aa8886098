/*
 * Reads a YAML sequence of mappings into a list of ApplicationConstraint objects. The id and
 * description keys go to their setters, and every other key is passed with its value to
 * setConstraint.
 */
package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the deserialization process to Object from YAML for
 * application-constraint list
 */
public class ApplicationConstraintListDeserializer extends StdDeserializer<List<ApplicationConstraint>>
{
	static final String COPYRIGHT = "Copyright Example Software Ltd. 2022";

	public ApplicationConstraintListDeserializer()
	{
		this(null);
	}

	public ApplicationConstraintListDeserializer(JavaType t)
	{
		super(t);
	}

	@Override
	public List<ApplicationConstraint> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException
	{
		List<ApplicationConstraint> constraints = new ArrayList<>();
		JsonToken token = null;
		// Expects the parser to sit on the sequence's START_ARRAY token. Reading stops at
		// END_ARRAY or at end of input, so empty input gives an empty list.
		while ((token = jp.nextToken()) != null && token != JsonToken.END_ARRAY)
		{
			// Elements that are not mappings, such as bare scalars, are skipped.
			if (jp.isExpectedStartObjectToken())
			{
				ApplicationConstraint constraint = new ApplicationConstraint();
				String fieldName = null;
				// nextFieldName returns null at the mapping's END_OBJECT, which ends this
				// constraint.
				while ((fieldName = jp.nextFieldName()) != null)
				{
					switch (fieldName)
					{
						case "id":
							constraint.setId(jp.nextTextValue());
							break;
						case "description":
							constraint.setDescription(jp.nextTextValue());
							break;
						default:
							// Any other key becomes the constraint type, so "foo: bar" calls
							// setConstraint("foo", "bar"). A value that is not a string token
							// reaches the setter as null.
							constraint.setConstraint(fieldName, jp.nextTextValue());
							break;
					}
				}
				constraints.add(constraint);
			}
		}
		return constraints;
	}
}
