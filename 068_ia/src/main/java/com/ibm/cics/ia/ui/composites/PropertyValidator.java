package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.ui.Messages;

import java.text.MessageFormat;

/**
 * Helper class for UI-level property validation
 */
public class PropertyValidator {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
	"5655-YB1 (c) Copyright Example Vendor 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
	"disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * A value of -1 means no length limit; the length check in validateInput is skipped while it
	 * holds.
	 */
	private int maxLength = -1;

	private boolean validateMaxLength = false; // set based on prop
	private boolean validateCharacters = false; // set based on prop
	private boolean validateStartsWith = false; // set based on prop
	private boolean validateCantStartWithDigit = false; // set based on prop
	private boolean validateMax1Wildcard = false; // set based on prop
	private boolean validateEmbeddedBlanks = false; // set based on prop
	/**
	 * No key sets this, so an empty string passes every rule unless a later change enables it
	 * here.
	 */
	private boolean validateEmptyness = false;
	private boolean validatePositiveInteger = false;

	private String allowedCharacters;
	private String allowedFirstCharacters;
	private String prohibitedFirstCharacters;

	// Masks for allowed character sets
	private static final String UPPERCASE_CHARS         = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"; //$NON-NLS-1$
	private static final String LOWERCASE_CHARS         = "abcdefghijklmnopqrstuvwxyz"; //$NON-NLS-1$
	private static final String DIGITS                  = "0123456789"; //$NON-NLS-1$
	private static final String TRANSACTION_SPECIFC_CHARS 			= "$@#./-_%&?!:|\"=?,;<>"; //$NON-NLS-1$
	private static final String PROGRAM_SPECIFIC_CHARS  = "@#$"; //$NON-NLS-1$
	private static final String WILDCARD_CHAR    = "*"; //$NON-NLS-1$

	private static final char   SPACE = ' ';

	private String errorMessage;

	private String key; // the property key being validated

	/**
	 * @param aString
	 * The key of the property to validate. The constructor chooses the validation rules
	 * based on the passed-in key.
	 */
	public PropertyValidator(String aString) {
		// Rules are chosen by substring match, so a key such as "xapplidx" gets the applid rules;
		// the first matching branch wins and later ones are never reached.
		key = aString;

		if (key.contains("applid")) { //$NON-NLS-1$
			validateMaxLength = true;
			validateCharacters = true;
			validateStartsWith = true;
			validateEmbeddedBlanks = true;
			maxLength = 8;
			allowedCharacters = UPPERCASE_CHARS + DIGITS;
			allowedFirstCharacters = UPPERCASE_CHARS;
		} else if (key.contains("exitname")) { //$NON-NLS-1$
			validateMaxLength = true;
			validateCharacters = true;
			validateStartsWith = true;
			validateEmbeddedBlanks = true;
			maxLength = 8;
			allowedCharacters = UPPERCASE_CHARS + DIGITS;
			allowedFirstCharacters = UPPERCASE_CHARS;
		} else if (key.contains("cmdflowid")) { //$NON-NLS-1$
			validateMaxLength = true;
			validateCharacters = true;
			validateStartsWith = true;
			validateEmbeddedBlanks = true;
			maxLength = 8;
			allowedCharacters = UPPERCASE_CHARS + DIGITS;
			allowedFirstCharacters = UPPERCASE_CHARS;
		} else if (key.contains("termid")) { //$NON-NLS-1$
			validateMaxLength = true;
			validateCharacters = true;
			validateStartsWith = true;
			validateMax1Wildcard = true;
			validateEmbeddedBlanks = true;
			maxLength = 4;			
			allowedCharacters = UPPERCASE_CHARS + DIGITS + WILDCARD_CHAR;
			allowedFirstCharacters = UPPERCASE_CHARS + WILDCARD_CHAR;
		} else if (key.equals("tran1") || key.equals("tran2") || key.equals("tran3") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				|| key.equals("tran4") || key.equals("tran5")) { //$NON-NLS-1$ //$NON-NLS-2$
			// Transaction keys have no allowed-first-character list; a leading digit is rejected
			// by a separate check instead.
			maxLength = 4;
			validateCantStartWithDigit = true;

			validateMaxLength = true;
			validateMax1Wildcard = true;
			validateEmbeddedBlanks = true;
			
			validateCharacters = true;
			
			allowedCharacters =
					UPPERCASE_CHARS + LOWERCASE_CHARS + DIGITS + TRANSACTION_SPECIFC_CHARS + WILDCARD_CHAR;
		} else if (key.equals("max_task")) { //$NON-NLS-1$
			// test that max task number is a positive integer that isn't too long.
			validatePositiveInteger = true;			
			validateMaxLength = true;			
			maxLength = 4;
		} else if (key.equals("max_recs")) { //$NON-NLS-1$
			validatePositiveInteger = true;			
			validateMaxLength = true;			
			maxLength = 7;
		} else if (key.equals("prog_exlist_name") || //$NON-NLS-1$
					key.equals("tran_exlist_name") || //$NON-NLS-1$
					key.equals("comm_inlist_name")) //$NON-NLS-1$
		{
			validateMaxLength = true;
			validateCharacters = true;
			maxLength = 8;
			allowedCharacters =
					UPPERCASE_CHARS + DIGITS + PROGRAM_SPECIFIC_CHARS;		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, so errorMessage reports only that
	 * one rule. A null input throws at the length check. Returns true when every enabled rule
	 * passes; errorMessage keeps its last value after a later success.
	 */
	public boolean validateInput(String inputString) {
		// Test for invalid length anywhere
		if (validateMaxLength && (maxLength > -1) && (inputString.length() > maxLength)) {
			errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.tooLong"),  //$NON-NLS-1$
					Messages.getString("CollectorOptionsEditor.Property." + key)); //$NON-NLS-1$
			return false;
		}
		// First character must be one of series
		if (validateStartsWith && (inputString.length() > 0)) {
			String firstChar = inputString.substring(0, 1);
			if ((allowedFirstCharacters != null) && !allowedFirstCharacters.contains(firstChar))
			{
				errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.startswith.invalid"),  //$NON-NLS-1$
						Messages.getString("CollectorOptionsEditor.Property." + key),firstChar); //$NON-NLS-1$
				return false;
			}

			if ((prohibitedFirstCharacters != null) && prohibitedFirstCharacters.contains(firstChar))
			{
				errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.startswith.invalid"),  //$NON-NLS-1$
						Messages.getString("CollectorOptionsEditor.Property." + key),firstChar); //$NON-NLS-1$
				return false;
			}
		}
		// Any character must be one of series
		if (validateCharacters && (inputString.length() > 0)) {
			// Each character is matched against the allowed set, so with "AB-1" for applid the "-"
			// fails.
			for (int i = 0 ; i < inputString.length() ; i++)
			{
				String substr = inputString.substring(i, i+1);
				if (!allowedCharacters.contains(substr)) {
					errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.invalid.characters"),  //$NON-NLS-1$
							Messages.getString("CollectorOptionsEditor.Property." + key)); //$NON-NLS-1$
					return false;
				}
			}
		}

		// Test that the first character is not a digit
		if (validateCantStartWithDigit && (inputString.length() > 0)) {
			String firstChar = inputString.substring(0, 1);
			if (DIGITS.contains(firstChar)) {
				errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.startswith.invalid"),  //$NON-NLS-1$
						Messages.getString("CollectorOptionsEditor.Property." + key),firstChar); //$NON-NLS-1$
				return false;
			}
		}
		// Wildcard can only occur once
		if (validateMax1Wildcard && (inputString.length() > 0)) {
			// The search for a second wildcard starts one place after the first, so "A*B*" fails
			// and "AB*" passes.
			int firstWildcard = inputString.indexOf(WILDCARD_CHAR.charAt(0));
			if (firstWildcard >= 0) {
				int secondWildcard = inputString.indexOf(WILDCARD_CHAR.charAt(0), firstWildcard+1);
				if (secondWildcard != -1) {
					errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.invalid.wildcards"),  //$NON-NLS-1$
							Messages.getString("CollectorOptionsEditor.Property." + key)); //$NON-NLS-1$
					return false;
				}
			}
		}

		// Look for spaces embedded in the trimmed string.
		if (validateEmbeddedBlanks && (inputString.length() > 0)) {
			// Leading and trailing spaces are trimmed first, so only inner blanks fail; for applid
			// " AB" has already failed the first-character check.
			String str = inputString.trim();
			if (str.indexOf(SPACE) != -1) {
				errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.invalid.embedded.blanks"),  //$NON-NLS-1$
						Messages.getString("CollectorOptionsEditor.Property." + key)); //$NON-NLS-1$
				return false;
			}
		}

		// Reject empty strings when required
		if (validateEmptyness && (inputString.length() == 0)) {
			errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.empty"),  //$NON-NLS-1$
					Messages.getString("CollectorOptionsEditor.Property." + key)); //$NON-NLS-1$
			return false;
		}

		// parseInt accepts a leading minus sign, so "-5" parses and is then rejected as negative.
		// The max length of 4 or 7 keeps values within int range; "0" passes.
		if (validatePositiveInteger && (inputString.length() > 0)) {

			Integer result = null;

			try {
				result = Integer.parseInt(inputString);
			} catch (NumberFormatException ex) {
				errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.not.integer"), //$NON-NLS-1$
						Messages.getString("CollectorOptionsEditor.Property." + key)); //$NON-NLS-1$					
				return false;
			}

			if (result < 0) {
				errorMessage = MessageFormat.format(Messages.getString("CollectorOptionsEditor.invalid.text.negative"), //$NON-NLS-1$
						Messages.getString("CollectorOptionsEditor.Property." + key)); //$NON-NLS-1$
				return false;					
			}			
		}

		return true;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
