/*
 * A Jackson text node carrying the start and end positions of its scalar in the parsed input.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.node.TextNode;

public class TextValidationNode extends TextNode implements LocationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2021";
	final transient IValidationLocation location;

	public TextValidationNode(String textValue, JsonLocation tokenLocation, JsonLocation currentLocation) {
		super(textValue);
		location = new ValidationLocation(tokenLocation, currentLocation);
	}

	@Override
	public IValidationLocation getLocation() {
		return location;
	}

	@Override
	public String toString() {
		// Returns the class name, not the text, so use textValue() to read the string.
		return this.getClass().getName();
	}

}
