/*
 * Provides validators for the fields of a resource-in-group definition, using the same class names
 * and the same hints as the resource group entry validators. Defdesc, Deftypex, Ingptype and
 * Ingptypx forward their hint to SimpleValidationRules.validateFromHint. Defname, Deftype, Defver
 * and Resgroup accept every value and only expose a hint. Nothing is stored between calls.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class ResourceInGroupDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems Ltd. 2010, 2011 All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with Acme Systems Ltd."; //$NON-NLS-1$
	
	
	/**
	 * Applies the 58-character hint through validateFromHint, matching the description validators
	 * for groups and group entries.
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
		 * Returns at once, so the 8-character bound reported by getValuesHint is not compared
		 * against the value here.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Deftype performs no check; its 8-character bound is given only through getValuesHint,
	 * whereas Deftypex below hands NONE to validateFromHint.
	 */
	public static class Deftype implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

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
		 * Nothing here compares the Long with the 0 to 15 bounds returned by getValuesHint; a null
		 * or 99 returns just as 7 does.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L,15L);
		}
	}
	
	public static class Ingptype implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Ingptypx supplies NONE, so its validateFromHint call carries no length bound, unlike the 8
	 * characters used for Ingptype.
	 */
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
		 * Resgroup's validate is empty, so a name longer than the 8-character hint is not checked
		 * here.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
