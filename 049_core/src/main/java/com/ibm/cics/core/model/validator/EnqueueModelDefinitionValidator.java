/*
 * Validates enqueue model definition attributes. Unlike most classes in the neighbouring validator
 * files, every validate here forwards its value to SimpleValidationRules.validateFromHint with the
 * hint from its own getValuesHint, so the limit each class reports is also the one it checks
 * against.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IEnqueueModelDefinition;

public class EnqueueModelDefinitionValidator {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Acme 5655-S97 (c) Copyright Acme Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	public static class Enqname implements  ICICSAttributeValidator<String> {
		/**
		 * Because validate fetches the hint through getValuesHint rather than repeating the
		 * number, changing maxLength(255) below changes both the reported limit and the checked
		 * limit.
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// 255 is the widest limit in this class; Enqscope below allows only 4.
			return CICSAttributeHint.maxLength(255);
		}
	}
	public static class Enqscope implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Status implements  ICICSAttributeValidator<IEnqueueModelDefinition.StatusValue> {
		public void validate(IEnqueueModelDefinition.StatusValue value) throws RuntimeException {
			// Status passes the NONE hint, so whether a StatusValue, or a null, is accepted
			// depends on how validateFromHint treats NONE.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Userdata1 implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// Userdata1, Userdata2 and Userdata3 each pass maxLength(8), so all three apply the
			// same rule to their strings.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Userdata2 implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Userdata3 implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
