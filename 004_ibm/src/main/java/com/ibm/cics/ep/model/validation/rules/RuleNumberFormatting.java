/*
 * Checks that text is a plain decimal number. It tests in order and returns the first failure:
 * invalid characters, a misplaced minus sign, more than one point, then missing digits.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleNumberFormatting extends ValidationRule {

	public RuleNumberFormatting(FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
	}

	public ValidationResponse validate(String validationTarget) {
		// Order matters: "1a" stops here, "1-2" reaches the sign check and "1.2.3" the point
		// count, while "5." and "" fail only the last pattern, which needs at least one trailing
		// digit.
		if(!validationTarget.matches("([0-9]|\\.|-)*")) {
			return ValidationResponse.CONTAINS_INVALID_CHARACTERS;
		} else if (!validationTarget.matches("^-?([0-9]|\\.)*")){
			return ValidationResponse.SIGN_IN_WRONG_PLACE;
		} else if (validationTarget.indexOf(".") != validationTarget.lastIndexOf(".")) {
			return ValidationResponse.TOO_MANY_DECIMAL_POINTS;
		} else if (!validationTarget.matches("^-?[0-9]*\\.?[0-9]+")) {
			return ValidationResponse.NO_NUMBER_AFTER_DECIMAL_POINT;
		}
		return ValidationResponse.VALID;
	}

}
