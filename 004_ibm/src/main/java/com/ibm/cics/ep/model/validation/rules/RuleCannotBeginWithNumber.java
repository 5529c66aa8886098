/*
 * Rejects values whose first character is an ASCII digit 0-9, returning FIRST_CHARACTER_NUMBER,
 * and accepts everything else, including the empty string.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleCannotBeginWithNumber extends ValidationRule {


	public RuleCannotBeginWithNumber(FieldValidator.RulePriority priority) {
		super(priority);
	}

	public ValidationResponse validate(String validationTarget) {
		// String.matches must cover the whole string, so ".*" takes the rest: "7abc" fails, while
		// "a7" passes.
		if(validationTarget.matches("^[0-9].*")) {
			return ValidationResponse.FIRST_CHARACTER_NUMBER;
		}
		return ValidationResponse.VALID;
	}

}
