/*
 * Limits how many decimal digits a value contains, wherever they appear, and returns TOO_LONG when
 * the count exceeds the configured maximum.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleMaxDigits extends ValidationRule {

	private int maxDigits;
	
	public RuleMaxDigits(int maxDigits, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		this.maxDigits = maxDigits;
	}

	public ValidationResponse validate(String validationTarget) {
		int numDigits = 0;    
		// A null value skips counting and is VALID.
		if(validationTarget != null) {
			/* Compute the number of digits */
			for (int i=0; i<validationTarget.length(); i++) {
				String sub = validationTarget.substring(i, i+1);
				// Non-digits such as a sign or a point are ignored: "-12.50" counts 4 digits, so
				// it fails with maxDigits 3 and passes with 4.
				if (sub.matches("[0-9]")) {
					numDigits++;
				}
			}
			/* Compare to user defined max digits */
			if(numDigits > maxDigits) {
				return ValidationResponse.TOO_LONG;
			}
		}		
		return ValidationResponse.VALID;
	}

}
