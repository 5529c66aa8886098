/*
 * Rejects numeric text whose value is below zero, returning MUST_BE_POSITIVE; zero itself passes.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleNotNegative extends ValidationRule {

	public RuleNotNegative(FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
	}

	public ValidationResponse validate(String validationTarget) {
		// "-0" parses to negative zero, which is not less than 0, so it passes; non-numeric text
		// throws NumberFormatException.
		float target = Float.parseFloat(validationTarget);
		if(target < 0) {
			return ValidationResponse.MUST_BE_POSITIVE;
		}
		return ValidationResponse.VALID;
	}

}
