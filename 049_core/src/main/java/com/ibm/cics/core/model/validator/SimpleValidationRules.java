package com.ibm.cics.core.model.validator;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.Messages;
import com.ibm.cics.model.ICICSAttributeHint;

import java.util.Collection;
import java.util.Objects;

import org.eclipse.osgi.util.NLS;

/**
 * Contains methods which may be used to validate input.
 * All methods throw an IllegalArgument exception if they are given invalid input.
 * 
 */
public class SimpleValidationRules {

	/**
	 * Regular expression for characters that are allowed to be used in CICS.
	 * Note that the ¬ character is included in this character set.
	 */
	private static final String REGEX_CICS_ALLOWABLE_CHARS_1 = "[A-Za-z0-9\\$@#\\./\\-_%&¢\\?!:\\|\"=¬,;<>]*";
	
	/**
	 * Regular expression for a string that begins with a number.
	 * (any number of characters may follow the initial digit)
	 */
	private static final String REGEX_NOT_INITIAL_NUMBER = "^[0-9].*";
	
	/**
	 * Allowed characters for a URI
	 */
	private static final String REGEX_CICS_ALLOWABLE_URI = "[A-Za-z0-9$@#/%&?!:|\"=?,;<>.\\-_]*";

	
		
	/**
	 * Check that the string consists only of Latin1 printable characters
	 * 
	 * @param string
	 * @throws IllegalArgumentException
	 */
	public static void validateLatin1CharsOnly(String string) throws IllegalArgumentException {
		if (string==null)
			throw new IllegalArgumentException(Messages.SimpleValidationRules_nullArgument);
		
		if (StringUtil.containsNonLatin1PrintableChars(string))
			throw new IllegalArgumentException(Messages.SimpleValidationRules_onlyLatin1charsAllowed);		
	}
	
	/**
	 * Check the string length is not longer than maxLength
	 * @param string string to check the length of
	 * @param maxLength maximum allowed length
	 * @throws IllegalArgumentException if the string is null, or if it's longer than maxLength
	 */
	public static void validateMaxLength(String string, int maxLength) throws IllegalArgumentException {
		if (string==null)
			throw new IllegalArgumentException(Messages.SimpleValidationRules_nullArgument);
		
		// A negative maxLength turns off the length check; the null check still applies.
		if ((maxLength >= 0) && (string.length() > maxLength))
			throw new IllegalArgumentException(NLS.bind(Messages.SimpleValidationRules_maxLength, Integer.toString(string.length()), maxLength));	
	}
	
	/**
	 * Check the number input is between min and max (inclusive).
	 * A value of Long.MIN_VALUE may be used for max to indicate no maximum
	 * A value of Long.MAX_VALUE may be used for min to indicate no minimum
	 * @param number Number to be checked
	 * @param min Minimum permitted value, or Long.MAX_VALUE for no minimum
	 * @param max Maximum permitted value, or Long.MIN_VALUE for no maximum
	 */
	public static void validateMinMaxInclusive(Long number, long min, long max) throws IllegalArgumentException {
		if (number==null)
			throw new IllegalArgumentException(Messages.SimpleValidationRules_nullArgument);
		// Long.MIN_VALUE works as a "no maximum" sentinel, because no valid maximum would be that
		// low.
		if (max>Long.MIN_VALUE && number>max) {
			throw new IllegalArgumentException(NLS.bind(Messages.SimpleValidationRules_maxValue, number, max));
		}
		// Long.MAX_VALUE works as a "no minimum" sentinel; the maximum is checked first, so a
		// value outside both bounds reports the maximum error.
		if (min<Long.MAX_VALUE && number<min) {
			throw new IllegalArgumentException(NLS.bind(Messages.SimpleValidationRules_minValue, number, min));
		}
	}

	/**
	 * Special values are exempt from the range; a null number that matches no special value throws
	 * from validateMinMaxInclusive.
	 */
	public static void validateMinMaxInclusiveOrSpecial(Long number, long min, long max, Collection<Long> specialVals) {
		for (Long specialVal : specialVals) {
			// Values are compared by equality, so an equal value held in a different Long
			// object is accepted as special.
			if (Objects.equals(specialVal, number)) {
				return;
			}
		}
		//Else validate normally
		validateMinMaxInclusive(number, min, max);
	}
	
	/**
	 * Check the object is not null (The String instance itself, does not necessarily need to be non-zero length). 
	 * @param o Object to be checked for nullness. 
	 */
	public static void validateNotNull(Object o) {
		if (o == null) {
			throw new IllegalArgumentException(Messages.SimpleValidationRules_nullArgument);
		}
	}
	
	/**
	 * Applies basic CICS restrictions on string length and latin1 characters,
	 * and on numeric ranges with optional special values.
	 * This can be used as the implementation of the validate method in CICSAttributeValidators for basic attribute types
	 * based on hints returned by the getValuesHint() method.
	 * For more complicated rules use specific validation methods in this class or in specific instances of ICICSAttributeValidator.   
	 * @param value
	 * @param valuesHint
	 */
	public static void validateFromHint(Object value, ICICSAttributeHint valuesHint) {
		// Null is rejected before any cast, so no hint type can let a null through.
		validateNotNull(value);
		if (valuesHint.hasMaxLength()) {
			// A hint with a maximum length requires a String value; any other type throws
			// ClassCastException here.
			validateMaxLength((String)value, valuesHint.getMaxLength());
			// Length is checked before characters, so an overlong string reports a length error
			// even if it also holds non-Latin-1 characters.
			validateLatin1CharsOnly((String)value);
		}
		if (valuesHint.hasNumericRange()) {
			// Index 0 holds the minimum and index 1 the maximum, both inclusive.
			long min = valuesHint.getNumericRange()[0];
			long max = valuesHint.getNumericRange()[1];
			if (valuesHint.hasSpecialValues()) {
				// A numeric range requires a Long value, which the casts here enforce.
				validateMinMaxInclusiveOrSpecial((Long)value, min, max, valuesHint.getSpecialValues().values());
			}
			else {
				validateMinMaxInclusive((Long)value, min, max);
			}
		}
	}
	
	/**
	 * Check the string value argument matches the given reg ex 
	 * @param value string to check
	 * @param validExpression regular expression
	 */
	public static void validateMatchRegEx(String value, String validExpression) {
		validateNotNull(value);
		// String.matches must match the whole string; every pattern used with it ends in *, so an
		// empty string passes.
		if (!value.matches(validExpression))
			throw new IllegalArgumentException(Messages.SimpleValidationRules_invalidCharacters); 
	}

	/**
	 * Check the string argument does not begin with a number 
	 * @param value string to check
	 */
	public static void validateNotInitialNumber(String value) {
		validateNotNull(value);
		// Only the first character is tested, so "1ABC" fails while "A1" passes.
		if (value.matches(REGEX_NOT_INITIAL_NUMBER)) {
			throw new IllegalArgumentException(Messages.SimpleValidationRules_initialNumberInvalid);
		}
	}
	
	/**
	 * Checks that a String contains only allowed characters for a CICS Transaction ID
	 * Throws an exception if the input is null, too long, or has an invalid character
	 *  
	 * @param value the value to check
	 */
	public static void validateTransactionChars(String value) {
		// A transaction ID is at most 4 characters drawn from the CICS allowable set.
		validateCicsAllowableCharsForLength(value, 4);
	}
	
	/**
	 * Checks that a String contains only allowed characters for a CICS HFS filename
	 * Throws an exception if the input is null, too long, or has an invalid character.
	 *  
	 * @param value the value to check
	 */
	public static void validateHfsFilenameChars(String value) {
		validateCicsAllowableCharsForLength(value, 255);
	}
	
	/**
	 * Checks that a String contains only allowed characters for a RACF userid attribute
	 * Throws an exception if the input is null, too long, or has an invalid character.
	 * @param value string to check
	 */
	public static void validateUseridChars(String value) {
		validateCicsAllowableCharsForLength(value, 8);
	}
	
	
	/**
	 * Checks that a String contains only allowed characters, based on being within
	 * the set list, and within the specified length. Blank strings are acceptable.
	 * Throws an exception if the input is null, too long, or has an invalid character.
	 * @param value string to check
	 * @param length maximum length
	 */
	public static void validateCicsAllowableCharsForLength(String value, int length) {
		validateNotNull(value);
		// Length is checked before characters, so an overlong input reports the length error
		// first.
		validateMaxLength(value, length);
		validateMatchRegEx(value, REGEX_CICS_ALLOWABLE_CHARS_1);		
	}
	
	/**
	 * Checks that a String contains only characters allowed in a URI
	 * Throws an exception if the input is null or has an invalid character.
	 * @param value string to check
	 * 
	 */
	public static void validateURLChars(String value) {
		validateNotNull(value);
		// No length limit is applied; only the character set is checked.
		validateMatchRegEx(value, REGEX_CICS_ALLOWABLE_URI);		
	}
	
}
