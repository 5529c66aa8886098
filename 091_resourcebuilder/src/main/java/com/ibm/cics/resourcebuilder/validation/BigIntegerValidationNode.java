/*
 * A Jackson BigInteger node that also records where in the parsed text the number appeared, for
 * use in validation messages.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.node.BigIntegerNode;

import java.math.BigInteger;

public class BigIntegerValidationNode extends BigIntegerNode implements LocationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2021";
	final transient IValidationLocation location;

	public BigIntegerValidationNode(BigInteger bigIntegerValue, JsonLocation tokenLocation, JsonLocation currentLocation) {
		super(bigIntegerValue);
		location = new ValidationLocation(tokenLocation, currentLocation);
	}

	@Override
	public IValidationLocation getLocation() {
		return location;
	}

	@Override
	public String toString() {
		// Returns the class name only, not the numeric value, so printing the node shows its type.
		return this.getClass().getName();
	}

}
