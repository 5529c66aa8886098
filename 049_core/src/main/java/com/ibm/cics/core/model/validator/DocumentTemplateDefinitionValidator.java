/*
 * Defines validators for document template definition attributes, covering String fields, the
 * YesNoValue flag Appendcrlf and the DoctypeValue enum. In each nested class validate forwards its
 * value and its own getValuesHint result to SimpleValidationRules.validateFromHint. The hint is
 * therefore both what callers can read and what validate passes to the shared rules. String hints
 * are length caps of 4, 8, 16, 48 or 255 characters, and the two enum attributes return NONE. No
 * class holds state, so any instance can be called repeatedly and in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDocumentTemplateDefinition;

//CHECKSTYLE:OFF
public class DocumentTemplateDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright Northwind Systems 2009, 2012 All Rights Reserved. US Government Users Restricted" + //$NON-NLS-1$
			" Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with" + " Northwind Systems."; //$NON-NLS-1$

	/*
	 * Validator classes used for validation of attributes. See ICICSAttributeValidator interface for a description of validation in
	 * CICS model.
	 */
	public static class Appendcrlf implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {
		@Override
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			// Even with the NONE hint, validate still calls validateFromHint, so how a null or
			// unexpected YesNoValue is handled rests with SimpleValidationRules.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Ddname implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Doctype implements ICICSAttributeValidator<IDocumentTemplateDefinition.DoctypeValue> {
		@Override
		public void validate(IDocumentTemplateDefinition.DoctypeValue value) throws RuntimeException {
			// Doctype follows the same pattern as Appendcrlf: the enum type fixes the constants,
			// and the hint passed along is NONE rather than a length.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class ExitProgram implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Inside this outer class an unqualified File refers to this nested validator, so any use of
	 * java.io.File here would need its fully qualified name.
	 */
	public static class File implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Hfsfile implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Hfsfile allows 255 characters, the same as
			// DeployedJARFileDefinitionValidator.Hfsfile, while the name fields around it allow 8.
			return CICSAttributeHint.maxLength(255);
		}
	}
	public static class Membername implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Program implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Tdqueue implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Tdqueue is capped at 4 characters and Tsqueue below at 16, so a 10-character queue
			// name fits the Tsqueue hint but exceeds the Tdqueue one.
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class TemplateName implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 48 is this class's only cap between 16 and 255, so a 40-character template name is
			// within it and a 49-character one is over.
			return CICSAttributeHint.maxLength(48);
		}
	}
	public static class Tsqueue implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(16);
		}
	}
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The three Userdata classes share this 8-character cap and differ only in name.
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
