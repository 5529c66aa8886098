/*
 * Supplies one validator per attribute of a workload group, each a nested class whose validate
 * method passes the new value to SimpleValidationRules.validateFromHint together with the hint
 * from its own getValuesHint, so the hint is the single place the rule is defined.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Validators for the {@link IWorkloadGroup} object <p>
*/
public class WorkloadGroupValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 " +
			"(c) Copyright Examplesoft Ltd. 2011, 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";


	/**
	 * Validates {@link IWorkloadGroup#getDescription()}
	 */
	public static class Description implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit of 58 here feeds both validate above and any caller that reads the hint,
			// so the two cannot drift apart.
			return CICSAttributeHint.maxLength(58); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadGroup#getName()}
	 */
	public static class Name implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
}
