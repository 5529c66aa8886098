package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IRTASpecificationsToSystem;

/**
 * Class contains the validators for the following attributes:<br>
 * {@link RTASpecificationsToSystemValidator.Spec}<br>
 * {@link RTASpecificationsToSystemValidator.System}<br>
 * {@link RTASpecificationsToSystemValidator.Group}<br>
 * {@link RTASpecificationsToSystemValidator.Link}<br>
 */
public class RTASpecificationsToSystemValidator {

	/**
	 * 
	 * Validator that does nothing for the {@code SPEC} attribute.
	 * 
	 */
	public static class Spec implements ICICSAttributeValidator<String> {

		/**
		 * Accepts any string; unlike Group in this class, the 8-character hint is not enforced.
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
	 * Validator that does nothing for the {@code SYSTEM} attribute.
	 * 
	 */
	public static class System implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that checks the {@code GROUP} attribute against its values hint.
	 * 
	 */
	public static class Group implements ICICSAttributeValidator<String> {

		/**
		 * Enforces the 8-character limit, unlike Spec and System in this class, which accept any
		 * string.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that checks the {@code LINK} attribute against its values hint.
	 * 
	 */
	public static class Link implements ICICSAttributeValidator<IRTASpecificationsToSystem.LinkValue> {

		/**
		 * With NONE as the hint, the shared rules have nothing to check here.
		 */
		public void validate(IRTASpecificationsToSystem.LinkValue attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
}
