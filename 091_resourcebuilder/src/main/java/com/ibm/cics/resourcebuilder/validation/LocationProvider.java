/*
 * Implemented by parsed nodes that can say where in the input they came from.
 */
package com.ibm.cics.resourcebuilder.validation;

public interface LocationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2021";
	public IValidationLocation getLocation();
}
