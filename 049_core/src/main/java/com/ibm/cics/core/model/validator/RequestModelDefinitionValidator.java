/*
 * Groups one attribute validator per field of a request model definition. Each nested class pairs
 * a getValuesHint that reports the allowed shape of the field with a validate that hands the
 * value, together with that same hint, to SimpleValidationRules.validateFromHint. Because validate
 * asks getValuesHint for its limit on every call, changing the number in getValuesHint changes
 * both what callers are told and what is checked. The classes hold no fields, so an instance can
 * be shared or recreated freely.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IRequestModelDefinition;

public class RequestModelDefinitionValidator {

	/**
	 * The notice is kept as a string constant so it travels with the class; the NON-NLS marker
	 * tells string externalization tooling not to treat the first literal on that line as
	 * translatable text.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems Ltd. 2009, 2012 All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with Acme Systems Ltd."; //$NON-NLS-1$

	/**
	 * Checks Beanname values against a 240-character length hint through the shared
	 * validateFromHint path.
	 */
	public static class Beanname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(240);
		}
	}

	/**
	 * Corbaserver and Transid share the tightest limit in this group, 4 characters, so a
	 * 5-character value already exceeds the hint passed to validateFromHint.
	 */
	public static class Corbaserver implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Interface implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}

	/**
	 * The hint is NONE rather than a length or range, so no bound is supplied to validateFromHint;
	 * what may be passed is restricted by the IntfacetypeValue parameter type itself.
	 */
	public static class Intfacetype implements ICICSAttributeValidator<IRequestModelDefinition.IntfacetypeValue> {
		public void validate(IRequestModelDefinition.IntfacetypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Module implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}

	/**
	 * Omginterface and Omgoperation both use a 31-character hint, while Omgmodule below allows 58.
	 */
	public static class Omginterface implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(31);
		}
	}

	public static class Omgmodule implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
	}

	public static class Omgoperation implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(31);
		}
	}

	/**
	 * Operation, Interface and Module all share the 255-character hint, the widest in this group.
	 */
	public static class Operation implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}

	/**
	 * Like Intfacetype, passes the NONE hint, leaving the RtypeValue type to restrict what may be
	 * supplied.
	 */
	public static class Rtype implements ICICSAttributeValidator<IRequestModelDefinition.RtypeValue> {
		public void validate(IRequestModelDefinition.RtypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Transid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Userdata1, Userdata2 and Userdata3 each carry the same 8-character hint, so a 9-character
	 * value exceeds any of them.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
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
