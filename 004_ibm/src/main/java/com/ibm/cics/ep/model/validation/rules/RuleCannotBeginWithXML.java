/*
 * Rejects values that start with the letters X, M, L in that order, in any mix of case, returning
 * FIRST_CHARACTERS_XML; other values yield VALID.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleCannotBeginWithXML extends ValidationRule {

	public RuleCannotBeginWithXML(FieldValidator.RulePriority rulePriority) {
		super(rulePriority);
	}
	
	public ValidationResponse validate(String validationTarget) {
		// Each letter class allows both cases, so "xmlData" and "XmLx" fail, while "axml" passes.
		if(validationTarget.matches("^[Xx][Mm][Ll].*")) {
			return ValidationResponse.FIRST_CHARACTERS_XML;
		}
		return ValidationResponse.VALID;
	}

}
