package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Class contains the validators for the following attributes:<br>
 * {@link RTASpecificationsToSystemGroupValidator.Spec}<br>
 * {@link RTASpecificationsToSystemGroupValidator.Group}<br>
 */
public class RTASpecificationsToSystemGroupValidator {

	/**
	 * 
	 * Validator that does nothing for the {@code GROUP} attribute.
	 * 
	 */
	public static class Group implements ICICSAttributeValidator<String> {

		/**
		 * Accepts any string, since the 8-character hint is not applied here.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code SPEC} attribute.
	 * 
	 */
	public static class Spec implements ICICSAttributeValidator<String> {

		/**
		 * Accepts any string, since the 8-character hint is not applied here.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
