package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

/**
 * Rule is used to ensure that the string passed in can be interpreted as a floating point.
 * 
 * Rules for String to be parsed as floating point:
 * Decimal OR Exponent notation
 * The exponent is marked by an uppercase E.
 * May contain a leading - sign, and this signifies whether the value is negative or not.
 * If in decimal notation, can contain a dot.  If not in exponent notation, must contain a dot.
 * There must be at least one digit after the decimal point.
 * If in scientific notation, the E is followed by an optional +/- and then up to 3 digits.
 * NaN, INF and -INF are also accepted.
 * 
 * GOOD VALUES
 * 3.14
 * -.1
 * 2E2
 * -18E-1
 * 
 * BAD VALUES
 * 3.
 * +-5.1
 * E8
 * 2E2E2
 * 
 * @see ValidationRule
 */
public class RuleFloatFormatting extends ValidationRule {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/** 
	 * Only take in the rule priority;
	 */
	public RuleFloatFormatting(FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
	}

	/**
	 * The string must double as a floating point
	 * @see ValidationRule#validate(String)
	 */
	public ValidationResponse validate(String validationTarget) {
		
		//special values
		if (validationTarget.equals("NaN") || validationTarget.equals("INF") || validationTarget.equals("-INF")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return ValidationResponse.VALID;
		}
		
		//Illegal chars
		if (!validationTarget.matches("([0-9]|\\.|-|\\+|E)*")) { //$NON-NLS-1$
			return ValidationResponse.CONTAINS_INVALID_CHARACTERS_FLOAT;
		}
		
		//Scientific Notation
		int indexOfExponent = validationTarget.indexOf("E");
		if (indexOfExponent != -1) {
			return validateScientificNotation(validationTarget, indexOfExponent);
		}
		
		//Decimal Notation
		int indexOfDecimal = validationTarget.indexOf(".");
		if (indexOfDecimal != -1) {
			return validateDecimalNotation(validationTarget, indexOfDecimal);
		}
		
		// Reached for integers such as "42" and for "", which have neither an E nor a dot.
		return ValidationResponse.EXPONENT_SIGN_AND_DECIMAL_MISSING;
	}

	private ValidationResponse validateDecimalNotation(String decimalString, int indexOfDecimal) {
		// Comparing the first and last dot finds a second dot, for example "1.2.3".
		if (indexOfDecimal != decimalString.lastIndexOf(".")) { //$NON-NLS-1$
			return ValidationResponse.TOO_MANY_DECIMAL_POINTS;
		}
		
		// Requires at least one digit after the dot, so "3." fails and "-.1" passes.
		if (indexOfDecimal != -1  && !decimalString.matches("^-?[0-9]*\\.?[0-9]+")) { //$NON-NLS-1$
			return ValidationResponse.NO_NUMBER_AFTER_DECIMAL_POINT;
		}
		
		// A '+' anywhere, or a '-' not at the start, is reported here, for example "1.-2".
		if (!decimalString.matches("^-?([0-9]|\\.)*")) { //$NON-NLS-1$
			return ValidationResponse.SIGN_IN_WRONG_PLACE;
		}
		
		return ValidationResponse.VALID;
	}

	private ValidationResponse validateScientificNotation(String validationTarget, int indexOfExponent) {
		//multiple E
		if (indexOfExponent != validationTarget.lastIndexOf("E")) { //$NON-NLS-1$
			return ValidationResponse.TOO_MANY_EXPONENT_SIGNS;
		}
		
		// split drops trailing empty strings, so "2E" gives one portion and "E8" gives {"", "8"}.
		String[] floatPortions = validationTarget.split("E");
		
		//too many E
		if (floatPortions.length > 2) {
			return ValidationResponse.TOO_MANY_EXPONENT_SIGNS;
		}
		
		//no exponent portion and no E
		if (floatPortions.length < 2 && indexOfExponent == -1) {
			return ValidationResponse.EXPONENT_SIGN_AND_DECIMAL_MISSING;
		}
		
		//Mantissa empty
		if (floatPortions.length < 1) {
			return ValidationResponse.MANTISSA_TOO_SHORT;
		}
			
		//Validate Decimal part
		String mantissa = floatPortions[0];
		// Mantissa with no dot gives -1, which validateDecimalNotation accepts when there is one
		// or no dot.
		int indexOfDecimalInMantissa = mantissa.indexOf(".");
		
		ValidationResponse validateMantissa = validateDecimalNotation(mantissa, indexOfDecimalInMantissa);
		if (validateMantissa != ValidationResponse.VALID) {
			return validateMantissa;
		}
		
		//TOO LONG or TOO SHORT
		int mantissaDigits = mantissa.length();
		if (mantissa.startsWith("-")) {
			mantissaDigits = mantissaDigits-1;
		}
		if (indexOfDecimalInMantissa != -1) {
			mantissaDigits = mantissaDigits-1;
		}
		
		if (mantissaDigits < 1) {
			return ValidationResponse.MANTISSA_TOO_SHORT;
		} else if (mantissaDigits > 18) {
			return ValidationResponse.MANTISSA_TOO_LONG;
		}
		
		//there was no exponent portion
		if (floatPortions.length < 2) {
			return ValidationResponse.EXPONENT_TOO_SHORT;
		}
		String exponent = floatPortions[1];
		
		//sign or not, validate the second part
		if (exponent.startsWith("+")||exponent.startsWith("-")) { //$NON-NLS-1$ //$NON-NLS-2$
			exponent = exponent.substring(1);
		}
		if (!exponent.matches("([0-9])*")) { //$NON-NLS-1$
			return ValidationResponse.EXPONENT_CONTAINS_INVALID_CHARACTERS;
		}

		// Up to 3 exponent digits are allowed; "1E1000" fails. An empty exponent after a sign, as
		// in "2E+", passes.
		if (exponent.length() > 3) {
			return ValidationResponse.EXPONENT_TOO_LONG;
		}
		
		return ValidationResponse.VALID;
	}

}
