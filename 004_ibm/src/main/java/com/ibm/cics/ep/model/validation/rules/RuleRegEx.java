/*
 * Accepts a value only if the whole string matches a configured Java regular expression, returning
 * CONTAINS_INVALID_CHARACTERS otherwise.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleRegEx extends ValidationRule {

	private String validExpression;

	public RuleRegEx(String validExpression, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		this.validExpression = validExpression;
	}

	public ValidationResponse validate(String validationTarget) {
		// String.matches needs a full match, so "[a-z]" accepts "a" but rejects "ab"; the pattern
		// is compiled anew on each call.
		if (!validationTarget.matches(validExpression)) {
			return ValidationResponse.CONTAINS_INVALID_CHARACTERS;
		}
		return ValidationResponse.VALID;
	}

}
