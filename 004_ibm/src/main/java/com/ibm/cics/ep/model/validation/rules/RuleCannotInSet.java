package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;

import java.util.Set;

/**
 * Rule to ensure that a given string is not in a set of given Strings.  This is used to prevent
 * duplicate values for Strings where the values need to be unique.
 * 
 * @see ValidationRule
 */
public class RuleCannotInSet extends ValidationRule {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * The set is held by reference, so later changes to it by the caller affect validation.
	 */
	private Set<String> validateSet = null;
	private boolean ignorecase = false;
	
	/** 
	 * Currently takes in the rule priority and the set to check.
	 */
	public RuleCannotInSet(FieldValidator.RulePriority rulePriority, Set<String> validateSet, boolean ignorecase) {
		super(rulePriority);
		this.validateSet = validateSet;
		this.ignorecase = ignorecase;
	}
	 /**
	 * @return the ignorecase
	 */
	public boolean isIgnorecase() {
		return ignorecase;
	}

	/**
	 * @param ignorecase the ignorecase to set
	 */
	public void setIgnorecase(boolean ignorecase) {
		this.ignorecase = ignorecase;
	}

	/**
	 * The string can not already be in the set to validate.
	 * @see ValidationRule#validate(String)
	 */
	public ValidationResponse validate(String validationTarget) {
		// With ignorecase set, "Name" duplicates "name" in the set; otherwise only an exact match
		// counts.
		if (ignorecase) {
			for (String value : validateSet) {
				// Calling the method on the set entry lets a null target pass as valid instead of
				// throwing, provided the set has no null entries.
				if (value.equalsIgnoreCase(validationTarget)) {
					return ValidationResponse.DUPLICATE_VALUE;
				}
			}
			return ValidationResponse.VALID;
		}
		
		// A null validateSet throws on either path.
		for (String value : validateSet) {
			if (value.equals(validationTarget)) {
				return ValidationResponse.DUPLICATE_VALUE; 
			} 
		}
		return ValidationResponse.VALID;
		
	}

}
