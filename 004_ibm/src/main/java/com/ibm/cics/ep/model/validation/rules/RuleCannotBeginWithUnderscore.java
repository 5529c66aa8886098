/*
 * Rejects values that start with an underscore by returning FIRST_CHARACTER_UNDERSCORE; any other
 * first character, or an empty value, yields VALID.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleCannotBeginWithUnderscore extends ValidationRule {

	public RuleCannotBeginWithUnderscore(FieldValidator.RulePriority rulePriority) {
		super(rulePriority);
	}
	
	public ValidationResponse validate(String validationTarget) {
		// Only a leading underscore counts: "_id" fails, while "id_" passes.
		if(validationTarget.matches("^_.*")) {
			return ValidationResponse.FIRST_CHARACTER_UNDERSCORE;
		}
		return ValidationResponse.VALID;
	}

}
