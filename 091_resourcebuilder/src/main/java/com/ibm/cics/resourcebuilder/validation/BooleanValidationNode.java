/*
 * A Jackson boolean node that keeps both the parsed location and the raw text the parser read for
 * the value, so the boolean can later be rechecked as a string.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.node.BooleanNode;

public class BooleanValidationNode extends BooleanNode implements LocationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2022";
	final transient IValidationLocation location;
	final transient String originalValue;

	public BooleanValidationNode(boolean boolValue, Object originalValue, JsonLocation tokenLocation, JsonLocation currentLocation) {
		super(boolValue);
		// The cast means a non-String argument throws ClassCastException; null passes through
		// unchanged.
		this.originalValue = (String) originalValue;
		location = new ValidationLocation(tokenLocation, currentLocation);
	}

	public String getOriginalValue() {
		return originalValue;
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
