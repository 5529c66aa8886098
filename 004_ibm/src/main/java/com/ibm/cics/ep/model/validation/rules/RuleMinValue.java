/*
 * Rejects numeric text whose value is below a configured minimum, returning BELOW_MIN_VALUE.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleMinValue extends ValidationRule {

	/**
	 * The long limit is stored as a float, so limits beyond 2^24 in magnitude may round.
	 */
	private float minValue;

	public RuleMinValue(long minValue, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		this.minValue = minValue;
	}

	public ValidationResponse validate(String validationTarget) {
		// Non-numeric text makes parseFloat throw NumberFormatException instead of returning a
		// response; an equal value, such as "5" against 5, passes.
		float target = Float.parseFloat(validationTarget);
		if(target < this.minValue) {
			return ValidationResponse.BELOW_MIN_VALUE;
		}
		return ValidationResponse.VALID;
	}
	
}
