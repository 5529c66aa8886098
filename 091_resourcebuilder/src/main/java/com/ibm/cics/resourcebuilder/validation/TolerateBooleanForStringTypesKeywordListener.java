package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.networknt.schema.ValidationMessage;
import com.networknt.schema.walk.JsonSchemaWalkListener;
import com.networknt.schema.walk.WalkEvent;
import com.networknt.schema.walk.WalkFlow;

import java.util.Set;

/**
 * Lets a YAML boolean pass a string-typed schema position when its raw text meets the string
 * rules.
 */
public class TolerateBooleanForStringTypesKeywordListener implements JsonSchemaWalkListener {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022.";

	// This method prevents false validation errors when booleans are used in yaml
	// in positions where a string or string enum is required.
	// If the associated schema node (associated to the boolean data node) has all
	// restrictions of it's parent subschema satisfied, it will accept a non-string
	// (boolean) value.
	@Override
	public WalkFlow onWalkStart(WalkEvent keywordWalkEvent) {
		JsonNode originalNode = keywordWalkEvent.getNode();

		// We are only interested in boolean values (as set by the yaml parser), so
		// first of all return if not one.
		if (!(originalNode instanceof BooleanValidationNode)) {
			return WalkFlow.CONTINUE;
		}
		BooleanValidationNode boolNode = null;
		String originalValue = null;
		// The raw text is checked instead of the parsed true or false.
		boolNode = (BooleanValidationNode) originalNode;
		originalValue = boolNode.getOriginalValue();

		// The original node has been identified as a boolean type.
		// Now replace the schema part with the part that is applicable in case the
		// parent
		// schema uses oneOf and anyOf to differentiate the positions of string types
		JsonNode schemaNode = keywordWalkEvent.getSchemaNode();
		// The casts assume that anyOf and oneOf are arrays, and anyOf is preferred.
		ArrayNode ofNode = (ArrayNode) schemaNode.get("anyOf");
		TextNode origTypeNode = null;
		if (ofNode == null)
			ofNode = (ArrayNode) schemaNode.get("oneOf");

		if (ofNode != null) {
			for (JsonNode entryNode : ofNode) {
				// Entries without a "type" text are passed over.
				JsonNode typeNode = entryNode.get("type");
				if (typeNode instanceof TextNode && typeNode.textValue().equals("string")) {
					// From here on only the first string-typed subschema is checked.
					schemaNode = entryNode;
					origTypeNode = (TextNode) typeNode;
					break;
				}
			}
		} else {
			origTypeNode = (TextNode) schemaNode.get("type");
		}

		// If the original node type is "string", check whether the boolean value
		// matches _all_ of the restrictions of the subschema.
		if (origTypeNode == null || !origTypeNode.textValue().equals("string"))
			return WalkFlow.CONTINUE; // The boolean should validate fine against the schema

		// Also check if value is not enum (list can be used)
		ArrayNode enumNode = (ArrayNode) schemaNode.get("enum");
		// For an enum, only the enum is checked, and const, pattern and length are ignored.
		if (enumNode != null) {
			for (JsonNode valueNode : enumNode) {
				// A null originalValue would throw here.
				if (originalValue.equals(valueNode.textValue()))
					return WalkFlow.SKIP; // Subschema is satisfied.
			}
		} else { // Not enum, look at const, pattern, minLength & maxLength
			TextNode constNode = (TextNode) schemaNode.get("const");
			TextNode patternNode = (TextNode) schemaNode.get("pattern");
			IntNode minLengthNode = (IntNode) schemaNode.get("minLength");
			IntNode maxLengthNode = (IntNode) schemaNode.get("maxLength");

			boolean allValid = true;
			if (constNode != null && !originalValue.equals(constNode.textValue()))
				allValid = false;
			// The match must cover the whole string.
			if (patternNode != null && !originalValue.matches(patternNode.textValue()))
				allValid = false;

			// For example, with a minimum length of 4, "yes" (3 characters) fails.
			if (minLengthNode != null && originalValue.length() < minLengthNode.intValue())
				allValid = false;
			if (maxLengthNode != null && originalValue.length() > maxLengthNode.intValue())
				allValid = false;

			// SKIP stops further checks of this keyword, so the boolean is accepted as a string.
			if (allValid)
				return WalkFlow.SKIP; // Subschema is satisfied.
		}

		// Subschema not satisfied, leave the walk flow as it is.
		return WalkFlow.CONTINUE;
	}

	/**
	 * Nothing is needed after the walk.
	 */
	@Override
	public void onWalkEnd(WalkEvent keywordWalkEvent, Set<ValidationMessage> validationMessages) {
	}
}
