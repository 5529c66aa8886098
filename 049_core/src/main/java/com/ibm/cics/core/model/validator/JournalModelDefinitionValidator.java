/*
 * Validates journal model definition attributes, and every validate hands its value together with
 * the class's own getValuesHint result to SimpleValidationRules.validateFromHint. The hint is
 * therefore both what callers are told and what validation applies. Changing a limit in
 * getValuesHint changes enforcement in the same place.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IJournalModelDefinition;

@SuppressWarnings("nls")
public class JournalModelDefinitionValidator {

	static final String COPYRIGHT =
		"Licensed Materials - Property of ExampleSoft " +
		"5655-S97 " +
		"(c) Copyright ExampleSoft Inc. 2009, 2012 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with ExampleSoft Inc.";


	public static class Journalname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The 26-character limit is larger than the eight used for the name and user data fields;
	 * validateFromHint receives it directly.
	 */
	public static class Streamname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(26);
		}
	}

	/**
	 * The enum attribute passes a NONE hint to validateFromHint, so the result depends on how that
	 * method treats NONE for an enum value.
	 */
	public static class Streamtype implements ICICSAttributeValidator<IJournalModelDefinition.StreamtypeValue> {
		public void validate(IJournalModelDefinition.StreamtypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Userdata1, Userdata2 and Userdata3 are identical validators with an eight-character hint, so
	 * changing one limit does not change the other two.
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
