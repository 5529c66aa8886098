/*
 * Limits the number of digits after the decimal point, returning TOO_MANY_DECIMAL_PLACES when
 * there are more than the configured count.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

public class RuleNumDecimalPlaces extends ValidationRule {

	private int numDecimalPlaces;

	public RuleNumDecimalPlaces(int numDecimalPlaces, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		this.numDecimalPlaces = numDecimalPlaces;
	}

	public ValidationResponse validate(String validationTarget) {
		// split drops trailing empty pieces: "1.234" gives ["1","234"], while "1." gives only
		// ["1"].
		String[] exponents = validationTarget.split("\\.");
		// Only a value with exactly one point and text after it is checked: with 2 places, "1.234"
		// fails, while "1." and "1.2.3" pass this rule.
		if(exponents.length == 2) {
			if(exponents[1].length() > this.numDecimalPlaces) {
				return ValidationResponse.TOO_MANY_DECIMAL_PLACES;
			}
		}	
		return ValidationResponse.VALID;
	}
	
}
