/*
 * Link and Group pass their value with their own hint to SimpleValidationRules.validateFromHint,
 * so their checks follow the hint they advertise. Spec and System have empty validate bodies and
 * accept any value. Group, Spec and System advertise an 8-character cap, and Link advertises NONE.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWLMSpecificationsToSystem;

/**
 * Validators for the attributes of a workload specification to system association.
 */
public class WLMSpecificationsToSystemValidator {

	public static class Link implements ICICSAttributeValidator<IWLMSpecificationsToSystem.LinkValue>{
		public void validate(IWLMSpecificationsToSystem.LinkValue type) throws RuntimeException {
			SimpleValidationRules.validateFromHint(type, getValuesHint());
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.NONE;
    	}
	}

	public static class Group implements ICICSAttributeValidator<String>{
		public void validate(String type) throws RuntimeException {
			SimpleValidationRules.validateFromHint(type, getValuesHint());
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	public static class Spec implements ICICSAttributeValidator<String>{
		public void validate(String type) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}

	/**
	 * Inside the outer class, the nested name System hides java.lang.System, so code added here
	 * must write java.lang.System to reach the platform class.
	 */
	public static class System implements ICICSAttributeValidator<String>{
		public void validate(String type) throws RuntimeException {
		}
    	public ICICSAttributeHint getValuesHint() {
    		return CICSAttributeHint.maxLength(8);
    	}
	}
	
}
