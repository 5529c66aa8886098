/*
 * A Jackson long node paired with the parsed position of its token, for reporting validation
 * results.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.node.LongNode;

public class LongValidationNode extends LongNode implements LocationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2021";
	final transient IValidationLocation location;

	public LongValidationNode(long longValue, JsonLocation tokenLocation, JsonLocation currentLocation) {
		super(longValue);
		location = new ValidationLocation(tokenLocation, currentLocation);
	}

	@Override
	public IValidationLocation getLocation() {
		return location;
	}

	@Override
	public String toString() {
		// Prints only the class name, not the value.
		return this.getClass().getName();
	}

}
