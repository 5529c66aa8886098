/*
 * A Jackson object node built with the given node factory and tagged with the location of the
 * token where it was parsed.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class ObjectValidationNode extends ObjectNode implements LocationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2021";
	final transient IValidationLocation location;

	public ObjectValidationNode(JsonNodeFactory nc, JsonLocation tokenLocation, JsonLocation currentLocation) {
		super(nc);
		location = new ValidationLocation(tokenLocation, currentLocation);
	}

	@Override
	public IValidationLocation getLocation() {
		return location;
	}

	@Override
	public String toString() {
		// Shows the class name rather than the object's fields.
		return this.getClass().getName();
	}

}
