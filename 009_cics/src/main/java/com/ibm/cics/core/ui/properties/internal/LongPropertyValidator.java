/*
 * isValid accepts only Long instances, whereas validate parses the value's string form and throws
 * NumberFormatException when it is not a long.
 */
package com.ibm.cics.core.ui.properties.internal;

import com.ibm.cics.core.ui.properties.IPropertyValidator;

public class LongPropertyValidator implements IPropertyValidator {
	
	public boolean isValid(Object value) {
		return value instanceof Long;
	}

	public void validate(Object value) {
		Long.valueOf(String.valueOf(value));
	}
	
}
