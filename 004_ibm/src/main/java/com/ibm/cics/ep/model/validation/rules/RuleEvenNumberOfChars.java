/*
 * Accepts values whose length in Java chars is even and returns ODD_NUMBER_OF_CHARS otherwise.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleEvenNumberOfChars extends ValidationRule {

	public RuleEvenNumberOfChars(FieldValidator.RulePriority priority) {
		super(priority);
	}

	public ValidationResponse validate(String validationTarget) {
		// Length counts UTF-16 units: "ABC" gives 3, which is odd, so it fails; the empty string
		// gives 0 and passes.
		if(validationTarget.length() % 2 != 0) {
			return ValidationResponse.ODD_NUMBER_OF_CHARS;	
		}
		return ValidationResponse.VALID;
	}

}
