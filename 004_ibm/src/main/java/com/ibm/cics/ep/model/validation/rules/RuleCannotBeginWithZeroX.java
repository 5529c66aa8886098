/*
 * Rejects values that begin with a zero followed by x or X, returning FIRST_CHARACTERS_0X; all
 * other values, including a lone "0", are VALID.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleCannotBeginWithZeroX extends ValidationRule {

	public RuleCannotBeginWithZeroX(FieldValidator.RulePriority priority) {
		super(priority);
	}

	public ValidationResponse validate(String validationTarget) {
		// "0x1F" and "0Xab" fail, while "00x" passes because the second character must be the
		// letter.
		if(validationTarget.matches("^0[Xx].*")) {
			return ValidationResponse.FIRST_CHARACTERS_0X;
		}
		return ValidationResponse.VALID;
	}

}
