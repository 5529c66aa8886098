/*
 * A Jackson array node that also carries the source position where it was parsed, so validation
 * messages about it can point at a line and column.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public final class ArrayValidationNode extends ArrayNode implements LocationProvider {

	static final String COPYRIGHT = "Copyright IBM Corp. 2021";
	final transient IValidationLocation location;

	public ArrayValidationNode(JsonNodeFactory factory, JsonLocation tokenLocation, JsonLocation currentLocation) {
		super(factory);
		// Both the token start and the reader's current position are kept; ValidationLocation uses
		// them for the start and end columns.
		location = new ValidationLocation(tokenLocation, currentLocation);
	}

	@Override
	public IValidationLocation getLocation() {
		return location;
	}

	@Override
	public String toString() {
		return this.getClass().getName();
	}

}
