/*
 * Holds validators for the fields of a resource group entry. Defdesc, Deftypex, Ingptype and
 * Ingptypx pass their getValuesHint result to SimpleValidationRules.validateFromHint. Defname,
 * Deftype, Defver and Resgroup have empty validate bodies and only advertise their limit through
 * getValuesHint. None of the classes keeps state between calls.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class ResourceGroupEntryValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems Ltd. 2010, 2012 All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with Acme Systems Ltd."; //$NON-NLS-1$

	/**
	 * Defdesc uses the same 58-character hint as the resource group description, applied through
	 * validateFromHint.
	 */
	public static class Defdesc implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
	}

	public static class Defname implements ICICSAttributeValidator<String> {
		/**
		 * Empty body: any string, including one longer than the 8 characters reported by
		 * getValuesHint, returns without a check here.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Deftype implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Deftypex passes the NONE hint, so unlike Deftype no length bound is handed to
	 * validateFromHint.
	 */
	public static class Deftypex implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Defver implements ICICSAttributeValidator<Long> {
		/**
		 * No check runs, so a value such as 16, outside the 0 to 15 bounds given by range(0L,15L),
		 * returns just as 7 does.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L,15L);
		}
	}
	
	/**
	 * Ingptype is validated against an 8-character hint, whereas its companion Ingptypx below
	 * passes NONE.
	 */
	public static class Ingptype implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Ingptypx implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Resgroup implements ICICSAttributeValidator<String> {
		/**
		 * As with Defname, no check runs; the 8-character limit is only reported through
		 * getValuesHint.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
