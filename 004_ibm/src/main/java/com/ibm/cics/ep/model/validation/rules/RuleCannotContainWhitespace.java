/*
 * Rejects values that contain a space character with NO_WHITESPACE_ALLOWED; a null value or one
 * without spaces is VALID.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleCannotContainWhitespace extends ValidationRule {

	public RuleCannotContainWhitespace(FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
	}

	public ValidationResponse validate(String validationTarget) {
		// Only the space character is searched for, so tabs and line breaks pass; the null test
		// comes first so that indexOf never runs on null.
		if(validationTarget != null && validationTarget.indexOf(' ') > -1) {
			return ValidationResponse.NO_WHITESPACE_ALLOWED;
		}
		return ValidationResponse.VALID;
	}
	
}
