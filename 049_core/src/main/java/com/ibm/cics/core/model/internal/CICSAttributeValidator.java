/*
 * Checks a value against each hint in the order given, through SimpleValidationRules, and offers
 * the first hint as the values hint.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.validator.SimpleValidationRules;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Validates an attribute value against the length, range and special values of its hints.
 */
public class CICSAttributeValidator<T> implements ICICSAttributeValidator<T> {

	private final ICICSAttributeHint[] hints;

	public CICSAttributeValidator(ICICSAttributeHint... hints) {
		this.hints = hints;
	}

	public void validate(T value) throws RuntimeException {
		// An exception from any hint ends the loop; with no hints, nothing is checked and
		// getValuesHint returns NONE.
		for (ICICSAttributeHint hint : hints) {
			SimpleValidationRules.validateFromHint(value, hint);
		}
	}

	public ICICSAttributeHint getValuesHint() {
		return hints.length > 0 ? hints[0] : ICICSAttributeHint.NONE;
	}
}
