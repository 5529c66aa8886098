/*
 * Accepts a value only if it equals one entry of a fixed list of allowed strings, returning
 * INVALID_CHOICE otherwise.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

import java.util.ArrayList;
import java.util.List;

public class RuleListOfValues extends ValidationRule {

	/**
	 * Held by reference to the caller's list, so later changes to that list change what this rule
	 * accepts.
	 */
	private List<String> validValues;

	public RuleListOfValues(List<String> validValues, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		// A null list becomes an empty one, so every value, null included, is then rejected rather
		// than validate throwing.
		if(validValues == null) {
			this.validValues = new ArrayList<String>(0);
		} else {
			this.validValues = validValues;
		}
	}

	public ValidationResponse validate(String validationTarget) {
		// List.contains uses equals, so the match is exact and case-sensitive: "Yes" does not
		// match "yes".
		if(!validValues.contains(validationTarget)) {
			return ValidationResponse.INVALID_CHOICE;
		}
		return ValidationResponse.VALID;
	}

}
