/*
 * Holds validators for the string attributes of a DB2 transaction definition. Each nested class
 * forwards validate to SimpleValidationRules.validateFromHint with the maxLength hint returned by
 * its own getValuesHint, so the limit advertised is the limit checked.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class DB2TransactionDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	public static class DB2Entry implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
			// Checks the entry name against the 8-character limit; a 9-character name exceeds it.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Transaction implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Four characters, against eight for every other field here; a 5-character transaction
			// ID exceeds this hint.
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Userdata1 implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Userdata1, Userdata2 and Userdata3 each declare their own 8-character limit, so
			// changing one leaves the others unchanged.
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Userdata2 implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Userdata3 implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

}
