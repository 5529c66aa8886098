/*
 * Rejects numeric text that contains a decimal point with MUST_BE_INTEGER; everything else is
 * VALID.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleMustBeInteger extends ValidationRule {

	public RuleMustBeInteger(FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
	}

	public ValidationResponse validate(String validationTarget) {
		// Only the point is checked, so "3.0" fails even though it is whole, while "abc" passes
		// this rule.
		if(validationTarget.contains(".")) {
			return ValidationResponse.MUST_BE_INTEGER;
		}
		return ValidationResponse.VALID;
	}

}
