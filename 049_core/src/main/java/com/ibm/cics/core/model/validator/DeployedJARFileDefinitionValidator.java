/*
 * Holds validators for deployed JAR file definition attributes, all of them String-typed. Each
 * validate passes its value, together with its own getValuesHint result, to
 * SimpleValidationRules.validateFromHint, so the limit a hint reports is the one validate hands
 * on. The limits are 4 characters for Corbaserver, 255 for Hfsfile and 8 for each Userdata field.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

//CHECKSTYLE:OFF
public class DeployedJARFileDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright Northwind Systems 2009, 2012 All Rights Reserved. US Government Users Restricted" + //$NON-NLS-1$
			" Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" + " Northwind Systems."; //$NON-NLS-1$

	/*
	 * Validator classes used for validation of attributes. See ICICSAttributeValidator interface for a description of validation in
	 * CICS model.
	 */
	public static class Corbaserver implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			// getValuesHint is called again on every validate, so a five-character value is handed
			// to the shared rules alongside maxLength(4).
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Hfsfile implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 255 is the largest limit in this class and allows a path far longer than the
			// 8-character fields.
			return CICSAttributeHint.maxLength(255);
		}
	}
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Userdata1, Userdata2 and Userdata3 share this 8-character hint and the same
			// delegating validate.
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Userdata2 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Userdata3 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
