package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

/**
 * This rule will check if an application name (such as java wrapper) contains 
 * the DFHxxxx names of resources that we need to not let the user capture events in.
 * @see ValidationRule
 */
public class RuleAppContextCurrentProgram extends ValidationRule {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
		
	String threeLetterPrefixes[] = {"CJA","CJB","CJC","CJD","CJE","CJF","CJG","CJH","CJI","CJJ","EYU","CEE"};
	String acceptableDfhPrograms[] = {"DFHW2FI","DFHW2TS","DFHMQBP0","DFHECID","DFHMQBP3"};
	String acceptableExtraPrograms[] = {"DFHMIRS","DFHMIRR"};


	boolean allowExtraProgram = false;

	/** 
	 * Constructor stores the default rule priority and allowExtraProgram flag
	 */
	public RuleAppContextCurrentProgram(FieldValidator.RulePriority defaultRulePriority, boolean allowExtraProgram) {
		super(defaultRulePriority);
		setAllowExtraProgram(allowExtraProgram);
	}

	public void setAllowExtraProgram(boolean allowExtraProgram) {
		this.allowExtraProgram = allowExtraProgram;
	}

	/**
	 * The target must not begin with any entries in our list of EYU/CJx 3-letter prefixes
	 * The target must not begin with DFH unless it's in the valid DFH programs list
	 * @see ValidationRule#validate(String)
	 */
	public ValidationResponse validate(String validationTarget) {
		
		// Targets of two characters or fewer are always valid, since no prefix can match; a null
		// target throws here.
		if (validationTarget.length() > 2) {
			// Upper-casing lets "dfh", "cjA" and "eyu" match; the lists below are all upper case.
			String targetPrefix = validationTarget.substring(0,3).toUpperCase();

			if (targetPrefix.equals("DFH")) {
				if (validationTarget.length() > 3) {
					// A fourth character of "0", "$" or the pound sign makes any DFH name valid,
					// so "DFH0ABC" passes before the allow-lists are checked.
					String fourthChar = validationTarget.substring(3,4);
					if (fourthChar.equals("0") || fourthChar.equals("$") || fourthChar.equals("\u00A3")) { // \u00A3 is a british pound symbol
						return ValidationResponse.VALID;
					}

					// The allow-list match is on the whole name, ignoring case, so "dfhecid"
					// passes but "DFHECIDX" does not.
					for (String acceptable: acceptableDfhPrograms) {
						if (acceptable.equalsIgnoreCase(validationTarget)) {
							return ValidationResponse.VALID;
						}
					}

					// DFHMIRS and DFHMIRR pass only while allowExtraProgram is set; the setter can
					// change this after construction.
					if (allowExtraProgram) {
						for (String acceptable: acceptableExtraPrograms) {
							if (acceptable.equalsIgnoreCase(validationTarget)) {
								return ValidationResponse.VALID;
							}
						}
					}
				}

				// Exactly "DFH", or any DFH name not matched above, is rejected.
				return ValidationResponse.NO_EVENT_CAPTURE_IN_CURRENT_PROGRAM;

			} else {
				// Prefix matching is exact on the upper-cased first three characters, so "cja1" is
				// rejected.
				for (String prefix: threeLetterPrefixes) {
					if (prefix.equals(targetPrefix)) {
						return ValidationResponse.NO_EVENT_CAPTURE_IN_CURRENT_PROGRAM;
					}
				}
			}
		}

		return ValidationResponse.VALID;
	}

}
