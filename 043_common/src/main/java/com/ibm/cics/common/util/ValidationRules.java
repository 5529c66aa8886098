package com.ibm.cics.common.util;

import java.text.MessageFormat;

public class ValidationRules {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Space is absent from this set, so any space, padded or not, fails validateMatchRegEx.
	 */
	private static final String CICS_ALLOWABLE_CHARS_1 = "A-Za-z0-9\\$@#\\./\\-_%&\u00A2\\?!:\\|\"=\u00AC,;<>";//$NON-NLS-1$
	
	/**
	 * Determine whether the input value contains embedded spaces
	 * or characters disallowed by CICS. This does not check
	 * for padded spaces.
	 * @param value The string to be validated
	 * @throws IllegalArgumentException 
	 */
	public static void validateCicsAllowableChars(String value) {		
		
		// Trimming first means only spaces between other characters fail; leading and trailing
		// spaces are reported by the character check instead.
		int indexOfSpace = value.trim().indexOf(' ');
		if(indexOfSpace != -1)
			throw new IllegalArgumentException("Embedded spaces are not valid");
		
		// The space test runs first so an embedded space gets its specific message rather than the
		// generic invalid-character one.
		validateMatchRegEx(value, CICS_ALLOWABLE_CHARS_1);
	}
	
	/**
	 * Determine whether the input value contains embedded spaces. This does not check
	 * for padded spaces.
	 * @param value The string to be validated
	 * @throws IllegalArgumentException 
	 */
	public static void validateNoEmbeddedSpaces(String value) {		
			
		int indexOfSpace = value.trim().indexOf(' ');
		if(indexOfSpace != -1)
			throw new IllegalArgumentException("Embedded spaces are not valid");
	}
	
	/**
	 * Determine whether the input string is no longer than maxLength
	 * @param string The string to be validated
	 * @param maxLength 
	 * @throws IllegalArgumentException 
	 */
	public static void validateMaxLength(String string, int maxLength) throws IllegalArgumentException {			
			
		// A negative maxLength disables the check; a null string throws NullPointerException, not
		// IllegalArgumentException.
		if(maxLength >= 0 && string.length() > maxLength)
			throw new IllegalArgumentException(MessageFormat.format(LabelUtil.getString("ValidationRules_MaxLength"), Integer.valueOf(maxLength)));//$NON-NLS-1$
	}
	
	/**
	 * Determine whether a string contains only characters
	 * from a character set
	 * @param value The string to be validated
	 * @param validCharacters The characters which can appear in value 
	 * @throws IllegalArgumentException 
	 */
	public static void validateMatchRegEx(String value, String validCharacters) {
		// The character list is placed inside a regex character class, so it must be written in
		// class syntax with '-', '\' and '.' escaped; the trailing '*' lets an empty value pass.
		String validExpression = "[" + validCharacters + "]*"; //$NON-NLS-1$ //$NON-NLS-2$
				
		if(!value.matches(validExpression))
			throw new IllegalArgumentException(MessageFormat.format(LabelUtil.getString("ValidationRules_invalidCharacter"), validCharacters));//$NON-NLS-1$
	}
}
