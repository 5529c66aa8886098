/*
 * Checks a message ID string against a fixed sequence of format rules and returns the response for
 * the first rule it breaks, or VALID if it passes them all. The order is: not empty, starts with
 * one of the allowed prefixes, two uppercase letters at indexes 3 and 4, four digits at indexes 5
 * to 8, and no longer than nine characters.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

import java.util.List;

public class RuleMessageID extends ValidationRule {
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Allowed prefixes shared through EMConstants. A target passes the prefix rule as soon as it
	 * starts with any one of them.
	 */
	private List<String> startWithStrings = EMConstants.MESSAGE_ID_BEGIN_WITH_VALUES;

	public RuleMessageID(FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
	}

	@Override
	public ValidationResponse validate(String validationTarget) {

		boolean nonEmptyStringRulePassed = false;
		boolean startWithRulePassed = false;
		boolean twoLettersRulePassed = false;
		boolean endWith4DigitsRulePassed = false;
		boolean messageIdLengthRulePassed = false;
		int messageIdLength = 9;

		if (validationTarget != null && validationTarget.length() > 0) {
			nonEmptyStringRulePassed = true;
		} else {
			return ValidationResponse.MESSAGE_ID_IS_EMPTY;
		}

		for (int i = 0; i < startWithStrings.size(); i++) {
			if (validationTarget.startsWith(startWithStrings.get(i))) {
				startWithRulePassed = true;
				break;
			}
		}

		if (!startWithRulePassed) {
			return ValidationResponse.MESSAGE_ID_STARTS_WITH_WRONG_PREFIX;
		}

		// The length check keeps substring(3, 5) in range. The letters sit at fixed indexes
		// whatever the prefix's length, so in "xxxAB1234" the letters are "AB".
		if (validationTarget.length() >= 5 && validationTarget.substring(3, 5).matches("[A-Z]{2}")) {
			twoLettersRulePassed = true;
		} else {
			return ValidationResponse.MESSAGE_ID_TWO_LETTERS_AT_POSITION_4_5;
		}

		// Requiring at least four characters from index 5 onward keeps substring(5, 9) in range,
		// so the target must be at least nine characters long here.
		if (validationTarget.substring(5) != null && validationTarget.substring(5).length() >= 4
				&& validationTarget.substring(5, 9).matches("[0-9]{4}")) {
			endWith4DigitsRulePassed = true;
		} else {
			return ValidationResponse.MESSAGE_ID_ENDS_WITH_4_DIGITS;
		}

		// The digit check already demands at least nine characters, so any ID that passes this
		// check is exactly nine characters long.
		if (validationTarget.length() > messageIdLength) {
			return ValidationResponse.MESSAGE_ID_LENGTH_TOO_LONG;
		}

		messageIdLengthRulePassed = true;

		if (nonEmptyStringRulePassed && startWithRulePassed && twoLettersRulePassed && endWith4DigitsRulePassed
				&& messageIdLengthRulePassed) {
			return ValidationResponse.VALID;
		}

		return ValidationResponse.VALIDATION_PROCESSING_ERROR;
	}
}
