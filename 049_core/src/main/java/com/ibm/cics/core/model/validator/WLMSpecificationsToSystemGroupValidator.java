/*
 * Supplies validators for the Spec and Group string attributes. Both advertise an 8-character cap
 * through getValuesHint, and both validate bodies are empty, so every value passes without an
 * exception.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class WLMSpecificationsToSystemGroupValidator {

	public static class Spec implements ICICSAttributeValidator<String>{
		public void validate(String type) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class Group implements ICICSAttributeValidator<String>{
		public void validate(String type) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}
	
}
