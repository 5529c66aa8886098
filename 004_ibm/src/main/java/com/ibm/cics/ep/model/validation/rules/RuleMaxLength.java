/*
 * Limits a value's size measured in UTF-8 bytes rather than characters, returning TOO_LONG above
 * the configured maximum; null values are VALID.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

import java.io.UnsupportedEncodingException;

public class RuleMaxLength extends ValidationRule {

	private int maxLength;
	
	public RuleMaxLength(int maxLength, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		this.maxLength = maxLength;
	}

	public ValidationResponse validate(String validationTarget) {
		if(validationTarget != null) {
			try {
				// Byte length can exceed character count: "café" is 4 chars but 5 bytes, so a
				// maximum of 4 rejects it.
				int targetLength = validationTarget.getBytes("UTF-8").length;
				if(targetLength > this.maxLength) {
					return ValidationResponse.TOO_LONG;
				}
			} catch (UnsupportedEncodingException e) {
				return ValidationResponse.VALIDATION_PROCESSING_ERROR;
			}
		}
		return ValidationResponse.VALID;
	}

}
