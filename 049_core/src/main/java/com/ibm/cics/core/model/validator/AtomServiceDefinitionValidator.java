/*
 * Supplies validators for the attributes of an Atom service definition, one nested class per
 * attribute. Every validate method here hands its value, together with the result of its own
 * getValuesHint, to SimpleValidationRules.validateFromHint. What is checked is therefore decided
 * by the hint alone, and editing a hint changes both what callers are told and what validate
 * passes on. String attributes carry a maximum length: 255 for the two file paths, 16 for the
 * resource name and 8 for the three user data fields. The three enumerated attributes use
 * CICSAttributeHint.NONE. No state is shared, so the validators can be used in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IAtomServiceDefinition;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Service class for validating IAtomServiceDefinition objects.
 */
public class AtomServiceDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator for the AtomType attribute
	 */
	public static class AtomType implements ICICSAttributeValidator<IAtomServiceDefinition.AtomTypeValue> {

		public void validate(IAtomServiceDefinition.AtomTypeValue value) throws RuntimeException {
			// Calling getValuesHint rather than holding a copy keeps the check tied to whatever
			// hint this class reports; here that is NONE, so no length bound is passed on.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for the Bindfile attribute
	 */
	public static class Bindfile implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// For example, a bind file path of 300 characters is handed over with a maxLength(255)
			// hint, 45 characters over the bound.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}

	}

	/**
	 * Validator for the Configfile attribute
	 */
	public static class Configfile implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}

	}

	/**
	 * Validator for the Resourcename attribute
	 */
	public static class Resourcename implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Resource names get a 16-character bound, tighter than the 255 used for the file
			// paths above.
			return CICSAttributeHint.maxLength(16);
		}

	}

	/**
	 * Validator for the Resourcetype attribute
	 */
	public static class Resourcetype implements ICICSAttributeValidator<IAtomServiceDefinition.ResourcetypeValue> {

		public void validate(IAtomServiceDefinition.ResourcetypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for the Status attribute
	 */
	public static class Status implements ICICSAttributeValidator<IAtomServiceDefinition.StatusValue> {

		public void validate(IAtomServiceDefinition.StatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for the Userdata1 attribute
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The three user data fields share the same 8-character bound; a value of 9 characters
			// is over it by one.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for the Userdata2 attribute
	 */
	public static class Userdata2 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for the Userdata3 attribute
	 */
	public static class Userdata3 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

}
