/*
 * A Jackson null node created fresh for each occurrence, instead of the shared NullNode instance,
 * so each can carry its own parsed location.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.node.NullNode;

public class NullValidationNode extends NullNode implements LocationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2021";
	final transient IValidationLocation location;

	public NullValidationNode(JsonLocation tokenLocation, JsonLocation currentLocation) {
		super();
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
