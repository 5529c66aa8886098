package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Class contains the validators for the RPL list attributes.
 */
public class RPLListValidator {

	/**
	 * 
	 * Validator that does nothing for the {@code RPLNumber} attribute.
	 * 
	 */
	public static class RPLNumber implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts every value; the full long range only marks the attribute as numeric.
		 */
		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code DSName} attribute.
	 * 
	 */
	public static class DSName implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// Limit of 44, the same as ProgramValidator.DSName.
			return CICSAttributeHint.maxLength(44);
		}
	}
}
