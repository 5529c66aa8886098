/*
 * Requires a value to be at least a configured number of UTF-8 bytes long, returning TOO_SHORT
 * below that; a null value is not checked and is VALID.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

import java.io.UnsupportedEncodingException;

public class RuleMinLength extends ValidationRule {

	private int minLength;
	
	public RuleMinLength(int minLength, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		this.minLength = minLength;
	}

	public ValidationResponse validate(String validationTarget) {
		if(validationTarget != null) {
			try {
				// Length is counted in bytes: "é" is 1 char but 2 bytes, so it meets a minimum of
				// 2.
				int targetLength = validationTarget.getBytes("UTF-8").length;
				if(targetLength < this.minLength) {
					return ValidationResponse.TOO_SHORT;
				}
			} catch (UnsupportedEncodingException e) {
				return ValidationResponse.VALIDATION_PROCESSING_ERROR;
			}
		}
		return ValidationResponse.VALID;
	}

}
