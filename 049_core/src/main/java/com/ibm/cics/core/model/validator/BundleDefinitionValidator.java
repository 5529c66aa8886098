/*
 * Holds validators for a bundle definition's attributes, one nested class per attribute. Every
 * validate method passes its value, together with its own getValuesHint result, to
 * SimpleValidationRules.validateFromHint, so each hint is the single source of the bound that is
 * checked. Basescope and Bundledir allow 255 characters, the three user data fields allow 8, and
 * Status uses NONE. The classes keep no state.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IBundleDefinition;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Service class for validating IBundleDefinition objects.
 */
public class BundleDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static class Basescope implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// Re-reading getValuesHint at each call means that changing the 255 below changes what
			// is passed to the rule; a 256-character scope is one character over.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
		
	}
	
	public static class Bundledir implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
		
	}

	public static class Status implements ICICSAttributeValidator<IBundleDefinition.StatusValue> {

		public void validate(IBundleDefinition.StatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// NONE passes no length or numeric bound to the rule for this enumerated status.
			return CICSAttributeHint.NONE;
		}

	}

	public static class Userdata1 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// This 8-character bound is shared with Userdata2 and Userdata3; a nine-character
			// value such as ABCDEFGHI is one over.
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Userdata2 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Userdata3 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

}
