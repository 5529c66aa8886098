/*
 * Rejects numeric text whose value is above a configured maximum, returning ABOVE_MAX_VALUE.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleMaxValue extends ValidationRule {

	/**
	 * The long limit is widened to float, so large limits round: 16777217 is stored as 16777216.
	 */
	private float maxValue;

	public RuleMaxValue(long maxValue, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		this.maxValue = maxValue;
	}

	public ValidationResponse validate(String validationTarget) {
		// Text that is not a number makes parseFloat throw NumberFormatException, which propagates
		// to the caller, and null throws NullPointerException.
		float target = Float.parseFloat(validationTarget);
		if(target > this.maxValue) {
			return ValidationResponse.ABOVE_MAX_VALUE;
		}
		return ValidationResponse.VALID;
	}
	
}
