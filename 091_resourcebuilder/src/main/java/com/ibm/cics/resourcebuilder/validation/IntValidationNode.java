/*
 * A Jackson int node paired with the start and end positions of its token in the parsed input.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.node.IntNode;

public class IntValidationNode extends IntNode implements LocationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2021";
	final transient IValidationLocation location;

	public IntValidationNode(int intValue, JsonLocation tokenLocation, JsonLocation currentLocation) {
		super(intValue);
		// Either location may be null; ValidationLocation then reports line and column 1.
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
